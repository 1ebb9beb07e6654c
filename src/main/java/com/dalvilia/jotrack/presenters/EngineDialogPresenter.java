/*
 * Confirms the password for an engine on or off command and sends that command for one vehicle.
 * onViewCreated must run first, because it stores the user, the vehicle and the requested
 * direction that the confirm click dereferences. Text, focus and done events keep isValidPassword
 * true only while the field is non-empty. The confirm click checks that flag, then compares the
 * entry with the stored password, and only then calls the interactor. The asynchronous result
 * either reports success to the view or opens an error dialog.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.EngineDialogContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.models.TurnOffOnErrorResponse;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.Vehicles;

public class EngineDialogPresenter implements EngineDialogContract.Presenter {


    private EngineDialogContract.View view;
    private EngineDialogContract.Interactor interactor;
    private SharedPreferencesContract sharedPreferencesContract;
    /**
     * Holds only whether the field is non-empty; the match against the stored password happens at
     * confirm time.
     */
    private boolean isValidPassword = false;


    /**
     * True sends turnOn and false sends turnOff, as chosen by the caller of onViewCreated.
     */
    private boolean isEngineOnStatus;
    private Vehicles vehicles;
    private User user;


    public EngineDialogPresenter(EngineDialogContract.View view,
                                 EngineDialogContract.Interactor interactor,
                                 SharedPreferencesContract sharedPreferencesContract){
        this.view = view;
        this.interactor = interactor;
        this.sharedPreferencesContract = sharedPreferencesContract;
    }

    @Override
    public void onViewCreated(User user, Vehicles vehicles,boolean isEngineOnStatus) {
        this.isEngineOnStatus = isEngineOnStatus;
        this.vehicles = vehicles;
        this.user = user;
        view.setupListeners();
    }

    @Override
    public void onConfirmButtonClicked(String enteredPassword) {

        // The checks run in order. An empty field shows the empty-password error, and a wrong
        // password shows the mismatch message. Either way nothing is sent to the interactor.
        if(!isValidPassword){
            view.showPasswordErrorMessage();
            return;
        }

        // The entered text is checked against the password held by the preferences contract, which
        // LoginPresenter saves on sign-in.
        if(!sharedPreferencesContract.isPassword(enteredPassword)) {
            view.showPasswordNotMatchMessage();
            return;
        }

        view.removePasswordErrorMessage();

        // Both branches pass the token type, access token and vehicle id as a string, and both
        // handle the result identically. Any result other than SUCCESS or FAIL leaves the view
        // unchanged.
        if(isEngineOnStatus){
            interactor.turnOn(user.getTokenType(),
                    user.getAccessToken(),
                    String.valueOf(vehicles.getnID()),
                    (result,responseModel)->{
                        switch (result){
                            case SUCCESS:
                                view.successTurnOnOffResult();
                                break;
                            case FAIL:
                                // A FAIL response model is treated as a TurnOffOnErrorResponse.
                                // When it is null, the dialog gets a null description instead.
                                TurnOffOnErrorResponse errorResponse = (TurnOffOnErrorResponse) responseModel;
                                view.showTurnOnOffErrorDialog(errorResponse!=null?errorResponse.getErrorDescription():null);
                                break;
                        }

                    });
        }
        else{
            interactor.turnOff(user.getTokenType(),
                    user.getAccessToken(),
                    String.valueOf(vehicles.getnID()),
                    (result,responseModel)->{
                        switch (result){
                            case SUCCESS:
                                view.successTurnOnOffResult();
                                break;
                            case FAIL:
                                TurnOffOnErrorResponse errorResponse = (TurnOffOnErrorResponse) responseModel;
                                view.showTurnOnOffErrorDialog(errorResponse!=null?errorResponse.getErrorDescription():null);
                                break;
                        }

                    });
        }


    }

    @Override
    public void passwordTextChanged(String password) {
        if(password.isEmpty())
            view.showPasswordErrorMessage();

        isValidPassword = !password.isEmpty();
        updatePasswordFields();

    }

    @Override
    public void passwordFocusChanged(String password,boolean isFocusChanged) {
        // Only losing focus updates the flag; while the field keeps focus the earlier value
        // stands.
        if (!isFocusChanged) {
            if (password.isEmpty()) {
                isValidPassword = false;
                view.showPasswordErrorMessage();
            } else {
                isValidPassword = true;
                view.removePasswordErrorMessage();
            }
        }
        updatePasswordFields();
    }

    @Override
    public boolean passwordDone(String password) {
        // The local variable shadows the field so one assignment can set both and return the same
        // verdict.
        boolean isValidPassword;
        if (password.isEmpty()) {
            view.showPasswordErrorMessage();
            this.isValidPassword = isValidPassword = false;
        } else {
            this.isValidPassword = isValidPassword = true;
            view.removePasswordErrorMessage();
        }
        updatePasswordFields();
        return isValidPassword;
    }

    private void updatePasswordFields(){
        if(isValidPassword)
            view.removePasswordErrorMessage();
    }
}
