/*
 * Declares the roles of the screen that resets a password with a code. The view forwards text,
 * focus and keyboard actions for the code, password and confirmation fields to the presenter. It
 * can show or clear an error on each field and show success or failure dialogs. The interactor
 * sends the verify-code and update-password requests, each answered through its own callback.
 */
package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.models.PasswordVerifyCodeRequest;
import com.dalvilia.jotrack.models.PasswordVerifyCodeResponse;
import com.dalvilia.jotrack.models.UpdatePasswordRequest;

public interface VerifyCodeContract {

    interface Router {

        void launchLauncherActivity();

    }

    interface Presenter {

        void onViewCreated();

        void forgotPasswordVerifyCode(String verifyCode, String password, String confirmPassword);

        void verifyCodeTextChanged(String code);

        /**
         * The next and done handlers return a boolean to the view, unlike the text and focus
         * handlers.
         */
        boolean verifyCodeNext(String code);

        void verifyCodeFocusChanged(String code, boolean hasFocus);

        void passwordTextChanged(String password);

        boolean passwordNext(String password);

        void passwordFocusChanged(String password, boolean hasFocus);

        /**
         * Confirmation handlers receive the password as well as the confirmation, so both values
         * arrive in every call.
         */
        void confirmPasswordTextChanged(String password, String confirmPassword);

        void confirmPasswordFocusChanged(String password, String confirmPassword, boolean hasFocus);

        boolean confirmPasswordDone(String password, String confirmPassword);

        void onSuccessChangePasswordDialogFragmentResult(boolean isSuccess);

    }

    interface View extends CommonContract.View {

        void setupListeners();

        void showPasswordErrorMessage();

        void removePasswordErrorMessage();

        void showVerifyCodeErrorMessage();

        void removeVerifyCodeErrorMessage();

        void showConfirmPasswordErrorMessage();

        void removeConfirmPasswordErrorMessage();

        void showSuccessChangePasswordDialogFragment();

        void showFailedVerifyCodeDialog(String message);

    }

    interface Interactor {

        void forgotPasswordVerifyCode(PasswordVerifyCodeRequest passwordVerifyCodeRequest, VerifyCodeResult result);

        void updatePassword(UpdatePasswordRequest updatePasswordRequest, UpdatePasswordResult result);

    }

    @FunctionalInterface
    interface VerifyCodeResult {
        /**
         * Passes an error message alongside the response object.
         */
        void result(ApiService.API_RESULT result, PasswordVerifyCodeResponse passwordVerifyCodeResponse, String errorMessage);
    }

    @FunctionalInterface
    interface UpdatePasswordResult {
        void result(ApiService.API_RESULT result, Object response, String message);
    }

}
