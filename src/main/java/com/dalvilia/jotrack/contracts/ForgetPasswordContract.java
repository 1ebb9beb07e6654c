package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.models.ListServer;
import com.dalvilia.jotrack.models.UserForgetPasswordRequest;

public interface ForgetPasswordContract {

    /**
     * Also gets loading, finishView and the no-connectivity dialog from CommonContract.View.
     */
    interface View extends CommonContract.View{

        // method to setup listener
        void setupListeners();
        // method to set error message for spinner
        void showSpinnerErrorMessage();
        // method to remove error message of spinner
        void removeServerSpinnerErrorMessage();
        // method to set error message
        void showUserNameErrorMessage();
        // method to remove error message
        void removeUsernameErrorMessage();
        // method to show reset password failed
        void showFailedResetPasswordDialog(String message);
        // method to show add custom url dialog
        void showAddCustomUrlDialog(ListServer listServer);
    }

    /**
     * The view only shows or clears the errors the presenter asks for.
     */
    interface Presenter{

        // this method will be called from view created (on create view) to initialize view
        void onViewCreated();
        // this method will be called from username edit text to check if action is pressed
        boolean usernameNext(String username);
        // this method will be called from username edit text text changed to remove error if is already
        void usernameTextChanged(String username);
        // this method will be called from username edit text focus changed to validate input if is empty or not
        void usernameFocusChanged(String username, boolean isFocused);
        // this method will be called from next button to check if all inputs are correct then call interactor (userForgetPassword)
        void nextButtonClicked(String username, int serverIndex, String temporaryServerUrl, ListServer listServer);
        // this method will be called from spinner change listener to load old selected list server
        ListServer loadIfOldSelectedListServerExist();
    }

    interface Router{
        // method to launch verify code activity
        void launchVerifyCodeActivity();
    }

    /**
     * The answer comes through the callback, not a return value, so the presenter handles it
     * later.
     */
    interface Interactor{
        // method to get response from server
        void userForgetPassword(UserForgetPasswordRequest request, UserForgetPasswordResult userForgetPassword);
    }

    /*
     * Result interface to retrieve response received from Interactor to Presenter
     **/
    @FunctionalInterface
    interface UserForgetPasswordResult {
        /**
         * object is typed as Object; check result and its runtime type before casting.
         */
        void result(ApiService.API_RESULT result, Object object);
    }
}
