/*
 * Shows a rounded dialog that asks for a password before turning a vehicle's engine on or off,
 * with the checks left to an injected presenter. newInstance stores the user, vehicle and wanted
 * status in arguments. onCreate injects the presenter, then onViewCreated binds views, reads the
 * arguments back and passes them to presenter.onViewCreated. setupListeners and the error and
 * result methods belong to the view contract and are not called from this class. Password edits,
 * focus changes, the Done key and the confirm button all send the current text to the presenter,
 * and the outcome reaches the caller through the public result callback.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.EngineDialogContract;
import com.dalvilia.jotrack.di.components.DaggerFragmentComponent;
import com.dalvilia.jotrack.di.modules.FragmentModule;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.Vehicles;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.fragments.dialogs.base.RoundedDialogFragment;

import java.util.Objects;

import javax.inject.Inject;

public class EngineDialogFragment extends RoundedDialogFragment implements EngineDialogContract.View {

    @Inject
    EngineDialogContract.Presenter presenter;

    /**
     * Set by the caller after newInstance. It must be non-null before the user cancels or
     * successTurnOnOffResult runs, because both call it directly.
     */
    public EngineDialogContract.Result result;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.ed_password)
    EditText edPassword;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    /**
     * Filled in onViewCreated and later read by handleMessage, so setupListeners must not run
     * before onViewCreated.
     */
    private Vehicles vehicles;

    private boolean isEngineOnStatus;

    /**
     * Inputs go into arguments rather than fields so they survive re-creation of the fragment. The
     * boolean uses a literal key that onViewCreated must match exactly.
     */
    public static EngineDialogFragment newInstance(User user, Vehicles vehicle, boolean isEngineOnStatus) {
        EngineDialogFragment engineDialogFragment = new EngineDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constants.USER.getValue(), user);
        bundle.putParcelable(Constants.VEHICLES.getValue(), vehicle);
        bundle.putBoolean("isEngineOnStatus", isEngineOnStatus);
        engineDialogFragment.setArguments(bundle);
        return engineDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate so the presenter field is set before onViewCreated uses
        // it.
        DaggerFragmentComponent.builder()
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the presenter call, because the presenter can call back into
        // methods that touch these views.
        ButterKnife.bind(this, view);
        User user = requireArguments().getParcelable(Constants.USER.getValue());
        vehicles = requireArguments().getParcelable(Constants.VEHICLES.getValue());
        isEngineOnStatus = requireArguments().getBoolean("isEngineOnStatus");
        presenter.onViewCreated(user, vehicles, isEngineOnStatus);
    }

    @Override
    public void showTurnOnOffErrorDialog(String message) {
        FailedTurnOnOffDialogFragment dialogFragment =
                new FailedTurnOnOffDialogFragment();
        // A null or empty message leaves the child dialog without arguments, so
        // FailedTurnOnOffDialogFragment falls back to its generic error string. A non-empty
        // message becomes its body.
        if(message != null && !message.isEmpty()) {
            Bundle args = new Bundle();
            args.putString(Constants.FAILED_TURN_ON_OFF_MESSAGE.getValue(), message);
            dialogFragment.setArguments(args);
        }
        dialogFragment.show(getChildFragmentManager(),dialogFragment.getTag());
    }

    @Override
    public void successTurnOnOffResult() {
        // Dismisses first, then reports true to the caller.
        dismiss();
        result.result(true);
    }

    @Override
    public void setupListeners() {
        addTextChangedListener();
        onFocusChangeListener();
        onEditorActionListener();
        // Builds the prompt from vehicles and isEngineOnStatus, both set in onViewCreated.
        handleMessage();
        btnCancel.setOnClickListener(e -> {
            dismiss();
            result.result(false);
        });
        // Sends the raw text with no local check. This class's error and result methods are how
        // the outcome comes back.
        btnConfirm.setOnClickListener(e -> presenter.onConfirmButtonClicked(edPassword.getText().toString()));
    }


    @Override
    public void showPasswordErrorMessage() {
        edPassword.setError(getString(R.string.password_field_is_required));
    }

    @Override
    public void showPasswordNotMatchMessage() {
        edPassword.setError(getString(R.string.password_does_not_match));
    }

    @Override
    public void removePasswordErrorMessage() {
        edPassword.setError(null);
    }

    private void addTextChangedListener() {
        edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and passes the full current text, not just the changed
                // part.
                presenter.passwordTextChanged(s.toString());
            }
        });
    }

    private void onFocusChangeListener() {
        // hasFocus is true when the field gains focus and false when it loses focus.
        edPassword.setOnFocusChangeListener((view, hasFocus) ->
                presenter.passwordFocusChanged(Objects.requireNonNull(edPassword.getText()).toString(), hasFocus));
    }

    private void onEditorActionListener() {
        edPassword.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the action. When passwordDone returns true, the listener
            // returns false, so the platform's default Done handling still runs. Every other
            // action id is consumed.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                return !presenter.passwordDone(Objects.requireNonNull(edPassword.getText()).toString());
            }
            return true;
        });
    }

    private void handleMessage(){
        // With engine-on status and a car number of ABC123, the text is the engine-on string, one
        // space, then ABC123.
        if(isEngineOnStatus){
            tvMessage.setText(getString(R.string.engine_on_message) + " " + vehicles.getStrCarNum());
        }else {
            tvMessage.setText(getString(R.string.engine_off_message) + " " + vehicles.getStrCarNum());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.engine_on_off_dialog_fragment;
    }
}
