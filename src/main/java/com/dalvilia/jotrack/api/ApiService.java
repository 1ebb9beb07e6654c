/*
 * Builds a Retrofit client. Its base URL comes from the saved authentication preferences; if that
 * is empty, it falls back to the URL already in the static field, and then to a built-in default.
 * Each getApiClient call reads the preference again and builds a new OkHttpClient with two-minute
 * read and connect timeouts and a connectivity interceptor, so a URL saved between calls is used
 * on the next call. getApiClient needs JoTrackApplication to have been created, because it reads
 * preferences through its static context.
 */
package com.dalvilia.jotrack.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalvilia.jotrack.JoTrackApplication;
import com.dalvilia.jotrack.utils.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiService {

    private static String baseURl;

    public static Retrofit getApiClient() {

        // Restore preferences
        SharedPreferences settings = JoTrackApplication.getContext().getSharedPreferences(Constants.AUTHENTICATION_SHARED_PREFERENCES.getValue(), Context.MODE_PRIVATE);
        String baseUrl = settings.getString(Constants.BASE_URL.getValue(), "");

        // Example: the preference is empty and setBaseURl was called earlier, so that URL is kept;
        // the preference holds a URL, so it replaces the field. Retrofit rejects a base URL that
        // does not end in a slash.
        if (baseUrl == null || baseUrl.isEmpty()) {
            if(baseURl==null|| baseURl.isEmpty()){
                ApiService.baseURl = "https://api.tracking.example/MobileServiceNew/";
            }
        } else
            ApiService.baseURl = baseUrl;

        Log.i(ApiService.class.getName(), baseURl);
        OkHttpClient client =
                new OkHttpClient.Builder()
                        .readTimeout(2, TimeUnit.MINUTES)
                        .connectTimeout(2, TimeUnit.MINUTES)
                        .addInterceptor(new NetworkConnectionInterceptor(JoTrackApplication.getContext()))
                        .build();


        return getRetrofitBuilder().client(client).build();
    }

    private static Retrofit.Builder getRetrofitBuilder() {

        // Converter factories are tried in the order they are added.
        return new Retrofit.Builder()
                .baseUrl(baseURl)
                .addConverterFactory( createGSONConverter() )
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create());
    }

    private static Converter.Factory createGSONConverter() {
        Gson gson = new GsonBuilder()
                .create();
        return GsonConverterFactory.create(gson);
    }

    /**
     * The value set here is used by a later getApiClient call only while the saved preference is
     * empty.
     */
    public static void setBaseURl(String baseURl) {
        ApiService.baseURl = baseURl;
    }

    public enum API_RESULT {
        SUCCESS, FAIL, NO_CONNECTIVITY, UNAUTHORIZED
    }
}
