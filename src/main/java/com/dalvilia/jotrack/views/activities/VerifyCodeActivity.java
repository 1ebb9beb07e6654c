/*
 * Runs the screen where a user enters a verification code and a new password twice, and hands
 * every edit, focus change, keyboard action and submit tap to an injected presenter. The presenter
 * validates and calls back into this view to show or clear one shared error line, or to open a
 * failure or success dialog. onCreate must bind the views and inject the presenter before calling
 * onViewCreated, since the presenter and the listeners use both. The success dialog's result goes
 * back to the presenter through a callback set when that dialog attaches.
 */
package com.dalvilia.jotrack.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.VerifyCodeContract;
import com.dalvilia.jotrack.di.components.DaggerActivityComponent;
import com.dalvilia.jotrack.di.modules.ActivityModule;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.activities.base.CommonActivity;
import com.dalvilia.jotrack.views.fragments.dialogs.FailedSignInDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.SuccessChangePasswordDialogFragment;

import java.util.Objects;

import javax.inject.Inject;

public class VerifyCodeActivity extends CommonActivity implements VerifyCodeContract.View{

    /**
     * One error line is shared by all three fields, so any remove call hides it, even when another
     * field's error was the one on screen.
     */
    @BindView(R.id.tv_error) TextView tvError;
    @BindView(R.id.ed_verify_code) EditText edVerifyCode;
    @BindView(R.id.ed_password) EditText edPassword;
    @BindView(R.id.ed_confirm_password) EditText edConfirmPassword;
    @BindView(R.id.btn_submit) Button btnSubmit;

    /**
     * This stays null until onCreate injects it, so no listener may fire before then.
     */
    @Inject VerifyCodeContract.Presenter presenter;

    /**
     * The intent carries no extras, so the screen starts with empty fields.
     */
    public static Intent getActivityIntent(Context context) {
        return new Intent(context, VerifyCodeActivity.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_verify_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, because CommonActivity sets the content view there
        // and the views would not exist earlier.
        ButterKnife.bind(this);
        // Injection comes before onViewCreated because that call goes straight to the presenter.
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.onViewCreated();
    }

    @Override
    public void setupListeners() {
        // Submit sends the raw text of all three fields and leaves every check to the presenter;
        // requireNonNull throws if a field returns null text.
        btnSubmit.setOnClickListener(v -> presenter.forgotPasswordVerifyCode(
                Objects.requireNonNull(edVerifyCode.getText()).toString(),
                Objects.requireNonNull(edPassword.getText()).toString(),
                Objects.requireNonNull(edConfirmPassword.getText()).toString()
        ));
        verifyCodeTextChangedListener();
        passwordTextChangedListener();
        confirmPasswordTextChangedListener();
        onFocusChangeListener();
        onEditorActionListener();
    }

    @Override
    public void showFailedVerifyCodeDialog(String message) {
        FailedSignInDialogFragment fragment = new FailedSignInDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog reads the message back under this Constants key, so both sides must use the
        // same key.
        bundle.putString(Constants.ERROR_LOGIN_REGISTRATION_MESSAGE.getValue(), message);
        fragment.setArguments(bundle);
        // A fragment that has not been added yet has a null tag, so the dialog is shown without
        // one.
        fragment.show( getSupportFragmentManager(), fragment.getTag());
    }

    @Override
    public void showVerifyCodeErrorMessage() {
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(getString(R.string.verify_field_is_required));
    }

    @Override
    public void showPasswordErrorMessage() {
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(getString(R.string.password_field_is_required));
    }

    @Override
    public void showConfirmPasswordErrorMessage() {
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(getString(R.string.password_and_confirm_password_do_not_match));
    }

    @Override
    public void removeVerifyCodeErrorMessage() {
        // All three remove methods share one helper that hides the error and clears its text.
        handleInVisibilityForErrorTextView();
    }

    @Override
    public void removePasswordErrorMessage() {
        handleInVisibilityForErrorTextView();
    }

    @Override
    public void removeConfirmPasswordErrorMessage() {
        handleInVisibilityForErrorTextView();
    }

    @Override
    public void showSuccessChangePasswordDialogFragment() {
        SuccessChangePasswordDialogFragment fragment = SuccessChangePasswordDialogFragment.newInstance();
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // The callback is set on attach rather than at creation, so a dialog that the fragment
        // manager restores also reports its result to the presenter.
        if (fragment instanceof SuccessChangePasswordDialogFragment){
            ((SuccessChangePasswordDialogFragment) fragment).result = isSuccess -> presenter.onSuccessChangePasswordDialogFragmentResult(isSuccess);
        }
    }

    private void passwordTextChangedListener() {
        edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged is used, and it sends the full new text on every edit.
                presenter.passwordTextChanged(s.toString());
            }
        });
    }

    private void verifyCodeTextChangedListener() {
        edVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.verifyCodeTextChanged(s.toString());
            }
        });
    }

    private void handleInVisibilityForErrorTextView() {
        tvError.setVisibility(View.GONE);
        // The text is cleared as well as hidden, so old wording cannot reappear if the view is
        // shown again without new text.
        tvError.setText(null);
    }

    private void confirmPasswordTextChangedListener() {
        edConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The current password goes along with the confirmation so the presenter can
                // compare them on every keystroke.
                presenter.confirmPasswordTextChanged(Objects.requireNonNull(edPassword.getText()).toString(),
                        s.toString());
            }
        });
    }

    private void onFocusChangeListener(){
        edVerifyCode.setOnFocusChangeListener((v, hasFocus) -> presenter.verifyCodeFocusChanged(
                Objects.requireNonNull(edVerifyCode.getText()).toString(),
                hasFocus));
        edPassword.setOnFocusChangeListener((v, hasFocus) -> presenter.passwordFocusChanged(
                Objects.requireNonNull(edPassword.getText()).toString(),
                hasFocus));
        edConfirmPassword.setOnFocusChangeListener((v, hasFocus) -> presenter.confirmPasswordFocusChanged(
                Objects.requireNonNull(edPassword.getText()).toString(),
                edConfirmPassword.getText().toString(),
                hasFocus));
    }

    private void onEditorActionListener(){
        // Returning false lets the keyboard's default move on; with NEXT, a true (valid) result
        // from the presenter becomes false and focus moves to the next field, while false keeps
        // focus here. Every other action returns true and is consumed.
        edVerifyCode.setOnEditorActionListener((v, actionId, event) -> (actionId == EditorInfo.IME_ACTION_NEXT)
                ? !presenter.verifyCodeNext(Objects.requireNonNull(edVerifyCode.getText()).toString())
                : true);

        edPassword.setOnEditorActionListener((v, actionId, event) -> (actionId == EditorInfo.IME_ACTION_NEXT)
                ? !presenter.passwordNext(Objects.requireNonNull(edPassword.getText()).toString())
                : true);

        // Same rule for DONE: a valid pair returns false so the default done handling runs, and an
        // invalid pair keeps the field active.
        edConfirmPassword.setOnEditorActionListener((v, actionId, event) -> (actionId == EditorInfo.IME_ACTION_DONE)
                ? !presenter.confirmPasswordDone(Objects.requireNonNull(edPassword.getText()).toString(),
                Objects.requireNonNull(edConfirmPassword.getText()).toString())
                : true);
    }
}
