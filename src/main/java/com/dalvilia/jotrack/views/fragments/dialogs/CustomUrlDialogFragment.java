/*
 * Shows a dialog for entering or editing a custom URL, following a view/presenter split in which
 * the presenter decides validity and this view only forwards input and shows or clears the error.
 * Dagger injects the presenter in onCreate. ButterKnife binds the views in onViewCreated, and the
 * previous URL is then read from the arguments before the presenter is notified. Cancel reports
 * null through the caller-assigned result callback, and a successful add reports the new URL.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.CustomUrlDialogContract;
import com.dalvilia.jotrack.di.components.DaggerFragmentComponent;
import com.dalvilia.jotrack.di.modules.FragmentModule;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.fragments.dialogs.base.RoundedDialogFragment;

import java.util.Objects;

import javax.inject.Inject;

public class CustomUrlDialogFragment extends RoundedDialogFragment implements CustomUrlDialogContract.View {


    @BindView(R.id.ed_url)
    EditText edUrl;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    /**
     * URL passed in through newInstance; may be null when none was supplied, so reads go through
     * getOldUrl.
     */
    private String oldUrl;

    @Inject
    CustomUrlDialogContract.Presenter presenter;


    /**
     * Callback that the caller must assign before the dialog's buttons can be used; it receives
     * null on cancel and the accepted URL on success.
     */
    public CustomUrlDialogContract.Result result;

    /**
     * Stores the URL in the arguments Bundle rather than in a field so it survives the fragment
     * being recreated by the system.
     */
    public static CustomUrlDialogFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(Constants.CUSTOM_URL.getValue(), url);
        CustomUrlDialogFragment fragment = new CustomUrlDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs in onCreate so the presenter is already set when onViewCreated calls it.
        DaggerFragmentComponent.builder().fragmentModule(new FragmentModule(this))
                .build().inject(this);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Read after binding and before notifying the presenter, so anything the presenter
        // triggers finds both the views and oldUrl ready.
        oldUrl = requireArguments().getString(Constants.CUSTOM_URL.getValue());
        presenter.onViewCreated();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.custom_url_dialog_fragment;
    }


    @Override
    public void setupListeners() {
        // Prefills the field with the previous URL, or with an empty string when there is none.
        edUrl.setText(getOldUrl());
        addTextChangedListener();
        onFocusChangeListener();
        onEditorActionListener();
        btnCancel.setOnClickListener(v -> {
            dismiss();
            result.result(null);
        });
        // The flag is true only when a non-empty old URL exists: a null oldUrl becomes "" and
        // gives false.
        btnConfirm.setOnClickListener(v -> presenter
                .onConfirmButtonClicked(edUrl.getText().toString(),getOldUrl().length() > 0));
    }

    /**
     * Normalises null and empty to "", so callers can use length() without a null check.
     */
    private String getOldUrl() {
        if (oldUrl != null && !oldUrl.isEmpty()) {
            return oldUrl;
        } else {
            return "";
        }
    }

    @Override
    public void onSuccessAddUrl(String url) {
        dismiss();
        result.result(url);
    }

    @Override
    public void showUrlErrorMessage() {
        edUrl.setError(getString(R.string.url_field_is_required));

    }

    @Override
    public void removeUrlErrorMessage() {
        edUrl.setError(null);
    }

    private void addTextChangedListener() {
        edUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends every edit to the presenter, which can then show or clear the error as the
                // user types.
                presenter.urlTextChanged(s.toString());
            }
        });
    }

    private void onFocusChangeListener() {
        // Passes the current text together with the new focus state, so the presenter can validate
        // when the field loses focus.
        edUrl.setOnFocusChangeListener((v, hasFocus) -> presenter.urlFocusChanged(Objects
                .requireNonNull(edUrl.getText()).toString(), hasFocus));
    }

    private void onEditorActionListener() {
        edUrl.setOnEditorActionListener((v, actionId, event) -> {
            // For Done, the presenter's answer is inverted: a true from urlDone returns false and
            // lets the default Done handling run, while a false consumes the action.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                return !presenter.urlDone(Objects.requireNonNull(edUrl.getText()).toString());
            }
            // Any other editor action is reported as consumed.
            return true;
        });
    }

}
