/*
 * Fetches the vehicle group list for a user and passes it to the caller's callback without
 * blocking. The auth header joins the User's token type and access token with a space, and the
 * current language is sent with the request.
 */
package com.dalvilia.jotrack.interactor;

import com.dalvilia.jotrack.api.ApiEndPoint;
import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.VehicleListContract;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.VehicleGroups;
import com.dalvilia.jotrack.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * اینتراکتور مربوط به لیست گروه های خودروها
 */
public class VehicleListInteractor implements VehicleListContract.Interactor {
    /**
     * فراخوانی API مربوط به دریافت لیست گروه های خودروها
     *
     * @param user اطلاعات کاربر
     * @param result نتیجه ارسال درخواست به سرور و دریافت پاسخ از سمت سرور
     */
    @Override
    public void vehicleGroupList(User user, final VehicleListContract.VehicleListResult result) {
        ApiEndPoint service = ApiService.getApiClient().create(ApiEndPoint.class);
        // A null user throws NullPointerException here, before any request is sent.
        Call<List<VehicleGroups>> call = service.getVehicleGroups(user.getTokenType() + " " + user.getAccessToken(), LanguageUtil.getLanguage());
        call.enqueue(new Callback<List<VehicleGroups>>() {
            @Override
            public void onResponse(Call<List<VehicleGroups>> call, Response<List<VehicleGroups>> response) {
                // On status 200 the body list goes straight to the caller; any other status,
                // including another 2xx code, gives FAIL.
                if (response.isSuccessful() && response.code() == 200) {
                    result.result(ApiService.API_RESULT.SUCCESS, response.body());
                } else {
                    // On failure the caller gets a new empty list rather than null, so it always
                    // has a list it can iterate.
                    result.result(ApiService.API_RESULT.FAIL, new ArrayList<VehicleGroups>());
                }
            }

            @Override
            public void onFailure(Call<List<VehicleGroups>> call, Throwable t) {
                // Transport failures are handled like error statuses: FAIL with an empty list.
                result.result(ApiService.API_RESULT.FAIL, new ArrayList<VehicleGroups>());
            }
        });
    }
}
