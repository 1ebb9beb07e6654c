package com.dalvilia.jotrack.interactor;

import com.dalvilia.jotrack.api.ApiEndPoint;
import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.VehiclesContract;
import com.dalvilia.jotrack.models.Vehicles;
import com.dalvilia.jotrack.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * اینتراکتور مربوط به صفحه ماشین ها
 */
public class VehiclesInteractor implements VehiclesContract.Interactor {
    /**
     * فراخوانی API مربوط به دریافت لیست ماشین ها
     *
     * @param tokenType نوع توکن
     * @param token توکن کاربر
     * @param result نتیجه ارسال درخواست به سرور و دریافت پاسخ از سمت سرور
     */
    @Override
    public void loadVehicles(String tokenType, String token, final VehiclesContract.VehiclesResult result) {
        ApiEndPoint service = ApiService.getApiClient().create(ApiEndPoint.class);
        Call<List<Vehicles>> call = service.getVehicles(tokenType + " " + token, LanguageUtil.getLanguage());
        call.enqueue(new Callback<List<Vehicles>>() {
            @Override
            public void onResponse(Call<List<Vehicles>> call, Response<List<Vehicles>> response) {
                // Only status 200 is success.
                if (response.isSuccessful() && response.code() == 200) {
                    result.set(ApiService.API_RESULT.SUCCESS, response.body());
                } else if (response.code() == 401) {
                    // Every non-success path passes a new empty list, so the caller never gets
                    // null here.
                    result.set(ApiService.API_RESULT.UNAUTHORIZED, new ArrayList<Vehicles>());
                } else {
                    result.set(ApiService.API_RESULT.FAIL, new ArrayList<Vehicles>());
                }
            }

            @Override
            public void onFailure(Call<List<Vehicles>> call, Throwable t) {
                // Transport failures are reported as FAIL, never as UNAUTHORIZED, with an empty
                // list.
                result.set(ApiService.API_RESULT.FAIL, new ArrayList<Vehicles>());
            }
        });
    }
}
