/*
 * Submits a forgotten-password request with no authorization header, only the current language and
 * the request object, and passes the outcome to the supplied listener. On success the JSON body is
 * converted into UserForgotPasswordResponse. On failure the listener gets a TurnOffOnErrorResponse
 * describing the error, or null. Unlike the engine calls, read, parse and transport failures are
 * not silent: their exception message is copied into the error fields when one exists.
 */
package com.dalvilia.jotrack.interactor;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.dalvilia.jotrack.api.ApiEndPoint;
import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.ForgetPasswordContract;
import com.dalvilia.jotrack.models.TurnOffOnErrorResponse;
import com.dalvilia.jotrack.models.UserForgetPasswordRequest;
import com.dalvilia.jotrack.models.UserForgotPasswordResponse;
import com.dalvilia.jotrack.utils.LanguageUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordInteractor implements ForgetPasswordContract.Interactor
{
    @Override
    public void userForgetPassword(UserForgetPasswordRequest userForgetPasswordRequest, ForgetPasswordContract.UserForgetPasswordResult userForgetPasswordResult)
    {
        ApiService.getApiClient().create(ApiEndPoint.class).userForgetPassword(LanguageUtil.getLanguage(), userForgetPasswordRequest)
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                        // Only status 200 counts as success; any other 2xx, such as 201, is
                        // treated as a failure even though Retrofit calls it successful.
                        if (!response.isSuccessful() || response.code() != 200)
                        {
                            ResponseBody responseBody = response.errorBody();
                            TurnOffOnErrorResponse errorResponse = null;
                            if (responseBody != null)
                            {
                                try
                                {
                                    Gson gson = new Gson();
                                    // Parses the server's error JSON. An empty error body makes
                                    // Gson return null, which is passed on as FAIL with null.
                                    errorResponse = gson.fromJson(responseBody.string(), TurnOffOnErrorResponse.class);
                                }
                                catch (IOException | JsonSyntaxException e)
                                {
                                    // The read or parse failure's message is copied into both error
                                    // fields; if there is no message, the caller gets null.
                                    TurnOffOnErrorResponse failureResponse = null;
                                    if (e.getMessage() != null && !e.getMessage().isEmpty())
                                    {
                                        failureResponse = new TurnOffOnErrorResponse();
                                        failureResponse.setError(e.getMessage());
                                        failureResponse.setErrorDescription(e.getMessage());
                                    }
                                    userForgetPasswordResult.result(ApiService.API_RESULT.FAIL, failureResponse);
                                    return;
                                }
                            }
                            userForgetPasswordResult.result(ApiService.API_RESULT.FAIL, errorResponse);
                        } else {
                            // The body arrives as a generic JsonElement and is mapped here.
                            // getAsJsonObject throws IllegalStateException if the server sent a
                            // JSON array or primitive instead of an object.
                            JsonElement jsonElement = response.body();
                            if (jsonElement != null) {
                                Gson gson = new Gson();
                                userForgetPasswordResult.result(ApiService.API_RESULT.SUCCESS, gson.fromJson(jsonElement.getAsJsonObject(), UserForgotPasswordResponse.class));
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                        // Follows the same message-copying rule as the parse failure above: a
                        // timeout message, say, fills both error and errorDescription, while a
                        // throwable without a message yields null.
                        TurnOffOnErrorResponse errorResponse = null;
                        if (t.getMessage() != null && !t.getMessage().isEmpty())
                        {
                            errorResponse = new TurnOffOnErrorResponse();
                            errorResponse.setError(t.getMessage());
                            errorResponse.setErrorDescription(t.getMessage());
                        }
                        userForgetPasswordResult.result(ApiService.API_RESULT.FAIL, errorResponse);
                    }
                });
    }
}
