/*
 * Loads the notifications sent to a user by posting the given request object with the user's
 * authorization and the current language. SUCCESS carries the server's list. Every failure carries
 * a new empty ArrayList instead of null.
 */
package com.dalvilia.jotrack.interactor;

import androidx.annotation.NonNull;

import com.dalvilia.jotrack.api.ApiEndPoint;
import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.NotificationContract;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.UserNotifications;
import com.dalvilia.jotrack.models.UserNotificationsRequest;
import com.dalvilia.jotrack.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationInteractor implements NotificationContract.Interactor
{
    @Override
    public void userNotifications(User user, UserNotificationsRequest userNotificationsRequest, final NotificationContract.UserNotificationsResult userNotificationsResult)
    {
        // user must be non-null, because its token type and access token are read while the header
        // is built; for example, type T and token k give "T k".
        ApiService.getApiClient().create(ApiEndPoint.class).getAllUserSentPushNotifications(user.getTokenType()+" "+user.getAccessToken(),
                LanguageUtil.getLanguage(), userNotificationsRequest)
                .enqueue(new Callback<List<UserNotifications>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<UserNotifications>> call, @NonNull Response<List<UserNotifications>> response) {
                        // Any status other than 200, including other 2xx codes, gives FAIL with an
                        // empty list.
                        if (!response.isSuccessful() || response.code() != 200) {
                            userNotificationsResult.result(ApiService.API_RESULT.FAIL, new ArrayList<UserNotifications>());
                        } else {
                            userNotificationsResult.result(ApiService.API_RESULT.SUCCESS, response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<UserNotifications>> call, @NonNull Throwable t)
                    {
                        // Network or conversion failures also give an empty list, so the failure
                        // paths never hand the listener null.
                        userNotificationsResult.result(ApiService.API_RESULT.FAIL, new ArrayList<UserNotifications>());
                    }
                });
    }
}
