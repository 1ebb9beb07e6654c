/*
 * Signs a user in by posting a form-encoded password grant with the username, password and server
 * id, plus the current language but no authorization header. The JSON object in a 200 reply is
 * mapped to User and delivered as SUCCESS. Any other reply yields FAIL with the server's parsed
 * error, an error built from an exception message, or null. The forgotten-password flow uses the
 * same error-mapping pattern.
 */
package com.dalvilia.jotrack.interactor;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalvilia.jotrack.api.ApiEndPoint;
import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.LoginContract;
import com.dalvilia.jotrack.models.TurnOffOnErrorResponse;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.utils.LanguageUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginInteractor implements LoginContract.Interactor
{
    @Override
    public void signIn(String username, String password, int serverId, final LoginContract.SignInResult signInResult)
    {
        // This media type matches the key=value&key=value body built next, which OkHttp encodes as
        // UTF-8 because no charset is given. For username u, password p and server 3, the body is
        // Username=u&Password=p&server=3&grant_type=password.
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        // Credentials are encoded so that '&', '=' or '+' cannot alter the form fields
        RequestBody requestBody = RequestBody.create(mediaType,"Username="+Uri.encode(username)+
                "&Password="+Uri.encode(password)+"&server="+serverId+"&grant_type=password");

        ApiService.getApiClient().create(ApiEndPoint.class).login(LanguageUtil.getLanguage(), requestBody)
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                        // Only 200 is success; for example, a 400 lands here with its error body.
                        if (!response.isSuccessful() || response.code() != 200)
                        {
                            ResponseBody responseBody = response.errorBody();
                            TurnOffOnErrorResponse errorResponse = null;
                            if (responseBody != null)
                            {
                                try
                                {
                                    Gson gson = new Gson();
                                    // An empty error body makes Gson return null, which is
                                    // forwarded as FAIL with null.
                                    errorResponse = gson.fromJson(responseBody.string(), TurnOffOnErrorResponse.class);
                                }
                                catch (Exception e)
                                {
                                    // Catching Exception covers read errors and JSON errors alike.
                                    // A message, if present, fills both error fields; otherwise
                                    // the listener gets null.
                                    TurnOffOnErrorResponse failureResponse = null;
                                    if (e.getMessage() != null && !e.getMessage().isEmpty())
                                    {
                                        failureResponse = new TurnOffOnErrorResponse();
                                        failureResponse.setError(e.getMessage());
                                        failureResponse.setErrorDescription(e.getMessage());
                                    }
                                    signInResult.result(ApiService.API_RESULT.FAIL, failureResponse);
                                    return;
                                }
                            }
                            signInResult.result(ApiService.API_RESULT.FAIL, errorResponse);
                        }
                        else
                        {
                            JsonElement jsonElement = response.body();
                            if (jsonElement != null) {
                                Gson gson = new Gson();
                                // The body was read as a generic JsonElement and is mapped to User
                                // here; a JSON array or primitive would make getAsJsonObject
                                // throw.
                                User user = gson.fromJson(jsonElement.getAsJsonObject(), User.class);
                                signInResult.result(ApiService.API_RESULT.SUCCESS, user);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                        // A failure with a message, for instance a timeout, becomes an error whose
                        // two fields hold that message; without a message the listener gets null.
                        TurnOffOnErrorResponse errorResponse = null;
                        if (t.getMessage() != null && !t.getMessage().isEmpty())
                        {
                            errorResponse = new TurnOffOnErrorResponse();
                            errorResponse.setError(t.getMessage());
                            errorResponse.setErrorDescription(t.getMessage());
                        }
                        signInResult.result(ApiService.API_RESULT.FAIL, errorResponse);
                    }
                });

    }
}
