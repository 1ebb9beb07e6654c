/*
 * Fetches the latest reported position of one vehicle, stores it in the matching entry of the
 * shared vehicle list, and plots it in a WebView map. onPreExecute disables the last-position,
 * trace and track controls on MapScreen; doInBackground downloads and parses the position with a
 * bearer token; onPostExecute re-enables the controls in both outcomes and, on success, calls
 * showMarker and starts a FetchAddress task for the same point. The context must be an Activity
 * because every UI step casts it. vehicleIndex carries the matched list position from the
 * background step to the UI step.
 */
package com.dalvilia.AsncTask;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvilia.jotrack.MapScreen;
import com.dalvilia.jotrack.R;
import com.dalvilia.utilities.Utilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.json.JSONObject;

public class FetchLastPosition extends AsyncTask<String, String, Boolean>{

	Context context;
	private WebView mMap;
	private String what;
    /**
     * Stays 0 when no TerminalID matches, so the UI step then reads entry 0.
     */
    private int vehicleIndex = 0;

    int type;
    int mapType;
    ProgressBar progressBar;
    TextView Address;
    ImageView LastPosition;
    public FetchLastPosition(Context context, WebView map, ImageView LastPosition,  int type, ProgressBar progressBar, TextView Address){
    	this.context = context;
    	this.mMap = map;
        this.LastPosition = LastPosition;
        this.type = type;
        this.progressBar = progressBar;
        this.Address = Address;
    }

    private static String toJsStringLiteral(String value) {
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    /**
     * Sends a GET with the token as a bearer Authorization header; any failure during the request
     * or the read returns null instead of throwing.
     */
    private String retrieveStream(String id, String token) throws UnsupportedEncodingException {
		DefaultHttpClient httpclient = new DefaultHttpClient(new BasicHttpParams());
		String requestUrl = Utilities.VehicleLastPosition(context, id);
		HttpGet httpget = new HttpGet(
				requestUrl);
		httpget.setHeader("Content-type", "application/json");
		httpget.setHeader("Authorization", "bearer " + token);
		InputStream inputStream = null;
		String result = null;
		try {
			HttpResponse response = httpclient.execute(httpget);
			HttpEntity entity = response.getEntity();
			inputStream = entity.getContent();
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(inputStream, "UTF-8"), 8);
			StringBuilder sb = new StringBuilder();

			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line).append("\n");
			}
			result = sb.toString();
		} catch (Exception e) {
		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Exception e) {
			}
		}
		return result;
	}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		((Activity) context).runOnUiThread( new Runnable() {
			@Override
			public void run() {
				  MapScreen.mLastPosition
						  .setEnabled(false);
				  
				  MapScreen.mTrace
						  .setEnabled(false);
				  MapScreen.mTrack
				  .setEnabled(false);
			}
		});
	}
	@Override
	protected Boolean doInBackground(String... data) {
		Boolean result;
		if(!Utilities.isOnline(context)){
			what = "Error connecting to the Internet";
			result = false;
		}else{
			String jsonString = null;
            try {
                // data[0] is the terminal ID and data[1] the access token; data[0] is also matched
                // against TerminalID below.
                jsonString = retrieveStream(data[0], data[1]);
            } catch (UnsupportedEncodingException e) {
				what = "Error connecting to server";
				jsonString = null;
			}
            if (jsonString == null) {
				what = "Error connecting to server";
            	result = false;
			}else{
				try {
					// A missing key such as Lat or Speed, or a body that is not a JSON object,
					// throws and is reported as a server error.
					JSONObject jObject = new JSONObject(jsonString);

                    // Every matching vehicle is updated and the last match sets vehicleIndex;
                    // Direction is stored as text, so 90.0 becomes "90.0".
                    for (int i = 0; i <Utilities.vehicleObject.Data.size() ;i++){
                        if (Utilities.vehicleObject.Data.get(i).TerminalID.equals(String.valueOf(data[0]))) {
                            Utilities.vehicleObject.Data.get(i).lastPosition.DateTime = jObject.getString("RecordDate");
                            Utilities.vehicleObject.Data.get(i).lastPosition.Direction = String.valueOf(jObject.getDouble("Direction"));
                            Utilities.vehicleObject.Data.get(i).lastPosition.EngineStatus = jObject.getBoolean("EngineOn");
                            Utilities.vehicleObject.Data.get(i).lastPosition.Latitude = jObject.getDouble("Lat");
                            Utilities.vehicleObject.Data.get(i).lastPosition.Longitude = jObject.getDouble("Lon");
                            Utilities.vehicleObject.Data.get(i).lastPosition.Speed = jObject.getInt("Speed");
                            vehicleIndex = i;
                        }
                    }
					result = true;
				} catch (Exception e) {
					what = "Error connecting to server";
					result = false;
				}
			}
		}
		return result;
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		if(result){
			((Activity) context).runOnUiThread( new Runnable() {
				@Override
				public void run() {
						MapScreen.mLastPosition
								.setEnabled(true);
						MapScreen.mTrace
								.setEnabled(true);
						MapScreen.mTrack
								.setEnabled(true);
						double Lat = Utilities.vehicleObject.Data.get(vehicleIndex).lastPosition.Latitude;
						double Lng = Utilities.vehicleObject.Data.get(vehicleIndex).lastPosition.Longitude;
                        String state = "stop";
						// A vehicle counts as moving only with nonzero speed and the engine on;
						// speed 40 with the engine off still draws as stop.
						if (Utilities.vehicleObject.Data.get(vehicleIndex).lastPosition.Speed != 0 && Utilities.vehicleObject.Data.get(vehicleIndex).lastPosition.EngineStatus) {
							state = "moving";
						}
						int Speed = Utilities.vehicleObject.Data.get(vehicleIndex).lastPosition.Speed;
						// Builds a call like showMarker(31.95, 35.91, "moving", <quoted date>,
						// 40); the date goes through toJsStringLiteral because it is server text.
						mMap.evaluateJavascript("showMarker(" + Lat + ", " + Lng + ", \"" + state + "\", " + toJsStringLiteral(Utilities.vehicleObject.Data.get(vehicleIndex).lastPosition.DateTime) + ", "+ Speed +")", null);
						// FetchAddress takes longitude before latitude, hence the swapped order.
						new FetchAddress(context, progressBar, Address).execute(String.valueOf(Lng), String.valueOf(Lat));

					// Only when type is 0 does the LastPosition icon change on success; other
					// types keep their current image.
					if (type == 0) {
						LastPosition.setImageResource(R.drawable.last_position_2);
					}
						MapScreen.mLastPosition
								.setEnabled(true);
						MapScreen.mTrace
								.setEnabled(true);
						MapScreen.mTrack
								.setEnabled(true);
				}
			});
		}else{
			((Activity) context).runOnUiThread( new Runnable() {
				@Override
				public void run() {
					Toast.makeText(context, what,
							Toast.LENGTH_LONG).show();
					if (type == 0) {
						LastPosition.setImageResource(R.drawable.lastposition1);
					} else {
						LastPosition.setImageResource(R.drawable.trace1);
						MapScreen.continueToRun = false;
					}

					MapScreen.mLastPosition
							.setEnabled(true);
					MapScreen.mTrace
							.setEnabled(true);
					MapScreen.mTrack
							.setEnabled(true);
				}
			});
		}

	}
}
