/*
 * Keeps the app's session and settings in one private Android preferences file: token, user,
 * server URLs and index, installation id, user name, address URL, chosen server, selected vehicles
 * and language. Plain values are stored as strings or ints under keys from Constants, while User,
 * ListServer and the vehicle list are turned into JSON with Gson. Each save or delete goes through
 * apply, so the in-memory preferences change at once and the disk write happens in the background.
 * The password is kept as a salt and a PBKDF2 hash, and isPassword checks a candidate against
 * them.
 */
package com.dalvilia.jotrack.dao;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.models.AssignedVehicle;
import com.dalvilia.jotrack.models.ListServer;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.utils.Constants;

import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class SharedPreferences implements SharedPreferencesContract {

    private static String TAG = SharedPreferences.class.getName();
    /**
     * Written out in full because this class has the same simple name as the Android interface it
     * wraps.
     */
    private android.content.SharedPreferences mSharedPreferences;

    public SharedPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app, and every method below reads and
        // writes this one file.
        this.mSharedPreferences = context.getSharedPreferences(Constants.AUTHENTICATION_SHARED_PREFERENCES.getValue(), Context.MODE_PRIVATE);
    }

    @Override
    public void saveAccessToken(String token) {
        Log.d(TAG, "Saved Token");
        this.mSharedPreferences.edit().putString(Constants.TOKEN_PREFERENCE.getValue(), token).apply();
    }

    @Override
    public String getAccessToken() {
        // Returns null when no token has been saved or after deleteAccessToken.
        String token = this.mSharedPreferences.getString(Constants.TOKEN_PREFERENCE.getValue(), null);
        Log.d(TAG, "Get Token");
        return token;
    }

    @Override
    public void deleteAccessToken() {
        this.mSharedPreferences.edit().remove(Constants.TOKEN_PREFERENCE.getValue()).apply();
    }

    @Override
    public void saveUser(User user) {
        // user must be non-null, since its name is read for the log before the JSON is written.
        Log.d(TAG, "Saved User = " + user.getUserName());
        this.mSharedPreferences.edit().putString(Constants.USER.getValue(), new Gson().toJson(user)).apply();
    }

    @Override
    public User getUser() {
        String json = this.mSharedPreferences.getString(Constants.USER.getValue(), null);
        // Gson returns null for a null string, so this gives null when no user is saved.
        return new Gson().fromJson(json, User.class);
    }

    @Override
    public void deleteUser() {
        this.mSharedPreferences.edit().remove(Constants.USER.getValue()).apply();
    }

    @Override
    public void saveBaseUrlMobile(String baseUrlMobile) {
        Log.d(TAG, "Saved BaseUrlMobile = " + baseUrlMobile);
        this.mSharedPreferences.edit().putString(Constants.BASE_URL.getValue(), baseUrlMobile).apply();
    }

    @Override
    public String getBaseUrlMobile() {
        String baseUrlMobile = this.mSharedPreferences.getString(Constants.BASE_URL.getValue(), null);
        Log.d(TAG, "Get baseUrlMobile = " + baseUrlMobile);
        return baseUrlMobile;
    }

    @Override
    public void saveBaseUrlWebSite(String baseUrlWebSite) {
        Log.d(TAG, "Saved webSiteUrl = " + baseUrlWebSite);
        // Stored under the WEB_VIEW_URL key, which deleteWebViewUrl clears and deleteBaseUrl
        // leaves alone.
        this.mSharedPreferences.edit().putString(Constants.WEB_VIEW_URL.getValue(), baseUrlWebSite).apply();
    }

    @Override
    public String getBaseUrlWebSite() {
        String baseUrlWebSite = this.mSharedPreferences.getString(Constants.WEB_VIEW_URL.getValue(), null);
        Log.d(TAG, "Get baseUrlWebView = " + baseUrlWebSite);
        return baseUrlWebSite;
    }

    @Override
    public void deleteBaseUrl() {
        this.mSharedPreferences.edit().remove(Constants.BASE_URL.getValue()).apply();
    }

    @Override
    public void deleteWebViewUrl() {
        this.mSharedPreferences.edit().remove(Constants.WEB_VIEW_URL.getValue()).apply();
    }

    @Override
    public void saveInstallationId(String installationId) {
        Log.d(TAG, "Saved installationId = " + installationId);
        this.mSharedPreferences.edit().putString(Constants.INSTALLATION_ID.getValue(), installationId).apply();
    }

    @Override
    public String getInstallationId() {
        String installationId = this.mSharedPreferences.getString(Constants.INSTALLATION_ID.getValue(), null);
        Log.d(TAG, "Get installationId = " + installationId);
        return installationId;
    }

    @Override
    public void deleteInstallationId() {
        this.mSharedPreferences.edit().remove(Constants.INSTALLATION_ID.getValue()).apply();
    }

    @Override
    public void saveUserName(String userName) {
        Log.d(TAG, "Saved userName = " + userName);
        this.mSharedPreferences.edit().putString(Constants.USER_NAME.getValue(), userName).apply();
    }

    @Override
    public String getUserName() {
        String userName = this.mSharedPreferences.getString(Constants.USER_NAME.getValue(), null);
        Log.d(TAG, "Get userName = " + userName);
        return userName;
    }

    @Override
    public void deleteUserName() {
        this.mSharedPreferences.edit().remove(Constants.USER_NAME.getValue()).apply();
    }

    @Override
    public void savePassword(String password) {
        // Only a salted hash is kept: enough to check the password again, not to read it.
        byte[] salt = new byte[16];
        // A fresh salt on each save means saving the same password twice stores different strings.
        new SecureRandom().nextBytes(salt);
        // Stored as base64(salt):base64(hash). With NO_WRAP, 16 salt bytes give 24 characters and
        // the 32-byte key gives 44. ':' is not in the base64 alphabet, so the string splits into
        // exactly two parts.
        this.mSharedPreferences.edit().putString(Constants.PASSWORD.getValue(), Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + hash(password, salt)).apply();
    }

    @Override
    public boolean isPassword(String password) {
        String saved = this.mSharedPreferences.getString(Constants.PASSWORD.getValue(), null);
        // No saved value, or a null candidate, never matches.
        if (saved == null || password == null) return false;
        String[] parts = saved.split(":");
        // A 24-character first part marks the salt:hash form, and the candidate is hashed with the
        // same salt before the two base64 strings are compared.
        if (parts.length == 2 && parts[0].length() == 24) {
            return parts[1].equals(hash(password, Base64.decode(parts[0], Base64.NO_WRAP)));
        }
        // A password that an earlier version saved as it is: checked once as before, then hashed.
        if (!password.equalsIgnoreCase(saved)) return false;
        savePassword(password);
        return true;
    }

    /** Lower-cased first, as the engine dialog has always compared the password without case. */
    private static String hash(String password, byte[] salt) {
        try {
            // Uses 10000 iterations of HMAC-SHA1 with 256-bit output, so the encoded hash is 44
            // characters. Locale.ROOT keeps the lower-casing the same whatever the device
            // language.
            PBEKeySpec spec = new PBEKeySpec(password.toLowerCase(Locale.ROOT).toCharArray(), salt, 10000, 256);
            return Base64.encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // An unavailable algorithm is rethrown unchecked, so callers of savePassword and
            // isPassword get an IllegalStateException rather than a wrong result.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getPassword() {
        // Returns the stored string as it is: the salt:hash pair, a plain value that isPassword
        // has not yet rewritten, or null.
        return this.mSharedPreferences.getString(Constants.PASSWORD.getValue(), null);
    }

    @Override
    public void deletePassword() {
        this.mSharedPreferences.edit().remove(Constants.PASSWORD.getValue()).apply();
    }

    @Override
    public void saveServerIndex(int serverIndex) {
        Log.d(TAG, "Saved serverIndex = " + serverIndex);
        this.mSharedPreferences.edit().putInt(Constants.SERVER_INDEX.getValue(), serverIndex).apply();
    }

    @Override
    public int getServerIndex() {
        // Falls back to 0 when no index is saved.
        int serverIndex = this.mSharedPreferences.getInt(Constants.SERVER_INDEX.getValue(), 0);
        Log.d(TAG, "Get serverIndex = " + serverIndex);
        return serverIndex;
    }

    @Override
    public void deleteServerIndex() {
        this.mSharedPreferences.edit().remove(Constants.SERVER_INDEX.getValue()).apply();
    }

    @Override
    public void saveAddressUrl(String addressUrl) {
        Log.d(TAG, "Saved addressUrl = " + addressUrl);
        this.mSharedPreferences.edit().putString(Constants.ADDRESS_URL.getValue(), addressUrl).apply();
    }

    @Override
    public String getAddressUrl() {
        String addressUrl = this.mSharedPreferences.getString(Constants.ADDRESS_URL.getValue(), null);
        Log.d(TAG, "Get addressUrl = " + addressUrl);
        return addressUrl;
    }

    @Override
    public void deleteAddressUrl() {
        this.mSharedPreferences.edit().remove(Constants.ADDRESS_URL.getValue()).apply();
    }

    @Override
    public void saveListServer(ListServer listServer) {
        this.mSharedPreferences.edit().putString(Constants.SELECTED_LIST_SERVER.getValue(), new Gson().toJson(listServer)).apply();
    }

    @Override
    public ListServer getListServer() {
        String json = this.mSharedPreferences.getString(Constants.SELECTED_LIST_SERVER.getValue(), null);
        // Null when no server has been saved, as Gson gives null for a null string.
        return new Gson().fromJson(json, ListServer.class);
    }

    @Override
    public void deleteListServer() {
        this.mSharedPreferences.edit().remove(Constants.SELECTED_LIST_SERVER.getValue()).apply();
    }

    @Override
    public void saveSelectedAssignedVehicles(List<AssignedVehicle> assignedVehicleList) {
        // The whole list is replaced as one JSON array each time.
        this.mSharedPreferences.edit().putString(Constants.SELECTED_ASSIGNED_VEHICLES.getValue(), new Gson().toJson(assignedVehicleList)).apply();
    }

    @Override
    public List<AssignedVehicle> getSelectedAssignedVehicles() {
        String json = this.mSharedPreferences.getString(Constants.SELECTED_ASSIGNED_VEHICLES.getValue(), null);
        List<AssignedVehicle> assignedVehicleList;
        if (json != null) {
            // TypeToken keeps the generic element type, which a class literal cannot express, so
            // Gson builds AssignedVehicle objects rather than maps.
            Type type = new TypeToken<List<AssignedVehicle>>() {
            }.getType();
            assignedVehicleList = new Gson().fromJson(json, type);
        } else {
            // A fresh empty list when nothing is saved, so callers get a list rather than null.
            assignedVehicleList = new ArrayList<>();
        }
        return assignedVehicleList;
    }

    @Override
    public void deleteSelectedAssignedVehicles() {
        this.mSharedPreferences.edit().remove(Constants.SELECTED_ASSIGNED_VEHICLES.getValue()).apply();
    }

    @Override
    public String loadSavedLanguage() {
        // Null until a value is written under this key. No setter in this class names the key, so
        // writeStringValue is the way in.
        String lang = this.mSharedPreferences.getString(Constants.PREF_KEY_LANG.getValue(), null);
        Log.d(TAG, "saved Language = " + lang);
        return lang;
    }

    @Override
    public int getLanguageCode() {
        // When no code is saved, the default is parsed from Constants.LANG_CODE_EN, whose value
        // must be an integer string or parseInt throws.
        return this.mSharedPreferences.getInt(Constants.PREF_KEY_LANG_CODE.getValue(), Integer.parseInt(Constants.LANG_CODE_EN.getValue()));
    }

    @Override
    public void writeStringValue(String key, String value) {
        // Writes under a key the caller gives, so it can overwrite any entry above, such as the
        // token, if given that key.
        this.mSharedPreferences.edit().putString(key, value).apply();
    }

    @Override
    public void writeIntegerValue(String key, Integer value) {
        // value is unboxed for putInt, so a null value throws NullPointerException.
        this.mSharedPreferences.edit().putInt(key, value).apply();
    }

}
