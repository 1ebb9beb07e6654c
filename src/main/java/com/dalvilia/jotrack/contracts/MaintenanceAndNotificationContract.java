package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.models.MaintenacePlan;
import com.dalvilia.jotrack.models.NotificationsPlan;
import com.dalvilia.jotrack.models.UpdateOtherNotification;
import com.dalvilia.jotrack.models.UpdateOtherNotificationResponse;
import com.dalvilia.jotrack.models.UpdateUserPreferredSettings;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.UserPrefSetting;

public interface MaintenanceAndNotificationContract {

    /**
     * showErrorUpdateMessage takes the same response type that both result callbacks deliver.
     */
    interface View extends BackToolbarContract.View{

        // method to setup listener
        void setupListeners();
        // method to show error message
        void showErrorUpdateMessage(UpdateOtherNotificationResponse updateOtherNotificationResponse);
    }

    interface Presenter extends BackToolbarContract.Presenter{

        // this method will be called from view created (on create view) to initialize view
        void onViewCreated();
        // this method will be called from update user preferred settings to call interactor update preferred settings
        void updateUserPreferredSettings(User user, UpdateUserPreferredSettings updateUserPreferredSettings);
        // this method will be called from update user notification to call interactor update notification
        void updateNotification(User user, UpdateOtherNotification updateOtherNotification);
        // method to return installation id
        String getInstallationId();
    }

    /**
     * Both updates take tokenType and token as Strings in that order, and both answer with an
     * UpdateOtherNotificationResponse.
     */
    interface Interactor{
        // method to get response from server
        void updateUserPreferredSetting(String tokenType, String token, UpdateUserPreferredSettings updateUserPreferredSettings, UpdateUserPreferredSettingResult updateUserPreferredSettingResult);
        // method to get response from server
        void updateNotification(String tokenType, String token, UpdateOtherNotification updateOtherNotification, UpdateNotificationResult updateNotificationResult);
    }

    /**
     * Each row toggle callback passes the row's model plus the state isEnabled reports.
     */
    @FunctionalInterface
    interface OnPreferredSettingClickListener{
        void onPreferredSettingClickListener(UserPrefSetting userPrefSetting, boolean isEnabled);
    }

    @FunctionalInterface
    interface OnMaintenanceClickListener{
        void onMaintenanceClickListener(MaintenacePlan maintenacePlan, boolean isEnabled);
    }

    @FunctionalInterface
    interface OnNotificationClickListener{
        void onNotificationClickListener(NotificationsPlan notificationsPlan, boolean isEnabled);
    }

    /*
     * Result interface to retrieve response received from Interactor to Presenter
     **/
    @FunctionalInterface
    interface UpdateUserPreferredSettingResult {
        /**
         * Check result before reading the response.
         */
        void result(ApiService.API_RESULT result, UpdateOtherNotificationResponse updateOtherNotificationResponse);
    }

    /*
     * Result interface to retrieve response received from Interactor to Presenter
     **/
    @FunctionalInterface
    interface UpdateNotificationResult {
        /**
         * Same callback shape as UpdateUserPreferredSettingResult; check result before reading the
         * response.
         */
        void result(ApiService.API_RESULT result, UpdateOtherNotificationResponse updateOtherNotificationResponse);
    }
}
