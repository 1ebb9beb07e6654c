/*
 * Drives the forgotten-password screen, where the user enters a verification code and a new
 * password twice. Text, focus and keyboard-action callbacks each update one of three validity
 * flags and show or remove that field's error; once all three are true, every field's error is
 * cleared. Submission re-checks the flags, sends the code with the user name and server index from
 * shared preferences, and only if it is accepted sends the new password. A successful update
 * deletes the saved user name and server index and shows a success dialog whose result leads back
 * to the launcher.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.contracts.VerifyCodeContract;
import com.dalvilia.jotrack.models.PasswordVerifyCodeRequest;
import com.dalvilia.jotrack.models.TurnOffOnErrorResponse;
import com.dalvilia.jotrack.models.UpdatePasswordRequest;
import com.dalvilia.jotrack.models.User;

public class VerifyCodePresenter implements VerifyCodeContract.Presenter {


    private VerifyCodeContract.View mView;
    private VerifyCodeContract.Interactor mInteractor;
    private VerifyCodeContract.Router mRouter;
    private SharedPreferencesContract sharedPreferencesContract;
    private User user;
    /**
     * The three flags start false, so submitting before any field has been checked stops at the
     * verification code error.
     */
    private boolean isValidVerifyCode = false;
    private boolean isValidPassword = false;
    private boolean isValidConfirmPassword = false;

    public VerifyCodePresenter(VerifyCodeContract.View view,
                               VerifyCodeContract.Interactor interactor,
                               VerifyCodeContract.Router router,
                               SharedPreferencesContract sharedPreferencesContract) {
        mView = view;
        mInteractor = interactor;
        mRouter = router;
        this.sharedPreferencesContract = sharedPreferencesContract;

    }

    @Override
    public void onViewCreated() {
        mView.setupListeners();
    }

    @Override
    public void forgotPasswordVerifyCode(String verifyCode, String password, String confirmPassword) {

        if (!isValidVerifyCode) {
            mView.showVerifyCodeErrorMessage();
            return;
        }

        if (!isValidPassword) {
            mView.showPasswordErrorMessage();
            return;
        }

        // Re-checks the confirmation against the password as passed here, so the flag below
        // reflects the current text rather than the last field event.
        confirmPasswordDone(password, confirmPassword);


        if (!isValidConfirmPassword) {
            mView.showConfirmPasswordErrorMessage();
            return;
        }

        if (!confirmPassword.equals(password)) {
            mView.showConfirmPasswordErrorMessage();
            isValidConfirmPassword = false;
            return;
        }

        mView.showLoading();
        PasswordVerifyCodeRequest passwordVerifyCodeRequest = new PasswordVerifyCodeRequest();
        passwordVerifyCodeRequest.setStrUser(sharedPreferencesContract.getUserName());
        passwordVerifyCodeRequest.setVerificationCode(verifyCode);
        passwordVerifyCodeRequest.setServer(sharedPreferencesContract.getServerIndex());

        // The loading indicator is hidden when this first reply arrives, before the password
        // update is sent.
        mInteractor.forgotPasswordVerifyCode(passwordVerifyCodeRequest, (result, data, errorMessage) -> {
            mView.hideLoading();
            switch (result) {
                case SUCCESS:
                    // Code accepted, now set the new password
                    UpdatePasswordRequest updatePasswordRequest = new UpdatePasswordRequest();
                    updatePasswordRequest.setConfirmPassword(confirmPassword);
                    updatePasswordRequest.setNewPassword(password);
                    // The user name and server index are still stored at this point;
                    // onUserVerifyCodeSuccess deletes them only after the update succeeds.
                    updatePasswordRequest.setServerIndex(sharedPreferencesContract.getServerIndex());
                    updatePasswordRequest.setStrUser(sharedPreferencesContract.getUserName());
                    updatePasswordRequest.setVerificationCode(verifyCode);

                    mInteractor.updatePassword(updatePasswordRequest, (updateResult, updateResponse, errorMsg) -> {
                        switch (updateResult) {
                            case SUCCESS:
                                onUserVerifyCodeSuccess();
                                break;
                            case FAIL:
                                if (updateResponse != null) {
                                    // A non-null failure payload must be a TurnOffOnErrorResponse,
                                    // or the cast throws ClassCastException.
                                    TurnOffOnErrorResponse response = (TurnOffOnErrorResponse) updateResponse;
                                    mView.showFailedVerifyCodeDialog(response.getErrorDescription());
                                } else {
                                    mView.showFailedVerifyCodeDialog(null);
                                }
                                break;
                            case UNAUTHORIZED:
                                break;
                        }

                    });
                    break;
                case FAIL:
                    if (data != null) {
                        // The error text from the reply data takes precedence; errorMessage is
                        // shown only when no data came back.
                        mView.showFailedVerifyCodeDialog(data.getError());
                    } else {
                        mView.showFailedVerifyCodeDialog(errorMessage);
                    }
                    break;
                case UNAUTHORIZED:
                    break;
            }

        });
    }

    @Override
    public void verifyCodeTextChanged(String verifyCode) {
        // An empty value shows the error at once, but a non-empty one does not remove it; removal
        // waits for focus loss, the keyboard action, or all three fields becoming valid.
        if (verifyCode.isEmpty()) {
            mView.showVerifyCodeErrorMessage();
        }

        isValidVerifyCode = !verifyCode.isEmpty();
        updateVerifyCodeFields();
    }

    @Override
    public void passwordTextChanged(String password) {
        // Same rule as the verification code: empty shows the error, non-empty only sets the flag.
        if (password.isEmpty()) {
            mView.showPasswordErrorMessage();
        }

        isValidPassword = !password.isEmpty();
        updateVerifyCodeFields();
    }

    @Override
    public void confirmPasswordTextChanged(String password, String confirmPassword) {
        // Unlike the other two fields, the confirmation both shows and removes its error on every
        // change; valid means non-empty and equal to the password, so "abc" against "abc " is
        // invalid.
        isValidConfirmPassword = !confirmPassword.isEmpty() && confirmPassword.equals(password);

        if (!isValidConfirmPassword) {
            mView.showConfirmPasswordErrorMessage();
        } else {
            mView.removeConfirmPasswordErrorMessage();
        }

        updateVerifyCodeFields();
    }

    @Override
    public void verifyCodeFocusChanged(String verifyCode, boolean hasFocus) {
        // Only losing focus validates; gaining focus changes nothing.
        if (!hasFocus) {
            if (verifyCode.isEmpty()) {
                isValidVerifyCode = false;
                mView.showVerifyCodeErrorMessage();
            } else {
                isValidVerifyCode = true;
                mView.removeVerifyCodeErrorMessage();
            }

            updateVerifyCodeFields();
        }
    }

    @Override
    public void passwordFocusChanged(String password, boolean hasFocus) {
        if (!hasFocus) {
            if (password.isEmpty()) {
                isValidPassword = false;
                mView.showPasswordErrorMessage();
            } else {
                isValidPassword = true;
                mView.removePasswordErrorMessage();
            }

            updateVerifyCodeFields();
        }
    }

    @Override
    public void confirmPasswordFocusChanged(String password, String confirmPassword, boolean hasFocus) {
        if (!hasFocus) {

            // Empty and mismatched confirmations are both invalid, so an empty password with an
            // empty confirmation still fails.
            if (confirmPassword.isEmpty() || !confirmPassword.equals(password)) {
                isValidConfirmPassword = false;
                mView.showConfirmPasswordErrorMessage();
            } else {
                isValidConfirmPassword = true;
                mView.removeConfirmPasswordErrorMessage();
            }

            updateVerifyCodeFields();
        }
    }

    /**
     * Returns whether the code is non-empty, setting the flag and the error either way.
     */
    @Override
    public boolean verifyCodeNext(String verifyCode) {
        if (verifyCode.isEmpty()) {
            mView.showVerifyCodeErrorMessage();
            isValidVerifyCode = false;

            updateVerifyCodeFields();
            return false;
        }

        isValidVerifyCode = true;
        mView.removeVerifyCodeErrorMessage();
        updateVerifyCodeFields();
        return true;
    }

    /**
     * Same as verifyCodeNext, for the password field.
     */
    @Override
    public boolean passwordNext(String password) {
        if (password.isEmpty()) {
            mView.showPasswordErrorMessage();
            isValidPassword = false;
            updateVerifyCodeFields();
            return false;
        }

        isValidPassword = true;
        mView.removePasswordErrorMessage();
        updateVerifyCodeFields();

        return true;
    }

    /**
     * Also called from forgotPasswordVerifyCode, where the flag it sets decides whether submission
     * goes on.
     */
    @Override
    public boolean confirmPasswordDone(String password, String confirmPassword) {
        if (confirmPassword.isEmpty() || !confirmPassword.equals(password)) {
            mView.showConfirmPasswordErrorMessage();
            isValidConfirmPassword = false;
            updateVerifyCodeFields();

            return false;
        }

        mView.removeConfirmPasswordErrorMessage();
        isValidConfirmPassword = true;
        updateVerifyCodeFields();

        return true;
    }

    @Override
    public void onSuccessChangePasswordDialogFragmentResult(boolean isSuccess) {
        // Only a true result leaves the screen: the launcher opens, then this view finishes; false
        // keeps the screen open.
        if(isSuccess){
            mRouter.launchLauncherActivity();
            mView.finishView();
        }
    }


    /**
     * Never shows an error; it only clears all three once every flag is true, so a field keeps
     * whatever error it showed until then.
     */
    private void updateVerifyCodeFields() {
        if (isValidVerifyCode && isValidPassword && isValidConfirmPassword) {
            mView.removeVerifyCodeErrorMessage();
            mView.removePasswordErrorMessage();
            mView.removeConfirmPasswordErrorMessage();
        }
    }

    /**
     * Runs after the password update succeeds, when neither request needs the stored user name or
     * server index any more.
     */
    private void onUserVerifyCodeSuccess() {
        sharedPreferencesContract.deleteUserName();
        sharedPreferencesContract.deleteServerIndex();
        mView.showSuccessChangePasswordDialogFragment();
    }

}
