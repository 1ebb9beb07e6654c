package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.UserNotifications;
import com.dalvilia.jotrack.models.UserNotificationsRequest;

import java.util.List;

public interface NotificationContract {

    /**
     * Extends ToolbarContract.View, which has no back-arrow hook, and the presenter does not
     * extend ToolbarContract.Presenter.
     */
    interface View extends ToolbarContract.View{

        // method to setup listener
        void setupListeners();
        // method to populate response
        void populateUserNotifications(List<UserNotifications> notifications);
    }

    /**
     * searchNotifications and loadUserNotifications take the same arguments.
     */
    interface Presenter{

        // this method will be called from view created (on create view) to initialize view
        void onViewCreated(User user);
        // this method will be called from setting action click (on click) to launch setting activity
        void onSettingActionClicked();
        // this method will be called from search notification from is changed (on change)
        void searchNotifications(User user, UserNotificationsRequest request);
        // this method will be called from load user notifications from server
        void loadUserNotifications(User user, UserNotificationsRequest request);
    }

    interface Router{
        // method to launch setting activity
        void launchSettingActivity(User currentUser);
    }

    interface Interactor{
        // method to get response from server
        void userNotifications(User user, UserNotificationsRequest userNotificationsRequest, UserNotificationsResult userNotificationsResult);
    }

    /*
     * Result interface to retrieve response received from Interactor to Presenter
     **/
    @FunctionalInterface
    interface UserNotificationsResult {
        /**
         * Check result before reading the list.
         */
        void result(ApiService.API_RESULT result, List<UserNotifications> userNotifications);
    }

    /**
     * The id is a String, the same type NotificationDetailsDialogContract.Presenter takes as
     * notificationId.
     */
    @FunctionalInterface
    interface OnNotificationClickListener{
        /*
         * Click listener interface to handle notification item clicked event
         **/

        void onClick(String notificationId);
    }
}
