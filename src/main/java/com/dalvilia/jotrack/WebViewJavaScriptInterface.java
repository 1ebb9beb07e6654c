/*
 * Bridge object whose @JavascriptInterface methods can be called from JavaScript running in a
 * WebView. showToast displays text sent by the page. getAddress starts a FetchAddress task with
 * the coordinates and hands it the progress bar and text view given to the constructor.
 */
package com.dalvilia.jotrack;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvilia.AsncTask.FetchAddress;

public class WebViewJavaScriptInterface {
    Context mContext;
    TextView mAddress;
    ProgressBar mProgressBar;

    /** Instantiate the interface and set the context */
    public WebViewJavaScriptInterface(Context context) {
        mContext = context;
    }

    public WebViewJavaScriptInterface(Context context, ProgressBar progressBar, TextView address) {
        mContext = context;
        mProgressBar = progressBar;
        mAddress = address;
    }

    /** Show a toast from the web page */
    @JavascriptInterface
    public void showToast(String toast) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void getAddress(String lon, String lat) {
        // Passes longitude first, then latitude, in the order the page sent them. With the
        // one-argument constructor, the progress bar and address view passed on are null.
        new FetchAddress(mContext, mProgressBar, mAddress).execute(lon, lat);
    }
}
