package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.models.AssignedVehicle;
import com.dalvilia.jotrack.models.ListServer;
import com.dalvilia.jotrack.models.User;

import java.util.List;

/**
 * getServerIndex and getLanguageCode return int, so a missing value cannot come back as null.
 */
public interface SharedPreferencesContract {

    // method to load saved language
    String loadSavedLanguage();
    // method to retrieve access token from shared preferences
    String getAccessToken();
    // method to retrieve user from shared preferences
    User getUser();
    // method to save access token in shared preferences
    void saveAccessToken(String token);
    // method to save user in shared preferences
    void saveUser(User user);

    // method to retrieve server index from shared preferences
    int getServerIndex();
    // method to save server index in shared preferences
    void saveServerIndex(int serverIndex);

    // method to retrieve base url from shared preferences
    String getBaseUrlMobile();
    // method to save base url in shared preferences
    void saveBaseUrlMobile(String url);

    // method to retrieve base url from shared preferences
    String getBaseUrlWebSite();
    // method to save base url in shared preferences
    void saveBaseUrlWebSite(String url);

    // method to retrieve address url from shared preferences
    String getAddressUrl();
    // method to save address url in shared preferences
    void saveAddressUrl(String url);

    // method to retrieve user name from shared preferences
    String getUserName();
    // method to save user name in shared preferences
    void saveUserName(String userName);

    // method to retrieve the saved password's salted hash from shared preferences
    String getPassword();
    // method to save a salted hash of the password in shared preferences
    void savePassword(String password);
    // method to check a password against the saved one
    boolean isPassword(String password);

    // method to retrieve list server from shared preferences
    ListServer getListServer();
    // method to save list server in shared preferences
    void saveListServer(ListServer listServer);

    // method to retrieve persistent assigned vehicles from shared preferences
    List<AssignedVehicle> getSelectedAssignedVehicles();
    // method to save loaded assigned vehicles in shared preferences
    void saveSelectedAssignedVehicles(List<AssignedVehicle> assignedVehicles);

    // method to retrieve language code from shared preferences
    int getLanguageCode();

    // method to save integer value in shared preferences
    void writeIntegerValue(String key, Integer value);
    // method to save string value in shared preferences
    void writeStringValue(String key, String value);

    /**
     * Each stored value is removed by its own method; there is no single clear-all call here.
     */
    void deleteAccessToken();
    void deleteServerIndex();
    void deleteBaseUrl();
    void deleteWebViewUrl();
    void deleteAddressUrl();
    void deletePassword();
    void deleteUserName();
    void deleteListServer();
    void deleteSelectedAssignedVehicles();
    void deleteUser();
    /**
     * The installation id lives here; MaintenanceAndNotification and Settings also use one.
     */
    void saveInstallationId(String installationId);
    String getInstallationId();
    void deleteInstallationId();
}
