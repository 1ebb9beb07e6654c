/*
 * Backs the map screen with two asynchronous server calls, each authenticated by the token type
 * and the token joined by a space and sent with the current language. location fetches the current
 * data of one vehicle by id as a LocationResponse. trackReplay posts a track request and receives
 * raw JSON. It turns that JSON into a GetVehicleTrackReply on status 200 or into a
 * TurnOffOnErrorResponse otherwise. Both methods report only through the caller's result callback,
 * from Retrofit, not through a return value.
 */
package com.dalvilia.jotrack.interactor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.dalvilia.jotrack.api.ApiEndPoint;
import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.VehicleMapContract;
import com.dalvilia.jotrack.models.GetVehicleTrackReply;
import com.dalvilia.jotrack.models.GetVehicleTrackReplyRequest;
import com.dalvilia.jotrack.models.LocationResponse;
import com.dalvilia.jotrack.models.TurnOffOnErrorResponse;
import com.dalvilia.jotrack.utils.LanguageUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * اینتراکتور مربوط به صفحه نقشه
 */
public class VehicleMapInteractor implements VehicleMapContract.Interactor {
    /**
     * فراخوانی API مربوط به دریافت اطلاعات ماشین از سمت سرور
     *
     * @param tokenType نوع توکن
     * @param token توکن کاربر
     * @param vehicleId شناسه ماشین انتخاب شده
     * @param result نتیجه از سمت سرور
     */
    @Override
    public void location(String tokenType, String token, String vehicleId, final VehicleMapContract.LocationResult result) {
        ApiEndPoint service = ApiService.getApiClient().create(ApiEndPoint.class);
        // For example, type "Bearer" and token "abc" give the header value "Bearer abc".
        Call<LocationResponse> call = service.location(tokenType + " " + token,
                LanguageUtil.getLanguage(), vehicleId);
        call.enqueue(new Callback<LocationResponse>() {
            @Override
            public void onResponse(Call<LocationResponse> call, Response<LocationResponse> response) {
                // A non-2xx status gives FAIL with the body that Retrofit leaves null; a 2xx
                // status other than 200 gives FAIL with the parsed body.
                if (response.isSuccessful() && response.code() == 200){
                    result.result(ApiService.API_RESULT.SUCCESS,response.body());
                }else{
                    result.result(ApiService.API_RESULT.FAIL,response.body());
                }
            }

            @Override
            public void onFailure(Call<LocationResponse> call, Throwable t) {
                // A transport failure gives a new empty LocationResponse instead of null.
                result.result(ApiService.API_RESULT.FAIL,new LocationResponse());
            }
        });
    }

    /**
     * فراخوانی API مربوط به دریافت اطلاعات ماشین از سمت سرور
     *
     * @param tokenType نوع توکن
     * @param token توکن کاربر
     * @param request اطلاعات درخواست شده توسط کاربر
     * @param result نتیجه از سمت سرور
     */
    @Override
    public void trackReplay(String tokenType, String token, GetVehicleTrackReplyRequest request, final VehicleMapContract.VehicleTrackReplyCallResult result) {
        ApiEndPoint service = ApiService.getApiClient().create(ApiEndPoint.class);
        // The reply is taken as a raw JsonElement so that the success body and the error body,
        // which have different shapes, can each be parsed here with Gson.
        Call<JsonElement> call = service.getVehicleTrackReplyCall(tokenType + " " + token,
                LanguageUtil.getLanguage(), request);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    JsonElement element = response.body();
                    if (element != null) {
                        // The body must be a JSON object; getAsJsonObject throws
                        // IllegalStateException otherwise.
                        GetVehicleTrackReply reply = new Gson().fromJson(element.getAsJsonObject(), GetVehicleTrackReply.class);
                        result.result(ApiService.API_RESULT.SUCCESS, reply);
                    }
                } else {
                    // errorBody is null for a 2xx status that isn't 200, so such replies reach the
                    // caller as FAIL with a null error.
                    ResponseBody errorBody = response.errorBody();
                    TurnOffOnErrorResponse error = null;
                    if (errorBody != null) {
                        try {
                            // string() consumes and closes the body, so it can be read only once.
                            error = new Gson().fromJson(errorBody.string(), TurnOffOnErrorResponse.class);
                        } catch (IOException | JsonSyntaxException e) {
                            // The message of the read or parse failure fills both error and
                            // description. If it is null or empty, the caller gets a null error.
                            TurnOffOnErrorResponse mTurnOffOnErrorResponse = null;
                            if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                                mTurnOffOnErrorResponse = new TurnOffOnErrorResponse();
                                mTurnOffOnErrorResponse.setError(e.getMessage());
                                mTurnOffOnErrorResponse.setErrorDescription(e.getMessage());
                            }
                            result.result(ApiService.API_RESULT.FAIL, mTurnOffOnErrorResponse);
                            return;
                        }
                    }
                    // error is the parsed server object here, or null when there was no error
                    // body.
                    result.result(ApiService.API_RESULT.FAIL, error);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A transport failure follows the same rule as a parse failure: the throwable's
                // message fills both fields, and a null or empty message gives a null error
                // object.
                TurnOffOnErrorResponse mTurnOffOnErrorResponse = null;
                if (t.getMessage() != null && !t.getMessage().isEmpty()) {
                    mTurnOffOnErrorResponse = new TurnOffOnErrorResponse();
                    mTurnOffOnErrorResponse.setError(t.getMessage());
                    mTurnOffOnErrorResponse.setErrorDescription(t.getMessage());
                }
                result.result(ApiService.API_RESULT.FAIL, mTurnOffOnErrorResponse);
            }
        });
    }
}
