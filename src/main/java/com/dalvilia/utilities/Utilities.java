/*
 * Static state and helpers shared across screens. It holds the logged-in user, vehicle data, trips
 * and notifications, and builds request URLs from the base URL that AppPreference stores. It also
 * reads and writes the saved login in the "SamaSharedUser" preferences. isValidToken needs a saved
 * token with a save time less than 24 hours old; it then calls isUserValid, which copies the saved
 * credentials into authenticationObject. SaveUser writes every key those two checks read.
 */
package com.dalvilia.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalvilia.model.AppNotification;
import com.dalvilia.model.AuthenticationObject;
import com.dalvilia.model.TripRecord;
import com.dalvilia.model.VehicleInfoModel;
import com.dalvilia.model.VehicleModel;
import com.dalvilia.model.VehicleObject;

import java.util.ArrayList;
import java.util.Calendar;

public class Utilities {
    //region "Properties"
    public static Boolean mAppIsActive = false;
    /**
     * A single shared instance, filled in place by isValidToken and isUserValid rather than
     * replaced.
     */
    public static AuthenticationObject authenticationObject = new AuthenticationObject();
    public static VehicleObject vehicleObject = new VehicleObject();
    /**
     * Stays null until some screen assigns a vehicle.
     */
    public static VehicleModel selectedVehicle;
    public static VehicleInfoModel vehicleCard = new VehicleInfoModel();
    public static ArrayList<TripRecord> TripRecords = new ArrayList<TripRecord>();
    public static ArrayList<AppNotification> AppNotifications = new ArrayList<AppNotification>();
    /**
     * Stays null until a notification is assigned.
     */
    public static AppNotification SelectedNotification;
    /**
     * Base URL that AppPreference.getUrl returns when no URL has been saved.
     */
    public static String GPS_PRO_URL = "https://gps.fleet.example/mobileservice/";
    public static String JOTRACK_URL = "https://track.fleet.example/mobileservice/";
    public static String JOTRACK_URL2 = "https://track2.fleet.example/mobileservice/";
    public static String JOTRACK1_SERVER_URL = "https://track1.fleet.example/MobileService/";
    public static String ADDRESS_SERVER_URL = "https://track1.fleet.example/addressing/api/home?";
    //endregion

    //region "Login Methods"
    public static String Login(Context context){
        return  AppPreference.getInstance(context).getUrl() + "token";
    }

    public static String getAddress(String Longitude, String Latitude, String Username, Context context){
        // The isJotrack1 preference picks the address service. Values are concatenated as given;
        // for example, with Longitude "35.9", Latitude "31.9" and Username "u", the first branch
        // yields ADDRESS_SERVER_URL + "userName=u&Longt=35.9&lat=31.9", since that constant
        // already ends in '?'.
        if (AppPreference.getInstance(context).getIsJoTrack1()) { // jotrack address
            return ADDRESS_SERVER_URL + "userName="+ Username +"&Longt=" + Longitude +"&lat=" + Latitude;
        } else { // gps pro address
            return "https://gps.fleet.example/addressing3/addressing.aspx?long=" + Longitude + "&lat=" + Latitude +"&language=Arabic&U="+ Username +"&P=false";
        }
    }

    //endregion

    public static String getVehicleInfo(Context context, String vehicleId){
        // The per-vehicle endpoints here and below all follow the pattern base +
        // "api/Vehicles/{vehicleId}/{action}".
        return   AppPreference.getInstance(context).getUrl() + "api/Vehicles/"+ vehicleId + "/info";
    }

    //region "User Vehicles Request"
    public static String UserVehicles(Context context){
        return    AppPreference.getInstance(context).getUrl() + "api/Vehicles";
    }
    //endregion

    //region "Trip Report Request"
    public static String TripReport(Context context, String vehicleId){
        return  AppPreference.getInstance(context).getUrl() + "api/Vehicles/" + vehicleId + "/Trip";
    }
    //endregion

    //region "Notifications"
    public static String Notifications(Context context,String userName, int pageSize, int pageIndex, String objectId){
        // The server value comes from getServer and is -1 if none was saved. With pageSize 20 and
        // pageIndex 0, the query ends "&pageSize=20&pageIndex=0&objectId=" followed by objectId.
        return AppPreference.getInstance(context).getUrl() + "api/PushNotifications/GetPushNotifications?userName=" + userName + "&server=" + getServer(context) +
                "&pageSize=" + pageSize + "&pageIndex=" + pageIndex + "&objectId=" + objectId;
    }

    public static String DeleteNotificationRequest(Context context, int Id){
        // The notification Id and the saved server number become the last two path segments.
        return  AppPreference.getInstance(context).getUrl() + "api/PushNotifications/DeletePushNotification/" + Id + "/" + getServer(context);
    }
    //endregion

    //region "Vehicle Requests"
    public static String VehicleLastPosition(Context context, String vehicleId){
        return AppPreference.getInstance(context).getUrl() + "api/Vehicles/"+ vehicleId + "/Location";
    }

    public static String VehicleTrackReplay(Context context, String vehicleId){
        return AppPreference.getInstance(context).getUrl() + "api/Vehicles/" + vehicleId + "/TodayTrack";
    }

    public static String VehicleEngineStatus(Context context, String vehicleId, String status){
        // The status string is inserted as its own path segment before "TurnOffOn".
        return AppPreference.getInstance(context).getUrl() + "api/Vehicles/" + vehicleId + "/" + status + "/TurnOffOn";
    }
    //endregion

    //region "shared preferences"
    public static Boolean isValidToken(Context context){
        // The token is valid only if a token is saved, a save time is saved and that time is
        // recent enough, each checked in turn.
        String token = context.getSharedPreferences("SamaSharedUser", Context.MODE_PRIVATE).getString("userToken",null );
        if(token == null)
            return false;

        String tokenDate = context.getSharedPreferences("SamaSharedUser", Context.MODE_PRIVATE).getString("TokenDate",null);
        if(tokenDate == null)
            return false;
        // TokenDate must be a decimal string of epoch milliseconds, or parseLong throws
        // NumberFormatException.
        long tokenDateExpiration = Long.parseLong(tokenDate);

        Calendar calendar = Calendar.getInstance();
        long currentDate = calendar.getTimeInMillis();
        // the token is only valid within the day it was saved
        int days = (int) ((currentDate - tokenDateExpiration)/1000/60/60/24);
        // Integer division counts whole 24-hour periods, not calendar days. A gap of 23h59m gives
        // 0 and passes, while 25h gives 1 and fails. A saved time less than 24 hours in the future
        // also gives 0.
        if(days != 0)
            return false;
        // The token is copied only after the age check passes, and the final result still depends
        // on isUserValid.
        authenticationObject.token = token;
        return isUserValid(context);
    }

    public static int getServer(Context context){
        // Returns -1 when SaveUser has never run.
        return context.getSharedPreferences("SamaSharedUser", Context.MODE_PRIVATE).getInt("Server",-1);
    }

    public static Boolean isUserValid(Context context){
        // Both the name and the password must be saved. On false, no field is touched and
        // authenticationObject keeps its earlier values.
        if(context.getSharedPreferences("SamaSharedUser", Context.MODE_PRIVATE).getString("userName",null) == null ||
                context.getSharedPreferences("SamaSharedUser", Context.MODE_PRIVATE).getString("userPassword",null) == null)
            return false;
        authenticationObject.Username = context.getSharedPreferences("SamaSharedUser", Context.MODE_PRIVATE).getString("userName",null);
        authenticationObject.Password = context.getSharedPreferences("SamaSharedUser", Context.MODE_PRIVATE).getString("userPassword",null);
        authenticationObject.IsAllowCtrlFuel = context.getSharedPreferences("SamaSharedUser", Context.MODE_PRIVATE).getBoolean("IsAllowCtrlFuel",false);
        return true;
    }

    /**
     * Each key is written through its own edit() and apply(), so the six writes are separate
     * asynchronous commits. tokenDate must be a millisecond string for isValidToken to parse it.
     */
    public static void SaveUser(Context context, String userName, int Server, String userPassword, String userToken, String tokenDate, boolean isAllowCtrlFuel){
        //region Save the user to shared preferences
        context.getSharedPreferences("SamaSharedUser", Context.MODE_PRIVATE).edit().putString("userName", userName).apply();
        context.getSharedPreferences("SamaSharedUser", Context.MODE_PRIVATE).edit().putString("userPassword", userPassword).apply();
        context.getSharedPreferences("SamaSharedUser", Context.MODE_PRIVATE).edit().putString("userToken", userToken).apply();
        context.getSharedPreferences("SamaSharedUser", Context.MODE_PRIVATE).edit().putString("TokenDate", tokenDate).apply();
        context.getSharedPreferences("SamaSharedUser", Context.MODE_PRIVATE).edit().putInt("Server", Server).apply();
        context.getSharedPreferences("SamaSharedUser", Context.MODE_PRIVATE).edit().putBoolean("IsAllowCtrlFuel", isAllowCtrlFuel).apply();
        //endregion
    }
    //endregion

    /**
     * function to check the internet status
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network.
        // isConnectedOrConnecting also counts a connection that is still being set up as online.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
