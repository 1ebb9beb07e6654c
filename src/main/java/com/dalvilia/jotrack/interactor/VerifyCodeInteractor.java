/*
 * Handles the two server steps of password recovery: checking the verification code, then setting
 * the new password. Neither call sends an auth header, only the current language and the request
 * body. Both calls are queued asynchronously and answer through a callback with an API_RESULT, a
 * response object and a message string. forgotPasswordVerifyCode lets the converter build a
 * PasswordVerifyCodeResponse directly. updatePassword takes raw JSON and parses it with Gson, into
 * a UserForgotPasswordResponse on status 200 or a TurnOffOnErrorResponse otherwise. The message is
 * empty on success and on failure carries the status reason or the failure message.
 */
package com.dalvilia.jotrack.interactor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.dalvilia.jotrack.api.ApiEndPoint;
import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.VerifyCodeContract;
import com.dalvilia.jotrack.models.PasswordVerifyCodeRequest;
import com.dalvilia.jotrack.models.PasswordVerifyCodeResponse;
import com.dalvilia.jotrack.models.TurnOffOnErrorResponse;
import com.dalvilia.jotrack.models.UpdatePasswordRequest;
import com.dalvilia.jotrack.models.UserForgotPasswordResponse;
import com.dalvilia.jotrack.utils.LanguageUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * اینتراکتور مربوط به تایید کد فراموشی رمز کاربر
 */
public class VerifyCodeInteractor implements VerifyCodeContract.Interactor {
    /**
     * فراخوانی API مربوط به تایید کردن کد فراموشی رمز کاربر
     *
     * @param request درخواست ارسال شده به سرور
     * @param result نتیجه از سمت سرور
     */
    @Override
    public void forgotPasswordVerifyCode(PasswordVerifyCodeRequest request, final VerifyCodeContract.VerifyCodeResult result) {
        ApiEndPoint service = ApiService.getApiClient().create(ApiEndPoint.class);
        Call<PasswordVerifyCodeResponse> call = service.forgotPasswordVerifyCode(LanguageUtil.getLanguage(), request);
        call.enqueue(new Callback<PasswordVerifyCodeResponse>() {
            @Override
            public void onResponse(Call<PasswordVerifyCodeResponse> call, Response<PasswordVerifyCodeResponse> response) {
                // Only status 200 counts as success, and it is paired with an empty message.
                if (response.isSuccessful() && response.code() == 200) {
                    result.result(ApiService.API_RESULT.SUCCESS, response.body(), "");
                } else {
                    // For a non-2xx status Retrofit's body is null, so the caller gets FAIL, null
                    // and the HTTP reason phrase from message(), which can be empty.
                    result.result(ApiService.API_RESULT.FAIL, response.body(), response.message());
                }
            }

            @Override
            public void onFailure(Call<PasswordVerifyCodeResponse> call, Throwable t) {
                // A transport failure gives a new empty PasswordVerifyCodeResponse and the
                // throwable's message, which may be null.
                result.result(ApiService.API_RESULT.FAIL, new PasswordVerifyCodeResponse(), t.getMessage());
            }
        });
    }

    /**
     * فراخوانی API مربوط به تغییر کردن رمز جدید ورود کاربر
     *
     * @param request درخواست ارسال شده به سرور
     * @param result نتیجه از سمت سرور
     */
    @Override
    public void updatePassword(UpdatePasswordRequest request, final VerifyCodeContract.UpdatePasswordResult result) {
        ApiEndPoint service = ApiService.getApiClient().create(ApiEndPoint.class);
        // The reply is taken as a raw JsonElement so that the success body and the error body,
        // which have different shapes, can be parsed separately below.
        Call<JsonElement> call = service.updatePassword(LanguageUtil.getLanguage(), request);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    JsonElement element = response.body();
                    if (element != null) {
                        // The body must be a JSON object; getAsJsonObject throws
                        // IllegalStateException otherwise.
                        UserForgotPasswordResponse mUserForgotPasswordResponse = new Gson().fromJson(element.getAsJsonObject(),
                                UserForgotPasswordResponse.class);
                        result.result(ApiService.API_RESULT.SUCCESS, mUserForgotPasswordResponse, "");
                    }
                } else {
                    // For a 2xx status other than 200 errorBody is null, so the caller gets FAIL
                    // with a null error and an empty message.
                    ResponseBody errorBody = response.errorBody();
                    TurnOffOnErrorResponse error = null;
                    if (errorBody != null) {
                        try {
                            // string() reads and closes the body, so it can be read only once.
                            error = new Gson().fromJson(errorBody.string(), TurnOffOnErrorResponse.class);
                        } catch (IOException | JsonSyntaxException e) {
                            // The message of the read or parse failure fills both error and
                            // description. A null or empty message leaves the error object null.
                            TurnOffOnErrorResponse mTurnOffOnErrorResponse = null;
                            if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                                mTurnOffOnErrorResponse = new TurnOffOnErrorResponse();
                                mTurnOffOnErrorResponse.setError(e.getMessage());
                                mTurnOffOnErrorResponse.setErrorDescription(e.getMessage());
                            }
                            // The third argument repeats that message and may be null.
                            result.result(ApiService.API_RESULT.FAIL, mTurnOffOnErrorResponse, e.getMessage());
                            return;
                        }
                    }
                    // A parsed server error goes out with an empty message, so the caller must
                    // read the error object for its text.
                    result.result(ApiService.API_RESULT.FAIL, error, "");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // The throwable's message fills both error and description; a null or empty
                // message leaves the error object null.
                TurnOffOnErrorResponse mTurnOffOnErrorResponse = null;
                if (t.getMessage() != null && !t.getMessage().isEmpty()) {
                    mTurnOffOnErrorResponse = new TurnOffOnErrorResponse();
                    mTurnOffOnErrorResponse.setError(t.getMessage());
                    mTurnOffOnErrorResponse.setErrorDescription(t.getMessage());
                }
                // The same message is passed again as the third argument and can be null.
                result.result(ApiService.API_RESULT.FAIL, mTurnOffOnErrorResponse, t.getMessage());
            }
        });
    }
}
