/*
 * Runs the settings screen. It opens the support, maintenance, notification and preferred-settings
 * screens with the stored user, loads the other-notification settings, logs out and switches the
 * app language. Logout clears the API base URL, the stored session values and the view's cookies,
 * but opening the launcher screen is a separate call. A language change writes a language string
 * and a numeric code to preferences, updates the locale, then restarts the activity.
 */
package com.dalvilia.jotrack.presenters;

import android.content.Context;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.SettingsContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.models.MaintenacePlan;
import com.dalvilia.jotrack.models.NotificationsPlan;
import com.dalvilia.jotrack.models.SettingType;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.UserPrefSetting;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.utils.LanguageUtil;

import java.util.List;

public class SettingsPresenter extends BackToolbarPresenter implements SettingsContract.Presenter {

    private User user;
    private SettingsContract.View mView;
    private SettingsContract.Router router;
    private SettingsContract.Interactor interactor;
    private SharedPreferencesContract sharedPreferencesContract;

    public SettingsPresenter(SettingsContract.View mView
            , SettingsContract.Router router
            , SettingsContract.Interactor interactor
            , SharedPreferencesContract sharedPreferencesContract) {
        super(mView);
        this.mView = mView;
        this.router = router;
        this.interactor = interactor;
        this.sharedPreferencesContract = sharedPreferencesContract;
    }

    @Override
    public void onViewCreated(User user) {
        // Every router call that carries a user reads this field, so this method has to run first.
        this.user = user;

        mView.setupListeners();
        mView.setupToolbar();

    }

    @Override
    public void logout() {
        //remove base url
        //remove InstallationId
        //delete user
        //delete access token
        //delete web view url

        ApiService.setBaseURl(null);
        // Besides the items listed above, the password, the address URL and the saved vehicle
        // selection are also removed, each by its own call.
        sharedPreferencesContract.deleteBaseUrl();
        sharedPreferencesContract.deleteWebViewUrl();
        sharedPreferencesContract.deleteAccessToken();
        sharedPreferencesContract.deletePassword();
        sharedPreferencesContract.deleteInstallationId();
        sharedPreferencesContract.deleteUser();
        sharedPreferencesContract.deleteAddressUrl();
        sharedPreferencesContract.deleteSelectedAssignedVehicles();
        // Cookies are cleared last. No navigation happens here; launchLauncherActivity is a
        // separate step.
        mView.clearCookies();

    }

    @Override
    public void launchLauncherActivity() {
        router.launchLauncherActivity();
    }


    @Override
    public void onSupportClicked() {
        router.launchSupportActivity(user);
    }

    @Override
    public void onMaintenancePlanClicked(List<MaintenacePlan> maintenacePlanList, SettingType settingType) {
        router.launchMaintenanceActivity(user, maintenacePlanList, settingType);

    }

    @Override
    public void onNotificationsPlanClicked(List<NotificationsPlan> notificationsPlanList, SettingType settingType) {
        router.launchNotificationActivity(user, notificationsPlanList, settingType);
    }

    @Override
    public void onPreferredPlanClicked(List<UserPrefSetting> userPrefSettingList, SettingType settingType) {
        router.launchPreferredActivity(user, userPrefSettingList, settingType);
    }


    @Override
    public void loadSettings() {
        mView.showLoading();
        // The credentials come from shared preferences rather than the user field, so a stored
        // user whose token type can be read is required.
        interactor.getOtherNotification(sharedPreferencesContract.getUser().getTokenType()
                , sharedPreferencesContract.getAccessToken()
                , sharedPreferencesContract.getInstallationId()
                , (result, getOtherUserNotification) -> {
                    mView.hideLoading();
                    switch (result) {
                        // Only success fills the view; any other result just hides the loader.
                        case SUCCESS:
                            mView.populateOtherNotifications(getOtherUserNotification);
                            break;
                    }
                });
    }

    @Override
    public void changeToArabicLanguage(Context context) {

        sharedPreferencesContract.writeStringValue(Constants.PREF_KEY_LANG.getValue(), Constants.LANG_AR.getValue());
        // The code string is parsed as an int, so a non-numeric constant would throw
        // NumberFormatException before the locale is changed.
        sharedPreferencesContract.writeIntegerValue(Constants.PREF_KEY_LANG_CODE.getValue(), Integer.parseInt(Constants.LANG_CODE_AR.getValue()));
        LanguageUtil.updateLocalLanguage(Constants.LANG_AR.getValue(), context);
        // The restart comes after both preferences and the locale have been updated, so the
        // restarted screen sees the new values.
        mView.restartActivity();
    }

    @Override
    public void changeToEnglishLanguage(Context context) {

        sharedPreferencesContract.writeStringValue(Constants.PREF_KEY_LANG.getValue(), Constants.LANG_EN.getValue());
        // Follows the same steps, in the same order, as changeToArabicLanguage, using the English
        // constants.
        sharedPreferencesContract.writeIntegerValue(Constants.PREF_KEY_LANG_CODE.getValue(), Integer.parseInt(Constants.LANG_CODE_EN.getValue()));
        LanguageUtil.updateLocalLanguage(Constants.LANG_EN.getValue(), context);
        mView.restartActivity();

    }


}
