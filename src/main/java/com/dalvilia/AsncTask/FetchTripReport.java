/*
 * Downloads the trip list for one vehicle, rebuilds the shared Utilities.TripRecords list from it
 * and fills the static views of TripReportActivity. The constructor creates the progress dialog
 * and onPreExecute shows it as non-cancelable. doInBackground fetches with params[0] as the
 * vehicle id and params[1] as the token, and onPostExecute updates the list before dismissing the
 * dialog. mTotalMileage is summed on the background thread and read afterwards in onPostExecute.
 */
package com.dalvilia.AsncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.dalvilia.adapter.TripReportAdapter;
import com.dalvilia.jotrack.TripReportActivity;
import com.dalvilia.model.TripRecord;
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
import org.json.JSONException;
import org.json.JSONObject;

public class FetchTripReport extends AsyncTask<String, String, Boolean> {
    
    Context context;
    /** The progress dialog. */
    private ProgressDialog progressDialog;
    /**
     * Sum of EndMileage minus StartMileage over all parsed trips; reset to zero before each parse.
     */
    private Double mTotalMileage = 0.0;
    
    public FetchTripReport(Context context) {

        this.context = context;
        progressDialog = new ProgressDialog(this.context);
        
    }
    
    /**
     * Sends a GET for this vehicle's trip report with the token as a bearer header and returns the
     * body with a newline after each line. Any failure during the request or the read yields null.
     */
    private String retrieveStream(String VehicleId, String token) throws UnsupportedEncodingException {
        
        DefaultHttpClient httpclient = new DefaultHttpClient(new BasicHttpParams());
        
        String URL = Utilities.TripReport(this.context, VehicleId);
        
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
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            result = sb.toString();
        } catch (Exception e) {
        }
        finally {
            try {
                if (inputStream != null)
                    inputStream.close();
            }
            catch (Exception squish) {
            }
        }
        return result;
    }
    
    @Override
    protected Boolean doInBackground(String... params) {
        
        // The offline and null-body cases return false without touching TripRecords, so the list
        // keeps what an earlier run left in it.
        if (!Utilities.isOnline(this.context)) {
            return false;
        }
        
        String result = null;
        
        try {
            result = retrieveStream(params[0], params[1]);
        } catch (UnsupportedEncodingException e) {}
        
        if (result == null)
            return false;
        else {
            try {
                
                // The list is cleared only after the body parses as an array, and each record's Id
                // is its index in the response.
                JSONArray jsonArray = new JSONArray(result);
                Utilities.TripRecords.clear();
                mTotalMileage = 0.0;
                for (int i = 0; i < jsonArray.length(); i++) {
                    
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    TripRecord record = new TripRecord();
                    record.Id = i;
                    record.VehicleId = jsonObject.getString("VehicleId");
                    record.VehicleName = jsonObject.getString("VehicleName");
                    record.GroupName = jsonObject.getString("GroupName");
                    record.StartTime = jsonObject.getString("StartTime");
                    record.EndTime = jsonObject.getString("EndTime");
                    record.DriveTime = jsonObject.getString("DriveTime");
                    record.StartMileage = jsonObject.getString("StartMileage");
                    record.EndMileage = jsonObject.getString("EndMileage");
                    // Both mileage strings must parse as numbers: "1000" and "3500" give 2500.0. A
                    // non-numeric value throws NumberFormatException, which, like a missing key,
                    // ends the parse with false and leaves a partly rebuilt list.
                    record.TotalMileage = Double.parseDouble(jsonObject.getString("EndMileage")) - Double.parseDouble(jsonObject.getString("StartMileage"));
                    mTotalMileage += record.TotalMileage;
                    record.StartAddress = jsonObject.getString("StartAddress_text");
                    record.EndAddress = jsonObject.getString("EndAddress_text");
                    Utilities.TripRecords.add(record);
                    
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
                return false;
            }
            
            return true;
        }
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
    protected void onPostExecute(Boolean result) {
        
        super.onPostExecute(result);
        // Both branches give the list a new adapter and the empty view. Only success shows the
        // total, divided by 1000 and formatted with String.valueOf, so a total of 4000.0 reads
        // "4.0 KM".
        if (result) {
            TripReportActivity.mTripReportListView.setAdapter(new TripReportAdapter(context));
            TripReportActivity.mTripReportListView.setEmptyView(TripReportActivity.mEmptyList);
            TripReportActivity.mTotalMileageTextView.setText(String.format("%s KM", String.valueOf(mTotalMileage/1000)));
            TripReportActivity.mTotalMileageLayout.setVisibility(View.VISIBLE);
        } else {
            TripReportActivity.mTripReportListView.setAdapter(new TripReportAdapter(context));
            TripReportActivity.mTripReportListView.setEmptyView(TripReportActivity.mEmptyList);
        }
        // Dismissed in both outcomes, which releases the non-cancelable dialog shown in
        // onPreExecute.
        progressDialog.dismiss();
        
    }
    
}
