/*
 * Runs the main screen: it picks the first fragment, switches fragments from the bottom
 * navigation, and sends a refreshed push token to the server. onViewCreated stores the user, and
 * the token update reads it later. A non-empty notification id opens the notification fragment
 * directly; otherwise vehicles load. Token update results are only printed to standard output.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.MainContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.models.User;

public class MainPresenter  implements MainContract.Presenter {
    
    private final MainContract.View mView;
    private final MainContract.Interactor mInteractor;
    private final SharedPreferencesContract sharedPreferencesContract;


    /**
     * Item ids compared in mainBottomNavigationViewItemSelected; any other id changes nothing.
     */
    public static final int VEHICLES_ITEM = 1;
    public static final int MAP_ITEM = 2;
    public static final int NOTIFICATION_ITEM = 3;
    public static final int REPORT_ITEM = 4;
    private User user;


    public MainPresenter(MainContract.View view, MainContract.Interactor interactor, SharedPreferencesContract sharedPreferencesContract){
        mView = view;
        mInteractor = interactor;
        this.sharedPreferencesContract = sharedPreferencesContract;
    }
    @Override
    public void onViewCreated(User user,String notificationId) {
        this.user = user;
        mView.setupListeners();

        // For example, id "42" opens that notification, while null or "" loads vehicles.
        if (notificationId != null && !notificationId.isEmpty())
            mView.loadNotificationFragment(notificationId);
        else
            mView.loadVehicles();
    }

    @Override
    public User loadUser() {
        return sharedPreferencesContract.getUser();
    }

    @Override
    public void updateFirebaseTokenAndSendToServer( String firebaseToken) {
        // This uses the user stored by onViewCreated, so calling it earlier passes a null user.
        // The installation id comes from preferences.
        mInteractor.updateFirebaseTokenAndSendToServer(user,
                firebaseToken,
                sharedPreferencesContract.getInstallationId(),
                (result, responseModel) -> {
                    switch (result){
                        case SUCCESS:
                            // A successful response prints its message only when a model arrived;
                            // neither outcome reaches the view.
                            if(responseModel!=null)
                                System.out.println("--------update firebase token to server------  successfully "+responseModel.getMessage());
                            break;
                        case FAIL:
                            System.out.println("--------update firebase token to server------  Failed");
                            break;
                    }
        });
    }

    @Override
    public void mainBottomNavigationViewItemSelected(int itemId) {
        switch (itemId) {
            case VEHICLES_ITEM:
                mView.loadVehicles();
                break;
            case MAP_ITEM:
                mView.loadMapFragment();
                break;
            case NOTIFICATION_ITEM:
                // A tab switch passes null, unlike the specific id used at startup.
                mView.loadNotificationFragment(null);
                break;
            case REPORT_ITEM:
                mView.loadReportFragment();
                break;
        }
    }


}
