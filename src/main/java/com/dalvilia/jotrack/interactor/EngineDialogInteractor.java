/*
 * Both public methods send an asynchronous request through the shared ApiService client, with the
 * token type and token joined by one space, the current language from LanguageUtil, and the
 * vehicle id. The enqueued callback turns every outcome into exactly one call of the result
 * listener: SUCCESS with no payload, or FAIL with either a parsed error reply or null. turnOn and
 * turnOff differ only in the endpoint method they call, so a change to the error handling in one
 * should be made in the other too.
 */
package com.dalvilia.jotrack.interactor;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.dalvilia.jotrack.api.ApiEndPoint;
import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.EngineDialogContract;
import com.dalvilia.jotrack.models.TurnOffOnErrorResponse;
import com.dalvilia.jotrack.utils.LanguageUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends engine on/off commands for the vehicle with the given id and reports the outcome through
 * TurnOnOffResult.
 */
public class EngineDialogInteractor implements EngineDialogContract.Interactor {


    @Override
    public void turnOn(String tokenType, String token, String vehicleId, EngineDialogContract.TurnOnOffResult turnOnOffResult) {
        // The header value is built as tokenType + " " + token, so type "T" and token "k" give "T
        // k". enqueue returns at once, and the outcome arrives later in the callback.
        ApiService.getApiClient().create(ApiEndPoint.class).turnON(tokenType + " " + token, LanguageUtil.getLanguage(), vehicleId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                // Retrofit counts any 2xx as successful, so the extra code check also sends a 204,
                // for example, down this failure branch; only 200 reaches SUCCESS.
                if (!response.isSuccessful() || response.code() != 200) {
                    ResponseBody responseBody = response.errorBody();
                    TurnOffOnErrorResponse errorResponse = null;
                    if (responseBody != null) {
                        try {
                            Gson gson = new Gson();
                            // string() reads the whole error body. If that body is empty, Gson
                            // returns null, so errorResponse stays null and the listener still
                            // gets FAIL.
                            errorResponse = gson.fromJson(responseBody.string(), TurnOffOnErrorResponse.class);
                        } catch (IOException | JsonSyntaxException e) {
                            // A body that cannot be read, or is not valid JSON for
                            // TurnOffOnErrorResponse, is reported as FAIL with no details. The
                            // return keeps the listener from being called a second time below.
                            turnOnOffResult.result(ApiService.API_RESULT.FAIL, null);
                            return;
                        }
                    }
                    turnOnOffResult.result(ApiService.API_RESULT.FAIL, errorResponse);
                } else {
                    turnOnOffResult.result(ApiService.API_RESULT.SUCCESS, null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // Network or conversion failures report FAIL with no error details.
                turnOnOffResult.result(ApiService.API_RESULT.FAIL, null);
            }
        });
    }

    @Override
    public void turnOff(String tokenType, String token, String vehicleId, EngineDialogContract.TurnOnOffResult turnOnOffResult) {
        // Same request shape as turnOn, sent to the turnOff endpoint.
        ApiService.getApiClient().create(ApiEndPoint.class).turnOff(tokenType + " " + token, LanguageUtil.getLanguage(), vehicleId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                if (!response.isSuccessful() || response.code() != 200) {
                    ResponseBody responseBody = response.errorBody();
                    TurnOffOnErrorResponse errorResponse = null;
                    if (responseBody != null) {
                        try {
                            Gson gson = new Gson();
                            errorResponse = gson.fromJson(responseBody.string(), TurnOffOnErrorResponse.class);
                        } catch (IOException | JsonSyntaxException e) {
                            turnOnOffResult.result(ApiService.API_RESULT.FAIL, null);
                            return;
                        }
                    }
                    turnOnOffResult.result(ApiService.API_RESULT.FAIL, errorResponse);
                } else {
                    turnOnOffResult.result(ApiService.API_RESULT.SUCCESS, null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                turnOnOffResult.result(ApiService.API_RESULT.FAIL, null);
            }
        });
    }
}
