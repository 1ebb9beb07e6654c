/*
 * Looks up a street address for a coordinate pair and shows it in a TextView. onPreExecute shows
 * the progress bar, doInBackground checks connectivity and downloads the response body as the
 * address text, and onPostExecute either fills the TextView or toasts the error message held in
 * what, then hides the bar. Callers pass longitude first, then latitude, and
 * Utilities.authenticationObject.Username must already be set.
 */
package com.dalvilia.AsncTask;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvilia.utilities.Utilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;

public class FetchAddress extends AsyncTask<String, String, Boolean>{

	Context context;
	ProgressBar progressBar;
	TextView Address;
	private String what = "";
	private String SAddress;

	public FetchAddress(Context context, ProgressBar progressBar, TextView Address){
		this.context = context;
		this.progressBar = progressBar;
		this.Address = Address;
	}

	/**
	 * Builds the request URL from the coordinates and user name, then reads the whole body line by
	 * line, ending each line with a newline. Any exception while executing or reading is swallowed
	 * and yields null, which doInBackground treats as a server error.
	 */
	private String retrieveStream(String Longitude, String Latitude, String username) throws UnsupportedEncodingException {
		DefaultHttpClient httpclient = new DefaultHttpClient(new BasicHttpParams());
		HttpGet httpget = new HttpGet(
				Utilities.getAddress(Longitude, Latitude, username, context));

		httpget.setHeader("Content-type", "application/json");
		InputStream inputStream = null;
		String result = null;
		try {
			HttpResponse response = httpclient.execute(httpget);
			HttpEntity entity = response.getEntity();
			inputStream = entity.getContent();
			
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(inputStream, StandardCharsets.UTF_8), 8);
			StringBuilder sb = new StringBuilder();

			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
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
		progressBar.setVisibility(View.VISIBLE);
		progressBar.setFocusable(false);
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
                jsonString = retrieveStream(data[0], data[1], Utilities.authenticationObject.Username);
            } catch (UnsupportedEncodingException e) {
				what = "Error connecting to server";
            	return false;
			}
            if (jsonString == null) {
				what = "Error connecting to server";
            	result = false;
			}else{
				try {
                    // The raw body, including its trailing newline, becomes the displayed address;
                    // no JSON parsing happens here.
                    SAddress = jsonString;
					System.out.println(Address);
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
		// SAddress is assigned only on the success path, so it is read only when result is true.
		if(result){
			Address.setText(SAddress);
		}else{
			Toast.makeText(context, what,
					Toast.LENGTH_LONG).show();
		}
		// Runs on both paths, so the progress bar is hidden whatever the outcome.
		progressBar.setVisibility(View.GONE);
	

	}
	
	
}
