/*
 * Sends a report export request to one of three server endpoints, picked by the request's report
 * type, and reports the outcome through the caller's result callback. exportingTripReports
 * compares the type against groups of ReportTypes indexes and builds an ApiEndPoint from the
 * shared ApiService client. It queues the call asynchronously, with an auth header of the token
 * type, a space and the token, plus the current language. All three groups share
 * onReceivedResponse, which turns the raw JSON into an ExportingTripReportsResponse on success or
 * an ExportingTripReportsErrorResponse on failure. Transport failures give FAIL with null.
 */
package com.dalvilia.jotrack.interactor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.dalvilia.jotrack.api.ApiEndPoint;
import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.ReportContract;
import com.dalvilia.jotrack.models.ExportingTripReportsErrorResponse;
import com.dalvilia.jotrack.models.ExportingTripReportsRequest;
import com.dalvilia.jotrack.models.ExportingTripReportsResponse;
import com.dalvilia.jotrack.models.ReportTypes;
import com.dalvilia.jotrack.utils.LanguageUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * اینتراکتور مربوط به صفحه گزارشات
 */
public class ReportInteractor implements ReportContract.Interactor {
    /**
     * فراخوانی API مربوط به دریافت لیست گزارشات
     *
     * @param tokenType نوع توکن
     * @param token توکن کاربر
     * @param request reportType نوع گزارش مورد نظر
     * @param result نتیجه ارسال درخواست به سرور و دریافت پاسخ از سمت سرور
     */
    @Override
    public void exportingTripReports(String tokenType, String token, ExportingTripReportsRequest request, final ReportContract.ExportingTripReportsResult result) {
        ApiEndPoint service;
        // Parking, driving, last position, idling and speed reports go to the trip report
        // endpoint; the request's type is compared with == against the index each ReportTypes
        // value returns.
        if (request.getReportType() == ReportTypes.PARKING.getIndex() ||
                request.getReportType() == ReportTypes.DRIVING.getIndex() ||
                request.getReportType() == ReportTypes.LAST_POSITION.getIndex() ||
                request.getReportType() == ReportTypes.IDLING.getIndex() ||
                request.getReportType() == ReportTypes.SPEED.getIndex()){
            service = ApiService.getApiClient().create(ApiEndPoint.class);
            // The header value joins token type and token with one space: type "Bearer" and token
            // "abc" give "Bearer abc".
            Call<JsonElement> call = service.exportTripReports(tokenType + " " + token,
                    LanguageUtil.getLanguage(), request);
            // enqueue returns at once, and the outcome reaches result later from a Retrofit
            // callback, so a caller cannot rely on it being set when this method returns.
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    onReceivedResponse(response, result);
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // A transport failure, such as no connection or a timeout, reaches the caller
                    // as FAIL with no error object.
                    result.result(ApiService.API_RESULT.FAIL, null);
                }
            });
        }else if (request.getReportType() == ReportTypes.WORKING_HOURS.getIndex() ||
                request.getReportType() == ReportTypes.SUMMARY.getIndex()){
            // Working hours and summary reports go to the driver report endpoint with the same
            // header, language and request body.
            service = ApiService.getApiClient().create(ApiEndPoint.class);
            Call<JsonElement> call = service.exportDriverReport(tokenType + " " + token,
                    LanguageUtil.getLanguage(), request);
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    onReceivedResponse(response, result);
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    result.result(ApiService.API_RESULT.FAIL, null);
                }
            });
        }else if (request.getReportType() == ReportTypes.ALARM.getIndex() ||
                request.getReportType() == ReportTypes.TEMPERATURE.getIndex()){
            // Alarm and temperature reports go to the vehicle report endpoint.
            service = ApiService.getApiClient().create(ApiEndPoint.class);
            Call<JsonElement> call = service.exportVehicleReport(tokenType + " " + token,
                    LanguageUtil.getLanguage(), request);
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    onReceivedResponse(response, result);
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    result.result(ApiService.API_RESULT.FAIL, null);
                }
            });
        }
    }

    /**
     * All three branches share this method because each endpoint's success and error bodies are
     * parsed into the same two model types.
     */
    private void onReceivedResponse(Response<JsonElement> response, ReportContract.ExportingTripReportsResult result) {
        // Only status 200 counts as success; a 204, for example, falls into the error branch,
        // where Retrofit's errorBody is null, so the caller gets FAIL with a null error.
        if (response.isSuccessful() && response.code() == 200) {
            JsonElement element = response.body();
            if (element != null) {
                // The body must be a JSON object, because getAsJsonObject throws
                // IllegalStateException for an array or a primitive.
                ExportingTripReportsResponse fileResponse = new Gson().fromJson(element.getAsJsonObject(), ExportingTripReportsResponse.class);
                result.result(ApiService.API_RESULT.SUCCESS, fileResponse);
            }
        } else {
            ResponseBody errorBody = response.errorBody();
            ExportingTripReportsErrorResponse error = null;
            if (errorBody != null) {
                try {
                    // string() reads the whole body and closes it, so it can be read only once.
                    error = new Gson().fromJson(errorBody.string(), ExportingTripReportsErrorResponse.class);
                } catch (IOException | JsonSyntaxException e) {
                    // If the error body cannot be read or is not JSON, the caller gets FAIL with no
                    // error object.
                    result.result(ApiService.API_RESULT.FAIL, null);
                    return;
                }
            }
            // error is the parsed object here, or null when the response had no error body.
            result.result(ApiService.API_RESULT.FAIL, error);
        }
    }
}
