/*
 * Sends two kinds of settings updates, notification options and preferred user settings, each as
 * an authorized request tagged with the current language. Both share one reply type and one
 * mapping. A 200 reply is reported as SUCCESS with a new empty response, and the body is
 * discarded. A refused reply goes through failedReply so the server's error fields can reach the
 * listener. Transport failures report FAIL with a new empty response.
 */
package com.dalvilia.jotrack.interactor;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.dalvilia.jotrack.api.ApiEndPoint;
import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.MaintenanceAndNotificationContract;
import com.dalvilia.jotrack.models.UpdateOtherNotification;
import com.dalvilia.jotrack.models.UpdateOtherNotificationResponse;
import com.dalvilia.jotrack.models.UpdateUserPreferredSettings;
import com.dalvilia.jotrack.utils.LanguageUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaintenanceAndNotificationIteractor implements MaintenanceAndNotificationContract.Interactor
{
    @Override
    public void updateNotification(String tokenType, String token, UpdateOtherNotification updateOtherNotification, MaintenanceAndNotificationContract.UpdateNotificationResult updateNotificationResult)
    {
        // The header is built as the token type, one space, then the token; the update object is
        // handed to the endpoint as given.
        ApiService.getApiClient().create(ApiEndPoint.class).updateOtherNotifications(tokenType+" "+token,
                LanguageUtil.getLanguage(),updateOtherNotification)
                .enqueue(new Callback<UpdateOtherNotificationResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<UpdateOtherNotificationResponse> call, @NonNull Response<UpdateOtherNotificationResponse> response) {
                        // Any status other than 200 takes this branch, including 2xx codes that
                        // Retrofit calls successful.
                        if (!response.isSuccessful() || response.code() != 200) {
                            updateNotificationResult.result(ApiService.API_RESULT.FAIL, failedReply(response));
                        } else {
                            // The server's reply is not forwarded on success. The listener
                            // receives an empty object, so it must not rely on fields from the
                            // body.
                            updateNotificationResult.result(ApiService.API_RESULT.SUCCESS, new UpdateOtherNotificationResponse());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<UpdateOtherNotificationResponse> call, @NonNull Throwable t)
                    {
                        // A network or conversion failure gives FAIL with an empty object, never
                        // null.
                        updateNotificationResult.result(ApiService.API_RESULT.FAIL, new UpdateOtherNotificationResponse());
                    }
                });
    }

    @Override
    public void updateUserPreferredSetting(String tokenType, String token, UpdateUserPreferredSettings updateUserPreferredSettings, MaintenanceAndNotificationContract.UpdateUserPreferredSettingResult updateUserPreferredSettingResult)
    {
        // Same request shape and result mapping as updateNotification, sent to the
        // preferred-settings endpoint.
        ApiService.getApiClient().create(ApiEndPoint.class).updateUserPreferredSetting(tokenType+" "+token,
                LanguageUtil.getLanguage(),updateUserPreferredSettings)
                .enqueue(new Callback<UpdateOtherNotificationResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<UpdateOtherNotificationResponse> call, @NonNull Response<UpdateOtherNotificationResponse> response) {
                        if (!response.isSuccessful() || response.code() != 200) {
                            updateUserPreferredSettingResult.result(ApiService.API_RESULT.FAIL, failedReply(response));
                        } else {
                            updateUserPreferredSettingResult.result(ApiService.API_RESULT.SUCCESS, new UpdateOtherNotificationResponse());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<UpdateOtherNotificationResponse> call, @NonNull Throwable t)
                    {
                        updateUserPreferredSettingResult.result(ApiService.API_RESULT.FAIL, new UpdateOtherNotificationResponse());
                    }
                });
    }

    /**
     * A refused update's reply: its error body when it has one, else its body. An error body that
     * is not JSON gives an empty reply, as a transport failure does.
     */
    private static UpdateOtherNotificationResponse failedReply(Response<UpdateOtherNotificationResponse> response)
    {
        try {
            // For a non-2xx reply Retrofit sets errorBody and leaves body null, so the JSON is
            // read from the error body's character stream. A 2xx other than 200, such as 201, has
            // no errorBody, so its already parsed body is returned. An empty error body makes Gson
            // return null.
            return response.errorBody() == null ? response.body() : new Gson().fromJson(response.errorBody().charStream(), UpdateOtherNotificationResponse.class);
        } catch (JsonParseException e) {
            // JsonParseException also covers JsonSyntaxException and JsonIOException, so malformed
            // text and read errors both land here.
            return new UpdateOtherNotificationResponse();
        }
    }
}
