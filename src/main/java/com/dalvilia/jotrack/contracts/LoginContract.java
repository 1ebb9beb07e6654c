package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.models.ListServer;
import com.dalvilia.jotrack.models.Servers;
import com.dalvilia.jotrack.models.User;

public interface LoginContract {

    /**
     * Also gets loading, finishView and the no-connectivity dialog from CommonContract.View.
     */
    interface View extends CommonContract.View {

        // method to setup listener
        void setupListeners();
        // method to hide keyboard
        void hideKeyboard();
        // method to set error message for spinner
        void showSpinnerErrorMessage();
        // method to remove error message of spinner
        void removeServerSpinnerErrorMessage();
        // method to set error message
        void showUserNameErrorMessage();
        // method to remove error message
        void removeUsernameErrorMessage();
        // method to set error message for password
        void showPasswordErrorMessage();
        // method to remove error message of password
        void removePasswordErrorMessage();
        // method to show login failed
        void showFailedSignInDialog(String message);
        // method to show add custom url dialog
        void showAddCustomUrlDialog(ListServer listServer);
    }

    /**
     * signInButtonClicked takes three url Strings in a row. Keep the order mobile, website,
     * address, because swapped arguments still compile.
     */
    interface Presenter {

        // this method will be called from view created (on create view) to initialize view
        void onViewCreated();
        // this method will be called from username edit text to check if action is pressed (give me result back or go to password)
        boolean usernameNext(String username);
        // this method will be called from password edit text to check if action is pressed (give me result back or perform sign in action)
        boolean passwordNext(String password);
        // this method will be called from username edit text text changed to remove error if is already
        void usernameTextChanged(String username);
        // this method will be called from password edit text text changed to remove error if is already
        void passwordTextChanged(String password);
        // this method will be called from username edit text focus changed to validate input if is empty or not
        void usernameFocusChanged(String username, boolean isFocused);
        // this method will be called from password edit text focus changed to validate input if is empty or not
        void passwordFocusChanged(String password, boolean isFocused);
        // this method will be called from sign in button to check if all inputs are correct then call interactor (signIn)
        void signInButtonClicked(String username, String password, int serverIndex, String baseUrlMobile, String baseUrlWebSite, String addressUrl, ListServer listServer);
        // this method will be called from forget password click (on click) to preparing values to reset password screen
        void onForgetPasswordClicked(Servers servers);
        // this method will be called from spinner change listener to load old selected list server
        ListServer loadIfOldSelectedListServerExist();
    }

    interface Router{
        // method to launch register device activity
        void launchRegisterDeviceActivity(User user);
        // method to launch reset password activity
        void launchForgetPasswordActivity(User user, Servers servers);
    }

    /**
     * serverId is a plain int, so it can never be null. The presenter supplies it along with the
     * credentials.
     */
    interface Interactor{
        // method to get response from server
        void signIn(String username, String password, int serverId, SignInResult signInResult);
    }

    /**
     * A second output path beside SignInResult: success carries the User, failure only a message
     * String.
     */
    interface InteractorOutput{
        // method to perform action on sign-in success
        void onSignInSuccess(User user);
        // method to perform action on sign-in failed
        void onSignInFail(String message);
    }

    /*
     * Result interface to retrieve response received from Interactor to Presenter
     **/
    @FunctionalInterface
    interface SignInResult {
        /**
         * object is typed as Object; check result and its runtime type before casting.
         */
        void result(ApiService.API_RESULT result, Object object);
    }
}
