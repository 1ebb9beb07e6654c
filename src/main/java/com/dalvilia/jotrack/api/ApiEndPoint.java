/*
 * Retrofit interface listing the backend's HTTP calls; ApiService supplies the Retrofit instance
 * that turns it into a working implementation. Each method returns an unexecuted Call, so the
 * caller decides whether to run it synchronously or enqueue it. Every call except
 * notificationDetails sends the caller's language in Accept-Language. The server list, login and
 * password-recovery calls carry no Authorization header; all the others take the header value from
 * the caller, who must format it. Paths are relative and are resolved against the base URL that
 * ApiService chooses.
 */
package com.dalvilia.jotrack.api;

import com.google.gson.JsonElement;
import com.dalvilia.jotrack.models.Driver;
import com.dalvilia.jotrack.models.ExportingTripReportsRequest;
import com.dalvilia.jotrack.models.GetOtherUserNotification;
import com.dalvilia.jotrack.models.GetVehicleTrackReplyRequest;
import com.dalvilia.jotrack.models.LocationResponse;
import com.dalvilia.jotrack.models.NotificationDetails;
import com.dalvilia.jotrack.models.PasswordVerifyCodeRequest;
import com.dalvilia.jotrack.models.PasswordVerifyCodeResponse;
import com.dalvilia.jotrack.models.RegisterDeviceRequest;
import com.dalvilia.jotrack.models.RegisterDeviceResponse;
import com.dalvilia.jotrack.models.Servers;
import com.dalvilia.jotrack.models.SharedLinkResponse;
import com.dalvilia.jotrack.models.UpdateFirebaseTokenAndSendToServerResponse;
import com.dalvilia.jotrack.models.UpdateOtherNotification;
import com.dalvilia.jotrack.models.UpdateOtherNotificationResponse;
import com.dalvilia.jotrack.models.UpdatePasswordRequest;
import com.dalvilia.jotrack.models.UpdateUserPreferredSettings;
import com.dalvilia.jotrack.models.UserForgetPasswordRequest;
import com.dalvilia.jotrack.models.UserNotifications;
import com.dalvilia.jotrack.models.UserNotificationsRequest;
import com.dalvilia.jotrack.models.VehicleGroups;
import com.dalvilia.jotrack.models.Vehicles;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiEndPoint {

  /**
   * Needs only the language header, no authorization value.
   */
  @GET("api/Servers/GetAllServers")
  Call<Servers> getAllServer(
          @Header("Accept-Language") String lang
  );

  /**
   * Posts a raw RequestBody so the caller controls the content type and encoding; the untyped
   * JsonElement result leaves parsing to the caller.
   */
  @POST("token")
  Call<JsonElement> login(
          @Header("Accept-Language") String lang,
          @Body RequestBody requestBody
  );

  /**
   * This call, the code check and the password update all run without an Authorization header.
   */
  @POST("api/ForgotPassword/UserForgotPassword")
  Call<JsonElement> userForgetPassword(
          @Header("Accept-Language") String lang,
          @Body UserForgetPasswordRequest request
  );

  @POST("api/ForgotPassword/ForgotPasswordVerifyCode")
  Call<PasswordVerifyCodeResponse> forgotPasswordVerifyCode(
          @Header("Accept-Language") String lang,
          @Body PasswordVerifyCodeRequest request
  );

  @POST("api/ForgotPassword/UpdatePassword")
  Call<JsonElement> updatePassword(
          @Header("Accept-Language") String lang,
          @Body UpdatePasswordRequest request
  );

  @GET("api/Vehicles")
  Call<List<Vehicles>> getVehicles(
          @Header("Authorization") String authToken,
          @Header("Accept-Language") String lang
  );

  @GET("api/PublicVehicles/GetSharedLink?")
  Call<SharedLinkResponse> getSharedLink(
          @Header("Authorization") String authToken,
          @Header("Accept-Language") String lang,
          @Query(value = "ExpiredVal") String expireTime,
          @Query(value = "Id") String vehicleId
  );

  @GET("api/VehicleGroups/GetVehicleGroups")
  Call<List<VehicleGroups>> getVehicleGroups(
          @Header("Authorization") String authToken,
          @Header("Accept-Language") String lang
  );

  /**
   * installationId is sent as a query value, and a null value leaves it out of the URL.
   */
  @GET("api/PushService/GetOtherUserNotification?")
  Call<GetOtherUserNotification> getOtherUserNotifications(
          @Header("Authorization") String authToken,
          @Header("Accept-Language") String lang,
          @Query(value = "installationId") String installationId
  );

  @POST("api/PushService/UpdateOtherNotification")
  Call<UpdateOtherNotificationResponse> updateOtherNotifications(
          @Header("Authorization") String authToken,
          @Header("Accept-Language") String lang,
          @Body UpdateOtherNotification request
  );

  /**
   * Retrofit puts the URL-encoded id argument in place of {id}.
   */
  @GET("api/Vehicles/{id}/info")
  Call<Driver> getDriverById(
          @Header("Authorization") String authToken,
          @Header("Accept-Language") String lang,
          @Path("id") String id
  );

  /**
   * Differs from turnOff only in the on segment of the path; both are GET requests.
   */
  @GET("api/Vehicles/{id}/on/TurnOffOn")
  Call<JsonElement> turnON(
          @Header("Authorization") String authToken,
          @Header("Accept-Language") String lang,
          @Path("id") String id
  );

  @GET("api/Vehicles/{id}/off/TurnOffOn")
  Call<JsonElement> turnOff(
          @Header("Authorization") String authToken,
          @Header("Accept-Language") String lang,
          @Path("id") String id
  );

  @GET("api/Vehicles/{id}/Location")
  Call<LocationResponse> location(
          @Header("Authorization") String authToken,
          @Header("Accept-Language") String lang,
          @Path("id") String id
  );

  /**
   * The response stays an untyped JsonElement, so the caller must interpret its shape.
   */
  @POST("api/ReportTrip/GetVehicleTrackReply")
  Call<JsonElement> getVehicleTrackReplyCall (
          @Header("Authorization") String authToken,
          @Header("Accept-Language") String lang,
          @Body GetVehicleTrackReplyRequest request
  );

  /**
   * Uses the same response type as updateOtherNotifications.
   */
  @POST("api/UserPrefrences/UpdateSetting")
  Call<UpdateOtherNotificationResponse> updateUserPreferredSetting (
          @Header("Authorization") String authToken,
          @Header("Accept-Language") String lang,
          @Body UpdateUserPreferredSettings request
          );

  @POST("api/PushService/Register")
  Call<RegisterDeviceResponse> registerDevice (
          @Header("Authorization") String authToken,
          @Header("Accept-Language") String lang,
          @Body RegisterDeviceRequest request
          );

  @POST("api/Notifications/GetAllUserSentPushNotifications")
  Call<List<UserNotifications>> getAllUserSentPushNotifications (
          @Header("Authorization") String authToken,
          @Header("Accept-Language") String lang,
          @Body UserNotificationsRequest request
          );

  /**
   * Both values go in the query string; a null argument leaves its parameter out.
   */
  @GET("api/PushService/RegisterDeviceToken?")
  Call<UpdateFirebaseTokenAndSendToServerResponse> updateFirebaseTokenAndSendToServer (
          @Header("Authorization") String authToken,
          @Header("Accept-Language") String lang,
          @Query(value = "installationId") String installationId,
          @Query(value = "deviceToken") String deviceToken
  );

  /**
   * The only call that sends no Accept-Language header.
   */
  @GET("api/Notifications/GetPushNotificationMessageDetails?")
  Call<NotificationDetails> notificationDetails(
          @Header("Authorization") String authToken,
          @Query(value = "PushMessageId") String PushMessageId
  );

  /// Export Reports
  @POST("api/ExportingTripReports")
  Call<JsonElement> exportTripReports (
          @Header("Authorization") String authToken,
          @Header("Accept-Language") String lang,
          @Body ExportingTripReportsRequest request
  );

  /**
   * Takes the same request type as the trip export and differs only in its path.
   */
  @POST("api/ExportingDriverReports")
  Call<JsonElement> exportDriverReport (
          @Header("Authorization") String authToken,
          @Header("Accept-Language") String lang,
          @Body ExportingTripReportsRequest request
  );

  /**
   * Also uses ExportingTripReportsRequest; only the path decides which report the server exports.
   */
  @POST("api/ExportingVehiclesReports")
  Call<JsonElement> exportVehicleReport (
          @Header("Authorization") String authToken,
          @Header("Accept-Language") String lang,
          @Body ExportingTripReportsRequest request
  );

}
