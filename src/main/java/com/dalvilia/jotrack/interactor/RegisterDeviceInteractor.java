/*
 * Registers a device with the server using an authorized, language-tagged request, and reports
 * SUCCESS or FAIL together with a text message. checkResponse judges the reply, while transport
 * failures are handled in the callback itself.
 */
package com.dalvilia.jotrack.interactor;

import androidx.annotation.NonNull;

import com.dalvilia.jotrack.api.ApiEndPoint;
import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.RegisterDeviceContract;
import com.dalvilia.jotrack.models.RegisterDeviceRequest;
import com.dalvilia.jotrack.models.RegisterDeviceResponse;
import com.dalvilia.jotrack.utils.LanguageUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterDeviceInteractor implements RegisterDeviceContract.Interactor
{
    @Override
    public void registerDevice(RegisterDeviceRequest registerDeviceRequest, String tokenType, String token, RegisterDeviceContract.RegisterDeviceResult registerDeviceResult)
    {
        ApiService.getApiClient().create(ApiEndPoint.class).registerDevice(tokenType+" "+token,
                LanguageUtil.getLanguage(),registerDeviceRequest)
                .enqueue(new Callback<RegisterDeviceResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<RegisterDeviceResponse> call, @NonNull Response<RegisterDeviceResponse> response) {
                        checkResponse(response, registerDeviceResult);
                    }

                    @Override
                    public void onFailure(@NonNull Call<RegisterDeviceResponse> call, @NonNull Throwable t) {
                        // The message is the throwable's own and is null when it carries none; the
                        // reply object is a new empty one.
                        registerDeviceResult.result(ApiService.API_RESULT.FAIL, new RegisterDeviceResponse(),t.getMessage());
                    }
                });
    }

    /**
     * Only status 200 succeeds. In both cases the third argument is response.message(), the HTTP
     * reason phrase such as "OK" or "Not Found". A refused reply gets an empty
     * RegisterDeviceResponse, and a successful one gets its parsed body.
     */
    private void checkResponse(@NonNull Response<RegisterDeviceResponse> response, RegisterDeviceContract.RegisterDeviceResult registerDeviceResult)
    {
        if (!response.isSuccessful() || response.code() != 200)
        {
            registerDeviceResult.result(ApiService.API_RESULT.FAIL, new RegisterDeviceResponse(),response.message());
        }
        else
        {
            registerDeviceResult.result(ApiService.API_RESULT.SUCCESS, response.body(),response.message());
        }
    }
}
