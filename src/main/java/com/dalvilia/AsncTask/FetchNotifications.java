/*
 * Loads one page of notifications for a user into the shared Utilities.AppNotifications list and
 * binds it to the notifications list view. onPreExecute shows a blocking progress dialog and sets
 * NotificationsActivity.loadMore; doInBackground downloads the page with the installation's object
 * ID and a bearer token, then parses each JSON record; onPostExecute rebuilds the adapter,
 * restores the scroll position and clears loadMore. endOfList is set when a page comes back empty
 * or the load fails.
 */
package com.dalvilia.AsncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.parse.ParseInstallation;
import com.dalvilia.adapter.NotificationsAdapter;
import com.dalvilia.jotrack.NotificationsActivity;
import com.dalvilia.model.AppNotification;
import com.dalvilia.utilities.Utilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FetchNotifications extends AsyncTask<String, String, Boolean> {
	Context context;
	ProgressDialog progressDialog;
	int pageSize;
	int pageIndex;

	/**
	 * Leaves pageSize and pageIndex at 0, so the list is neither cleared before appending nor
	 * scrolled afterwards.
	 */
	public FetchNotifications(Context context) {
		this.context = context;
		progressDialog = new ProgressDialog(context);
	}

	public FetchNotifications(Context context, int pageSize, int pageIndex) {
		this.context = context;
		progressDialog = new ProgressDialog(context);
		this.pageSize = pageSize;
		this.pageIndex = pageIndex;
	}

	private String retrieveStream(String userName) throws UnsupportedEncodingException {
		DefaultHttpClient httpclient = new DefaultHttpClient(new BasicHttpParams());
		// The Parse installation object ID is sent in the request URL alongside the paging values.
		String objectId = ParseInstallation.getCurrentInstallation().getObjectId();
		HttpGet httpget = new HttpGet(
				Utilities.Notifications(context, userName, pageSize, pageIndex, objectId));

		httpget.setHeader("Content-type", "application/json");
		httpget.setHeader("Authorization", "bearer " + Utilities.authenticationObject.token);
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
	protected Boolean doInBackground(String... data) {
		Boolean result;
		if (!Utilities.isOnline(context)) {
			result = false;
		} else {
			String jsonString = null;
			try {
				// data[0] is the user name; an encoding failure leaves jsonString null and the
				// task reports failure.
				jsonString = retrieveStream(data[0]);
			} catch (UnsupportedEncodingException e) {
			}
			if (jsonString == null) {
				result = false;
			} else {
				try {
					  JSONArray list = new JSONArray(jsonString);
					// An empty page flags the end of the list but still counts as success, so the
					// adapter is rebuilt with the existing items.
					if (list.length() == 0){
						NotificationsActivity.endOfList = true;
					}
					// Page 1 replaces the list; any later page appends to it.
					if (pageIndex == 1){
						Utilities.AppNotifications.clear();
					}
	                    for (int i = 0 ; i < list.length(); i++){
	                    	JSONObject jsonObject = list.getJSONObject(i);
	                    	AppNotification record = new AppNotification();
							// Rank is the position within this page, so it restarts at 0 on every
							// page.
							record.Rank = i;
	                    	record.Id = jsonObject.getInt("Id");
	                    	record.Message = jsonObject.getString("Message");
	                    	record.UserName = jsonObject.getString("UserName");
	                    	record.TerminalId = jsonObject.getString("TerminalId");
	                    	record.RecordId = jsonObject.getString("RecordId");
	                    	record.Engine = jsonObject.getBoolean("Engine");
	                    	record.PowerCut = jsonObject.getBoolean("PowerCut");
	                    	record.SOS = jsonObject.getBoolean("SOS");
	                    	record.OverSpeed = jsonObject.getBoolean("OverSpeed");
	                    	record.Door = jsonObject.getBoolean("Door");
	                    	record.Lon = jsonObject.getDouble("Lon");
	                    	record.Lat = jsonObject.getDouble("Lat");
                            record.GeoFence = jsonObject.getBoolean("GeoFence");
							record.GeoFenceRecordId = jsonObject.getLong("GeoFenceRecordId");
							record.Type = jsonObject.getLong("Type");
							record.Status = jsonObject.getLong("Status");
							record.GeoFenceStatus = jsonObject.getLong("GeoFenceStatus");
	                    	String recordDateStr = jsonObject.getString("RecordDate");
	    				    // The pattern has no zone, so dates are read in the device's default
	    				    // time zone; DateFormat.parse ignores any trailing text after the
	    				    // seconds.
	    				    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
	    				    record.RecordDate = simpleDateFormat.parse(recordDateStr);
	    				    record.Speed = jsonObject.getInt("Speed");
	    				    Utilities.AppNotifications.add(record);
	                    }
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				} catch (ParseException e) {
					e.printStackTrace();
					return false;
				}

				result = true;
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
		NotificationsActivity.loadMore = true;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		if (result) {
			NotificationsActivity.mNotificationsListView.setAdapter(new NotificationsAdapter(context));
			NotificationsActivity.mNotificationsListView.setEmptyView(NotificationsActivity.mEmptyList);
			// Scrolls to the first item of the newest page: with pageSize 20 and pageIndex 3 the
			// selection is (3 - 1) * 20 = 40, the first record after pages 1 and 2. Pages 1 and 2
			// stay at the top of the new adapter.
			if (pageIndex > 2){
				NotificationsActivity.mNotificationsListView.setSelection((pageIndex - 1) * pageSize);
			}
		}else {
			// Any failure, including being offline, also sets endOfList.
			NotificationsActivity.endOfList = true;
		}
		NotificationsActivity.loadMore = false;
		progressDialog.dismiss();
	}
}
