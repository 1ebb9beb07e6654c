/*
 * Sends a password-reset request for a username on a chosen server. On success it stores that
 * choice and moves on to the verify-code screen. Username text, focus and next events keep
 * isValidUsername true while the field is non-empty. The next button also needs a base URL and a
 * non-zero server index before it points ApiService at that URL and calls the interactor. The
 * asynchronous result either persists the username, server index and list server and then routes
 * onward, or shows a failure dialog.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.ForgetPasswordContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.models.ListServer;
import com.dalvilia.jotrack.models.TurnOffOnErrorResponse;
import com.dalvilia.jotrack.models.UserForgetPasswordRequest;

public class ForgetPasswordPresenter implements ForgetPasswordContract.Presenter {

    private ForgetPasswordContract.View mView;
    private ForgetPasswordContract.Interactor mInteractor;
    private ForgetPasswordContract.Router mRouter;
    private SharedPreferencesContract sharedPreferencesContract;

    private boolean isValidUsername = false;
    /**
     * These three fields are set only when a request succeeds. They are read right after by
     * onUserForgetPasswordSuccess.
     */
    private ListServer selectedListServer;
    private int serverIndex;
    private String userName;

    public ForgetPasswordPresenter(ForgetPasswordContract.View view,
                                   ForgetPasswordContract.Interactor interactor,
                                   ForgetPasswordContract.Router router,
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
    public void nextButtonClicked(String username, int serverIndex,String baseURl ,ListServer listServer) {
        // The username check comes first, so an empty name shows its error even when no server is
        // selected.
        if(!isValidUsername){
            mView.showUserNameErrorMessage();
            return;
        }

        // A server index of 0 counts as no selection. For example, index 0 with a valid URL still
        // shows the spinner error and sends nothing.
        if (baseURl != null && serverIndex != 0) {
            mView.removeServerSpinnerErrorMessage();

            // The base URL is set before the request is built, so the interactor's call goes to
            // the chosen server.
            ApiService.setBaseURl(baseURl);
            UserForgetPasswordRequest request = new UserForgetPasswordRequest();
            request.setServer(serverIndex);
            request.setStrUser(username);
            mView.showLoading();
            mInteractor.userForgetPassword(request,(result, data) -> {
                // Loading is hidden before the switch, so it ends whatever the result.
                mView.hideLoading();
                switch (result){
                    case SUCCESS:
                        userName = request.getStrUser();
                        this.serverIndex = serverIndex;
                        this.selectedListServer = listServer;
                        this.onUserForgetPasswordSuccess();
                        break;
                    case FAIL:
                        if(data!=null) {
                            // A non-null FAIL payload is treated as a TurnOffOnErrorResponse; a
                            // null payload gives the dialog a null message.
                            TurnOffOnErrorResponse errorResponse = (TurnOffOnErrorResponse) data;
                            this.onUserForgetPasswordFail(errorResponse.getErrorDescription());
                        }else {
                            this.onUserForgetPasswordFail(null);
                        }
                      break;
                }
            });
        } else {
            mView.showSpinnerErrorMessage();
        }
    }

    private void onUserForgetPasswordFail(String error){
        mView.showFailedResetPasswordDialog(error);
    }

    /**
     * Values are saved before the verify-code screen launches, and this screen finishes
     * afterwards, so the user cannot go back to it.
     */
    private void onUserForgetPasswordSuccess() {
        sharedPreferencesContract.saveServerIndex(serverIndex);
        sharedPreferencesContract.saveUserName(userName);
        sharedPreferencesContract.saveListServer(selectedListServer);
        mRouter.launchVerifyCodeActivity();
        mView.finishView();
    }

    @Override
    public void usernameTextChanged(String username) {
        if(username.isEmpty())
            mView.showUserNameErrorMessage();

        isValidUsername = !username.isEmpty();
        updateForgetPasswordFields();
    }

    @Override
    public void usernameFocusChanged(String username, boolean isFocusChanged) {
        if(!isFocusChanged){
            if(username.isEmpty()){
                isValidUsername =false;
                mView.showUserNameErrorMessage();
            }else{
                isValidUsername = true;
                mView.removeUsernameErrorMessage();
            }
        }
        updateForgetPasswordFields();
    }

    @Override
    public boolean usernameNext(String username) {
        // The local variable shadows the field so the verdict is both stored and returned.
        boolean isValidUsername;
        if(username.isEmpty()){
            mView.showUserNameErrorMessage();
            this.isValidUsername = isValidUsername =false;
        } else{
            this.isValidUsername = isValidUsername  = true;
            mView.removeUsernameErrorMessage();
        }
        updateForgetPasswordFields();
        return isValidUsername;
    }

    @Override
    public ListServer loadIfOldSelectedListServerExist() {
        return sharedPreferencesContract.getListServer();
    }

    private void updateForgetPasswordFields(){
        if(isValidUsername)
            mView.removeUsernameErrorMessage();
    }
}
