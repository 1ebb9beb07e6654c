/*
 * The request is authorized by the user's token type and access token and tagged with the current
 * language. The listener gets SUCCESS with the server's reply, or FAIL with a new empty response
 * object.
 */
package com.dalvilia.jotrack.interactor;

import androidx.annotation.NonNull;

import com.dalvilia.jotrack.api.ApiEndPoint;
import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.MainContract;
import com.dalvilia.jotrack.models.UpdateFirebaseTokenAndSendToServerResponse;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.utils.LanguageUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the device's Firebase push token to the server for the given installation id.
 */
public class MainInteractor implements MainContract.Interactor {
    @Override
    public void updateFirebaseTokenAndSendToServer(User user, String firebaseToken, String installationId, MainContract.UpdateFirebaseTokenResult updateFirebaseTokenResult) {
        // user must be non-null, because its token getters are called while the call is built,
        // before anything is sent. installationId is passed before firebaseToken, the reverse of
        // this method's parameter order.
        ApiService.getApiClient().create(ApiEndPoint.class).updateFirebaseTokenAndSendToServer(user.getTokenType() + " " + user.getAccessToken(),
                LanguageUtil.getLanguage(), installationId, firebaseToken).enqueue(new Callback<UpdateFirebaseTokenAndSendToServerResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpdateFirebaseTokenAndSendToServerResponse> call, @NonNull Response<UpdateFirebaseTokenAndSendToServerResponse> response) {
                // These are the same two checks as elsewhere in reverse order: only status 200
                // succeeds, and success passes body() through unchanged.
                if (response.code() != 200 || !response.isSuccessful()) {
                    updateFirebaseTokenResult.result(ApiService.API_RESULT.FAIL, new UpdateFirebaseTokenAndSendToServerResponse());
                } else {
                    updateFirebaseTokenResult.result(ApiService.API_RESULT.SUCCESS, response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<UpdateFirebaseTokenAndSendToServerResponse> call, @NonNull Throwable t) {
                updateFirebaseTokenResult.result(ApiService.API_RESULT.FAIL, new UpdateFirebaseTokenAndSendToServerResponse());
            }
        });
    }
}
