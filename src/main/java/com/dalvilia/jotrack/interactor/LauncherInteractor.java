/*
 * Fetches the list of servers with only the current language and no authorization, and reports it
 * to the given listener. Every failure path returns an empty Servers object rather than null.
 * Transport failures are split so the caller can tell a missing connection from other errors.
 */
package com.dalvilia.jotrack.interactor;

import androidx.annotation.NonNull;

import com.dalvilia.jotrack.api.ApiEndPoint;
import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.api.NoConnectivityException;
import com.dalvilia.jotrack.contracts.LauncherContract;
import com.dalvilia.jotrack.models.Servers;
import com.dalvilia.jotrack.utils.LanguageUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LauncherInteractor implements LauncherContract.Interactor
{
    @Override
    public void listServerUrl(final LauncherContract.ServerUrlsResult serverUrlsResult)
    {
        ApiService.getApiClient().create(ApiEndPoint.class).getAllServer(LanguageUtil.getLanguage())
                .enqueue(new Callback<Servers>() {
                    @Override
                    public void onResponse(@NonNull Call<Servers> call, @NonNull Response<Servers> response) {
                        // Any status but 200 fails, including other 2xx codes.
                        if (!response.isSuccessful() || response.code() != 200) {
                            serverUrlsResult.result(ApiService.API_RESULT.FAIL, new Servers());
                        } else {
                            serverUrlsResult.result(ApiService.API_RESULT.SUCCESS, response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Servers> call, @NonNull Throwable t) {

                        // Only a NoConnectivityException maps to NO_CONNECTIVITY; any other
                        // Throwable, such as a timeout, gives FAIL. Both come with an empty
                        // Servers.
                        if (t instanceof NoConnectivityException)
                        {
                            serverUrlsResult.result(ApiService.API_RESULT.NO_CONNECTIVITY, new Servers());
                        }
                        else
                        {
                            serverUrlsResult.result(ApiService.API_RESULT.FAIL, new Servers());
                        }
                    }
                });
    }
}
