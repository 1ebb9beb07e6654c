package com.dalvilia.jotrack.interactor;

import com.dalvilia.jotrack.api.ApiEndPoint;
import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.SettingsContract;
import com.dalvilia.jotrack.models.GetOtherUserNotification;
import com.dalvilia.jotrack.utils.LanguageUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * اینتراکتور مربوط به لیست تنظیمات دسترسی دیگر کاربران ماشین
 */
public class SettingsIteractor implements SettingsContract.Interactor {
    /**
     * فراخوانی API مربوط به دریافت لیست دسترسی دیگر کاربران ماشین
     *
     * @param tokenType نوع توکن
     * @param token توکن کاربر
     * @param installationId شناسه نصب
     * @param result نتیجه ارسال درخواست به سرور و دریافت پاسخ از سمت سرور
     */
    @Override
    public void getOtherNotification(String tokenType, String token, String installationId, final SettingsContract.GetOtherNotificationResult result) {
        ApiEndPoint service = ApiService.getApiClient().create(ApiEndPoint.class);
        // The header is the token type, one space, then the token, as in the other interactors.
        Call<GetOtherUserNotification> call = service.getOtherUserNotifications(tokenType + " " + token,
                LanguageUtil.getLanguage(), installationId);
        call.enqueue(new Callback<GetOtherUserNotification>() {
            @Override
            public void onResponse(Call<GetOtherUserNotification> call, Response<GetOtherUserNotification> response) {
                // Only status 200 is success. Other 2xx codes are treated as failures.
                if (response.isSuccessful() && response.code() == 200) {
                    result.result(ApiService.API_RESULT.SUCCESS, response.body());
                } else {
                    // On failure the callback gets an empty GetOtherUserNotification instead of
                    // null.
                    result.result(ApiService.API_RESULT.FAIL, new GetOtherUserNotification());
                }
            }

            @Override
            public void onFailure(Call<GetOtherUserNotification> call, Throwable t) {
                // Transport failures pass the same empty placeholder as HTTP errors, so the
                // payload cannot tell the two apart.
                result.result(ApiService.API_RESULT.FAIL, new GetOtherUserNotification());
            }
        });
    }
}
