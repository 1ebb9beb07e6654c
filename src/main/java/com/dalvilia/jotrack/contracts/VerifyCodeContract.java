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

        void forgotPasswordVerifyCode(String email, String code, String password);

        void verifyCodeTextChanged(String code);

        boolean verifyCodeNext(String code);

        void verifyCodeFocusChanged(String code, boolean hasFocus);

        void passwordTextChanged(String password);

        boolean passwordNext(String email);

        void passwordFocusChanged(String password, boolean hasFocus);

        void confirmPasswordTextChanged(String confirmPassword, String password);

        void confirmPasswordFocusChanged(String confirmPassword, String password, boolean hasFocus);

        boolean confirmPasswordDone(String confirmPassword, String password);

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
        void result(ApiService.API_RESULT result, PasswordVerifyCodeResponse passwordVerifyCodeResponse, String code);
    }

    @FunctionalInterface
    interface UpdatePasswordResult {
        void result(ApiService.API_RESULT result, Object o, String message);
    }

}
