/*
 * Fetches the vehicle list for the token passed as the only argument and rebuilds the shared
 * Utilities.vehicleObject.Data list, which FetchTrackReplay later searches by TerminalID. A
 * non-cancelable progress dialog is shown in onPreExecute and dismissed in onPostExecute. That
 * method either attaches a VehiclesAdapter to the list view and makes it visible, or shows the
 * message left in what.
 */
package com.dalvilia.AsncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.dalvilia.adapter.VehiclesAdapter;
import com.dalvilia.model.VehicleModel;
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
import org.json.JSONArray;
import org.json.JSONObject;

public class FetchUserVehicles extends AsyncTask<String, String, Boolean> {

    
    /**
     * Failure text for the toast; every false return from doInBackground sets it first.
     */
    private String what;
    Context context;
    private ListView listView;
    /**
     * sortType and word are passed unchanged to the VehiclesAdapter created on success.
     */
    private int sortType = 1;
    private ProgressDialog progressDialog;
    private String word="";
    
    public FetchUserVehicles(Context context, ListView listView) {

        this.context = context;
        this.listView = listView;
        this.progressDialog=new ProgressDialog(context);
        
    }
    
    /**
     * Sends a GET to a URL built from the context alone, with the token as a bearer header. It
     * returns the body with a newline after each line, or null if the request or the read throws.
     */
    private String retrieveStream(String token) throws UnsupportedEncodingException {

        DefaultHttpClient httpclient = new DefaultHttpClient(new BasicHttpParams());
        String URL = Utilities.UserVehicles(this.context);
        HttpGet httpget = new HttpGet(URL);
    
        httpget.setHeader("Content-type", "application/json");
        httpget.setHeader("Authorization", "bearer " + token); 
    
        InputStream inputStream = null;
        String result = null;
        try {
            HttpResponse response = httpclient.execute(httpget);          
            HttpEntity entity = response.getEntity(); 
            inputStream = entity.getContent();
            // json is UTF-8 by default
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
            StringBuilder sb = new StringBuilder();

            String line = null;
            while ((line = reader.readLine()) != null)
            {
                sb.append(line + "\n");
            }
            result = sb.toString();
        } catch (Exception e) { 
        }
        finally {
            try
            {
                if (inputStream != null)
                    inputStream.close();
            }
            catch (Exception squish)
            {
            }
        }
        return result;
    }
    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        
        progressDialog.setMessage("Retrieving Data");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        
    }

    @Override
    protected Boolean doInBackground(String... dataToAsync) {
        
        //Fetching User Vehicles from CMS
        if(!Utilities.isOnline(context)){

            what="Error connecting to the Internet";
            return false;
        }

        String result = null;

        try {
            // Only dataToAsync[0], the token, is read.
            result = retrieveStream(dataToAsync[0]);

        } catch (UnsupportedEncodingException ex) {

            what = "Error connecting to the Server";
        }

        if (result == null) {

            what = "Error connecting to the Server";
            return false;
        } else {
            try {
                JSONArray array = new JSONArray(result);
                // Because the list is cleared only after the body parses as an array, a bad body
                // leaves the previous list intact, while a failure inside the loop leaves it
                // partly rebuilt.
                Utilities.vehicleObject.Data.clear();
              
                
                for (int i = 0; i < array.length(); i++) {
                    
                    JSONObject object = array.getJSONObject(i);
                    String LastUpdateDate = object.getString("LastUpdateDate");
                    
                    // org.json's getString returns the text "null" for a JSON null, so vehicles
                    // without a last update are skipped rather than added; the comparison ignores
                    // case.
                    if(!LastUpdateDate.equalsIgnoreCase("null")){
                    
                    VehicleModel vehicle = new VehicleModel();
                    vehicle.PlateNumber = object.getString("strCarNum");
                    vehicle.SIMNumber = object.getString("strTESim");
                    // nID becomes the TerminalID that FetchTrackReplay matches against its first
                    // argument.
                    vehicle.TerminalID = object.getString("nID");
                    vehicle.lastPosition.DateTime = object.getString("LastUpdateDate");
                    vehicle.lastPosition.EngineStatus = object.getBoolean("EngineStatus");
                    vehicle.lastPosition.Latitude= object.getDouble("Latitude");
                    vehicle.lastPosition.Longitude=object.getDouble("Longitude");
                    Utilities.vehicleObject.Data.add(vehicle);
                    }
                }
                // Returns true even when every entry was skipped, which gives an empty adapter.
                return true;
                
            } catch (Exception ex) {
                what = "Error connecting to the Server";
                return false;
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        
        super.onPostExecute(result);
        
        if (result) {
        
            listView.setAdapter(new VehiclesAdapter(context,sortType,word));
            listView.setVisibility(View.VISIBLE);
         
        } else {
            
            Toast.makeText(context, what, Toast.LENGTH_LONG).show();
            
        }
        // Dismissed after either outcome so the non-cancelable dialog never stays up.
        progressDialog.dismiss();  
    }
}
