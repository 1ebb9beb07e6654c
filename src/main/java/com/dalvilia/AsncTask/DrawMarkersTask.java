/*
 * Renders every vehicle in the shared vehicle list as map markers in a WebView. The background
 * step does no work and always returns true, so onPostExecute, on the UI thread, performs the
 * whole job.
 */
package com.dalvilia.AsncTask;

import android.content.Context;
import android.os.AsyncTask;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.dalvilia.utilities.Utilities;

public class DrawMarkersTask  extends AsyncTask<String, String, Boolean>{

	Context context;
	private WebView mMap;
	private String what;
    private int j = -1;

    int type;
    int mapType;
    ProgressBar progressBar;
    TextView Address;
    ImageView LastPosition;
    public DrawMarkersTask(Context context, WebView map){
    	this.context = context;
    	this.mMap = map;

    }
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	@Override
	protected Boolean doInBackground(String... data) {
		return true;
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
				Gson gson = new GsonBuilder().create();
		        // toJsonTree must produce a JSON array, or getAsJsonArray throws; the array text
		        // is spliced directly into the drawMarkers(...) script call.
		        JsonArray jsPoints = gson.toJsonTree(Utilities.vehicleObject.Data).getAsJsonArray();
                mMap.evaluateJavascript("drawMarkers("+jsPoints+")", null);

	}
}
