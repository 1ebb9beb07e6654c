/*
 * Fetches the card off the UI thread using the "VehicleId" extra and the saved token, stores the
 * parsed reply in the shared Utilities.vehicleCard, then fills the single text view with one
 * labelled line per field. Being offline, a request error, or a null parse all end in the same
 * toast and leave the text unchanged.
 */
package com.dalvilia.jotrack;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dalvilia.model.VehicleInfoModel;
import com.dalvilia.utilities.Utilities;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.util.EntityUtils;

/**
 * Info card of the vehicle named by the "VehicleId" extra, fetched into Utilities.vehicleCard.
 */
public class InfoActivity extends Activity {

    TextView mInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_screen);
        mInfo = findViewById(R.id.Info_Text);
        // Parameter order matters: data[0] is the vehicle id and data[1] is the token.
        new FetchVehicleInfo().execute(getIntent().getExtras().getString("VehicleId"), Utilities.authenticationObject.token);
    }

    class FetchVehicleInfo extends AsyncTask<String, String, Boolean> {

        @Override
        protected Boolean doInBackground(String... data) {
            if (!Utilities.isOnline(InfoActivity.this))
                return false;
            DefaultHttpClient httpclient = new DefaultHttpClient(new BasicHttpParams());
            HttpGet httpget = new HttpGet(Utilities.getVehicleInfo(InfoActivity.this, data[0]));
            httpget.setHeader("Content-type", "application/json");
            httpget.setHeader("Authorization", "bearer " + data[1]);
            try {
                HttpResponse response = httpclient.execute(httpget);
                // The body is parsed whatever the HTTP status. A body that is not JSON throws and
                // is caught below. An empty body makes Gson return null, which gives false.
                Utilities.vehicleCard = new Gson().fromJson(EntityUtils.toString(response.getEntity(), "UTF-8"), VehicleInfoModel.class);
                return Utilities.vehicleCard != null;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (!result) {
                Toast.makeText(InfoActivity.this, "Error connecting to server", Toast.LENGTH_LONG).show();
                return;
            }
            VehicleInfoModel card = Utilities.vehicleCard;
            // Flags are shown as words, e.g. Engine true gives "Engine: On" and SOS false gives
            // "Alarm: No Alarm".
            mInfo.setText("Name: " + card.Name + "\nGroup: " + card.GroupName + "\nSIM number: " + card.SIMNumber
                    + "\nOwner: " + card.OwnerName + "\nDriver: " + card.DriverName + "\nDriver number: " + card.DriverNumber
                    + "\nLast update: " + card.LastUpdate + "\nPosition: " + card.Lat + ", " + card.Lon
                    + "\nEngine: " + (card.Engine ? "On" : "Off") + "\nDoor: " + (card.Door ? "Open" : "Closed")
                    + "\nAlarm: " + (card.SOS ? "Alarm" : "No Alarm"));
        }
    }
}
