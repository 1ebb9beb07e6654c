/*
 * Drives the sign-in screen. Text, focus and next events keep one flag per field, set true while
 * that field is non-empty. The sign-in click needs both flags, plus a base URL and a non-zero
 * server index. It then points ApiService at that URL and calls signIn. A successful response has
 * its details held in fields, and onSignInSuccess persists the token, URLs, password, user and
 * list server before routing to device registration. A failure shows a dialog with the server's
 * description, if one arrived.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.LoginContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.models.ListServer;
import com.dalvilia.jotrack.models.Servers;
import com.dalvilia.jotrack.models.TurnOffOnErrorResponse;
import com.dalvilia.jotrack.models.User;

import java.util.Objects;

public class LoginPresenter implements  LoginContract.Presenter, LoginContract.InteractorOutput {

    private LoginContract.View mView;
    private LoginContract.Interactor mInteractor;
    private LoginContract.Router mRouter;
    private SharedPreferencesContract sharedPreferencesContract;


    private boolean isValidUsername = false;
    private boolean isValidPassword = false;
    /**
     * These fields are filled only when a sign-in succeeds, just before onSignInSuccess reads
     * them. Until then, user stays null.
     */
    private String serverUrl;
    private String webViewUrl;
    private String addressUrl;
    private ListServer selectedListServer;
    private String password;
    private User user;

    public LoginPresenter(LoginContract.View view,
                          LoginContract.Interactor interactor,
                          LoginContract.Router router,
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
    public void signInButtonClicked(String username,
                                    String password,
                                    int serverIndex,
                                    String serverUrl,
                                    String webViewUrl,
                                    String addressUrl,
                                    ListServer listServer) {

        // Username is checked before password, so only the first failing field shows its error.
        if(!isValidUsername){
            mView.showUserNameErrorMessage();
            return;
        }

        if(!isValidPassword){
            mView.showPasswordErrorMessage();
            return;
        }


        // Server index 0 counts as no selection. For example, a valid URL with index 0 shows the
        // spinner error and sends nothing.
        if (serverUrl != null && serverIndex != 0) {
            mView.removeServerSpinnerErrorMessage();

            mView.showLoading();

            // The base URL must be set before signIn, so the request reaches the chosen server.
            ApiService.setBaseURl(serverUrl);

            mInteractor.signIn(username, password,serverIndex, (result, responseModel) ->{
                mView.hideLoading();
                switch (result){
                    case SUCCESS:
                        // A SUCCESS with no user model ends here: loading is hidden, but no dialog
                        // appears and no screen change happens.
                        User userResponse = (User) responseModel;
                        if(userResponse == null)
                            return;

                        this.user = userResponse;
                        this.serverUrl = serverUrl;
                        this.webViewUrl = webViewUrl;
                        this.password = password;
                        this.addressUrl = addressUrl;
                        this.selectedListServer = listServer;
                        this.onSignInSuccess(Objects.requireNonNull(userResponse));

                        break;
                    case FAIL:
                        if(responseModel!=null) {
                            // A non-null FAIL payload is treated as a TurnOffOnErrorResponse; with
                            // no payload the dialog gets a null message.
                            TurnOffOnErrorResponse errorResponse = (TurnOffOnErrorResponse) responseModel;
                            this.onSignInFail(errorResponse.getErrorDescription());
                        }
                        else{
                            this.onSignInFail(null);
                        }
                        break;

                }
            });
        } else {
            mView.showSpinnerErrorMessage();
        }

    }

    @Override
    public void usernameTextChanged(String username) {
        if(username.isEmpty())
            mView.showUserNameErrorMessage();

        // Typing a username while the password is still empty sets this flag. The username error
        // stays visible, though, because updateSignInFields clears errors only when both flags are
        // true.
        isValidUsername = !username.isEmpty();
        updateSignInFields();

    }

    @Override
    public void passwordTextChanged(String password) {
        if(password.isEmpty())
            mView.showPasswordErrorMessage();

        isValidPassword = !password.isEmpty();
        updateSignInFields();

    }

    @Override
    public void usernameFocusChanged(String username, boolean isFocusChanged) {
        if(!isFocusChanged){
            if(username.isEmpty()){
                isValidUsername = false;
                mView.showUserNameErrorMessage();
            }else{
                isValidUsername = true;
                mView.removeUsernameErrorMessage();
            }
        }
        updateSignInFields();
    }

    @Override
    public void passwordFocusChanged(String password, boolean isFocusChanged) {
        if(!isFocusChanged){
            if(password.isEmpty()){
                isValidPassword =false;
                mView.showPasswordErrorMessage();
            }else{
                isValidPassword = true;
                mView.removePasswordErrorMessage();
            }
        }
        updateSignInFields();
    }

    @Override
    public boolean usernameNext(String username) {
        boolean isValidUsername;
        if(username.isEmpty()){
            mView.showUserNameErrorMessage();
            this.isValidUsername = isValidUsername =false;
        } else{
            this.isValidUsername = isValidUsername  = true;
            mView.removeUsernameErrorMessage();
        }
        updateSignInFields();
        return isValidUsername;
    }

    @Override
    public boolean passwordNext(String password) {
        boolean isValidPassword;
        if(password.isEmpty()){
            mView.showPasswordErrorMessage();
            this.isValidPassword = isValidPassword = false;
        } else{
            this.isValidPassword = isValidPassword = true;
            mView.removePasswordErrorMessage();
            // The keyboard is hidden only when the password is accepted, since that is the last
            // field.
            mView.hideKeyboard();
        }
        updateSignInFields();
        return isValidPassword;
    }


    @Override
    public void onSignInSuccess(User userResponse) {
        // Everything is saved before the register-device screen launches, and the login screen
        // finishes after it.
        this.sharedPreferencesContract.saveAccessToken(userResponse.getAccessToken());
        this.sharedPreferencesContract.saveBaseUrlMobile(this.serverUrl);
        this.sharedPreferencesContract.saveBaseUrlWebSite(this.webViewUrl);
        this.sharedPreferencesContract.savePassword(this.password);
        this.sharedPreferencesContract.saveUserName(userResponse.getUserName());
        this.sharedPreferencesContract.saveAddressUrl(this.addressUrl);
        this.sharedPreferencesContract.saveUser(userResponse);
        this.sharedPreferencesContract.saveListServer(this.selectedListServer);
        mRouter.launchRegisterDeviceActivity(userResponse);
        mView.finishView();
    }

    @Override
    public void onSignInFail(String error) {
        mView.showFailedSignInDialog(error );
    }

    @Override
    public void onForgetPasswordClicked(Servers servers) {
        // The user passed on is the one stored by a successful sign-in, and is null if none
        // happened in this presenter.
        mRouter.launchForgetPasswordActivity(user, servers);
    }

    @Override
    public ListServer loadIfOldSelectedListServerExist() {
        return sharedPreferencesContract.getListServer();
    }

    /**
     * Both errors are cleared together only when both fields are valid. For example, a valid
     * username with an empty password clears nothing here.
     */
    private void updateSignInFields(){
        if(isValidUsername && isValidPassword){
            mView.removeUsernameErrorMessage();
            mView.removePasswordErrorMessage();
        }
    }
}
