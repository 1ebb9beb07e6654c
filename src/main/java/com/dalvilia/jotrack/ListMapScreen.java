/*
 * Loads the map page in a WebView with JavaScript on. From the page-finished callback, it starts
 * DrawMarkersTask with the same WebView, so markers are drawn only after a page has loaded.
 */
package com.dalvilia.jotrack;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvilia.AsncTask.DrawMarkersTask;

/**
 * Map of all the user's vehicles: once the map page has loaded, DrawMarkersTask draws
 * Utilities.vehicleObject on it.
 */
public class ListMapScreen extends Activity {

    WebView mMap;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_map_screen);
        mMap = findViewById(R.id.web_view);
        // Turned on before loadUrl so the page's scripts can run.
        mMap.getSettings().setJavaScriptEnabled(true);
        mMap.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire for every page the WebView finishes, and each call
                // starts a new task.
                new DrawMarkersTask(ListMapScreen.this, mMap).execute();
            }
        });
        mMap.loadUrl("https://tracking-maps.example/mobilemaps");
    }
}
