/*
 * Fetches the details of one notification, authorized by the user's token type and access token,
 * and reports them to the listener. Unlike the other calls in these interactors, no language value
 * is sent. A refused reply and a transport failure both give FAIL with null, so the listener must
 * check for null before reading the details.
 */
package com.dalvilia.jotrack.interactor;

import androidx.annotation.NonNull;

import com.dalvilia.jotrack.api.ApiEndPoint;
import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.NotificationDetailsDialogContract;
import com.dalvilia.jotrack.models.NotificationDetails;
import com.dalvilia.jotrack.models.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationDetailsDialogInteractor implements NotificationDetailsDialogContract.Interactor
{
    @Override
    public void notificationDetails(User user, String notificationId, NotificationDetailsDialogContract.NotificationDetailsResult notificationDetailsResult)
    {
        // user must be non-null, since its getters run while the request is built.
        ApiService.getApiClient().create(ApiEndPoint.class).notificationDetails(user.getTokenType()+" "+user.getAccessToken(),
                notificationId)
                .enqueue(new Callback<NotificationDetails>() {
                    @Override
                    public void onResponse(@NonNull Call<NotificationDetails> call, @NonNull Response<NotificationDetails> response) {
                        // Only status 200 counts; its body is passed through as is.
                        if (!response.isSuccessful() || response.code() != 200) {
                            notificationDetailsResult.result(ApiService.API_RESULT.FAIL, null);
                        } else {
                            notificationDetailsResult.result(ApiService.API_RESULT.SUCCESS, response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<NotificationDetails> call, @NonNull Throwable t)
                    {
                        notificationDetailsResult.result(ApiService.API_RESULT.FAIL, null);
                    }
                });
    }
}
