/*
 * Makes two authorized lookups for one vehicle: its driver, and a shared link, for which an expire
 * value is sent. Both methods build the header from the token type and token, add the current
 * language, enqueue the call and hand the result to the given listener. driverInfo failures and
 * transport failures substitute new empty models. A refused shareLink reply passes response.body()
 * through unchanged.
 */
package com.dalvilia.jotrack.interactor;

import androidx.annotation.NonNull;

import com.dalvilia.jotrack.api.ApiEndPoint;
import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.InformationCardContract;
import com.dalvilia.jotrack.models.Driver;
import com.dalvilia.jotrack.models.SharedLinkResponse;
import com.dalvilia.jotrack.utils.LanguageUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InformationCardIteractor implements InformationCardContract.Interactor {


    @Override
    public void driverInfo(String tokenType, String token, String vehicleId, InformationCardContract.DriverInfoResult driverInfoResult) {
        ApiService.getApiClient().create(ApiEndPoint.class).getDriverById(tokenType+" "+token, LanguageUtil.getLanguage(),vehicleId).enqueue(new Callback<Driver>() {
            @Override
            public void onResponse(@NonNull Call<Driver> call, @NonNull Response<Driver> response) {
                // Any status other than 200 gives FAIL with a newly constructed, empty Driver
                // instead of null.
                if (!response.isSuccessful() || response.code() != 200) {
                    driverInfoResult.result(ApiService.API_RESULT.FAIL, new Driver());
                } else {
                    driverInfoResult.result(ApiService.API_RESULT.SUCCESS, response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Driver> call, @NonNull Throwable t) {
                driverInfoResult.result(ApiService.API_RESULT.FAIL, new Driver());
            }
        });

    }
    /**
     * getSharedLink takes the expire string before vehicleId, the reverse of this method's
     * parameter order, so swapping them in the call would send the wrong values.
     */
    @Override
    public void shareLink(String tokenType, String accessToken, String vehicleId,int expire, InformationCardContract.ShareLinkResult shareLinkResult) {

        // expire is sent as its decimal string, e.g. 42 becomes "42".
        ApiService.getApiClient().create(ApiEndPoint.class).getSharedLink(tokenType+" "+accessToken,
                LanguageUtil.getLanguage(),String.valueOf(expire),vehicleId)
                .enqueue(new Callback<SharedLinkResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<SharedLinkResponse> call, @NonNull Response<SharedLinkResponse> response) {
                        if (!response.isSuccessful() || response.code() != 200) {
                            // For a non-2xx reply Retrofit leaves body() null, so FAIL arrives
                            // with null here; a 2xx other than 200 passes its parsed body. This
                            // differs from onFailure, which sends an empty object.
                            shareLinkResult.result(ApiService.API_RESULT.FAIL, response.body());
                        } else {
                            shareLinkResult.result(ApiService.API_RESULT.SUCCESS, response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<SharedLinkResponse> call, @NonNull Throwable t) {
                        shareLinkResult.result(ApiService.API_RESULT.FAIL, new SharedLinkResponse());
                    }
                });
    }
}
