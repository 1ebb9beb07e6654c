/*
 * Loads the user's vehicle list with an authorized, language-tagged request and reports it through
 * the listener's set method. Failures deliver an empty ArrayList, so on those paths a listener can
 * iterate the list without a null check.
 */
package com.dalvilia.jotrack.interactor;

import androidx.annotation.NonNull;

import com.dalvilia.jotrack.api.ApiEndPoint;
import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.MapContract;
import com.dalvilia.jotrack.models.Vehicles;
import com.dalvilia.jotrack.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapInteractor implements MapContract.Interactor
{
    @Override
    public void loadVehicles(String tokenType, String token, final MapContract.VehiclesResult vehiclesResult)
    {
        ApiService.getApiClient().create(ApiEndPoint.class).getVehicles(tokenType+" "+token, LanguageUtil.getLanguage())
                .enqueue(new Callback<List<Vehicles>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<Vehicles>> call, @NonNull Response<List<Vehicles>> response) {
                        // Only 200 succeeds; on success body() is passed through as the list.
                        if (!response.isSuccessful() || response.code() != 200) {
                            vehiclesResult.set(ApiService.API_RESULT.FAIL, new ArrayList<Vehicles>());
                        } else {
                            vehiclesResult.set(ApiService.API_RESULT.SUCCESS, response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<Vehicles>> call, @NonNull Throwable t) {
                        // A network or conversion failure gives FAIL with an empty, mutable list.
                        vehiclesResult.set(ApiService.API_RESULT.FAIL, new ArrayList<Vehicles>());
                    }
                });
    }
}
