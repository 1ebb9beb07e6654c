package com.dalvilia.jotrack.contracts;

import android.content.Context;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.models.GetOtherUserNotification;
import com.dalvilia.jotrack.models.MaintenacePlan;
import com.dalvilia.jotrack.models.NotificationsPlan;
import com.dalvilia.jotrack.models.SettingType;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.UserPrefSetting;

import java.util.List;

public interface SettingsContract {

    /**
     * Also gets setupToolbar and loading through BackToolbarContract.View.
     */
    interface View extends BackToolbarContract.View{

        // method to setup listener
        void setupListeners();
        // method to clear cookies
        void clearCookies();
        // method to restart activity
        void restartActivity();
        // method to populate notification
        void populateOtherNotifications(GetOtherUserNotification otherUserNotification);
    }

    /**
     * Only these language methods take an Android Context. launchLauncherActivity also exists on
     * the Router.
     */
    interface Presenter extends BackToolbarContract.Presenter{

        // this method will be called from view created (on create view) to initialize view
        void onViewCreated(User user);
        // this method will be called from load settings to load view at launch
        void loadSettings();
        // method to launch preferred activity
        void onPreferredPlanClicked(List<UserPrefSetting> userPrefSettings, SettingType settingType);
        // method to launch maintenance activity
        void onMaintenancePlanClicked(List<MaintenacePlan> maintenacePlans, SettingType settingType);
        // method to launch notification activity
        void onNotificationsPlanClicked(List<NotificationsPlan> notificationsPlans, SettingType settingType);
        // method to launch support activity
        void onSupportClicked();
        // this method will be called from logout click listener
        void logout();
        // method to launch launcher activity
        void launchLauncherActivity();
        // method to change language to new language
        void changeToArabicLanguage(Context context);
        // method to change language to new language
        void changeToEnglishLanguage(Context context);
    }

    /**
     * Every launch except launchLauncherActivity carries the User.
     */
    interface Router{
        // method to launch preferred activity
        void launchPreferredActivity(User user, List<UserPrefSetting> userPrefSettings, SettingType settingType);
        // method to launch maintenance activity
        void launchMaintenanceActivity(User user, List<MaintenacePlan> maintenacePlans, SettingType settingType);
        // method to launch notification activity
        void launchNotificationActivity(User user, List<NotificationsPlan> notificationsPlans, SettingType settingType);
        // method to launch launcher activity
        void launchLauncherActivity();
        // method to launch support activity
        void launchSupportActivity(User user);
    }

    /**
     * tokenType, token and installation_id are all Strings; keep their order.
     */
    interface Interactor{
        // method to get response from server
        void getOtherNotification(String tokenType, String token, String installation_id, GetOtherNotificationResult getOtherNotificationResult);
    }

    /*
     * Result interface to retrieve response received from Interactor to Presenter
     **/
    @FunctionalInterface
    interface GetOtherNotificationResult {
        /**
         * Check result before reading getOtherUserNotification.
         */
        void result(ApiService.API_RESULT result, GetOtherUserNotification getOtherUserNotification);
    }
}
