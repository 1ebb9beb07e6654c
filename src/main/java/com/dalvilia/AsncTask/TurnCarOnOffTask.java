/*
 * Runs one engine command off the UI thread behind a progress dialog that cannot be dismissed by
 * the user, then shows a toast. doInBackground stores the failure text in what, and onPostExecute
 * shows it only when the result is false. The status given to the constructor is used both in the
 * request URL and in the success message.
 */
package com.dalvilia.AsncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dalvilia.utilities.Utilities;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;

/**
 * Sends the engine command ("on" or "off") for one vehicle to the URL that
 * Utilities.VehicleEngineStatus builds; only status 200 counts as done.
 * Params: terminal id, token.
 */
public class TurnCarOnOffTask extends AsyncTask<String, String, Boolean> {

    Context context;
    ProgressDialog progressDialog;
    private String status;
    private String what;

    public TurnCarOnOffTask(Context context, String status) {
        this.context = context;
        this.status = status;
        progressDialog = new ProgressDialog(context);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.setMessage("connecting to server");
        progressDialog.setCanceledOnTouchOutside(false);
        // Not cancelable, so the dialog stays until onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(String... data) {
        if (!Utilities.isOnline(context)) {
            what = "Error connecting to the Internet";
            // When offline, no request is made.
            return false;
        }
        DefaultHttpClient httpclient = new DefaultHttpClient(new BasicHttpParams());
        HttpGet httpget = new HttpGet(Utilities.VehicleEngineStatus(context, data[0], status));
        httpget.setHeader("Content-type", "application/json");
        httpget.setHeader("Authorization", "bearer " + data[1]);
        // Set before the request, so both a thrown exception and a non-200 reply show this
        // message.
        what = "Error connecting to server";
        try {
            HttpResponse response = httpclient.execute(httpget);
            // Any other status, including other 2xx codes, counts as failure.
            return response.getStatusLine().getStatusCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // E.g. status "off" shows "The vehicle was turned off".
        Toast.makeText(context, result ? "The vehicle was turned " + status : what, Toast.LENGTH_LONG).show();
        progressDialog.dismiss();
    }
}
