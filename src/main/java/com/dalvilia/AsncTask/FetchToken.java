/*
 * Logs a user in by exchanging a user name, password and server number for an access token, then
 * moves to the main screen or back to the login screen. doInBackground posts the credentials and
 * keeps the token and inputs in fields; only onPostExecute, on the UI thread, copies them into
 * Utilities.authenticationObject and saves them with the current time. The context must be an
 * Activity, since both outcomes finish it before starting the next screen.
 */
package com.dalvilia.AsncTask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dalvilia.jotrack.LoginScreen;
import com.dalvilia.jotrack.MainActivity;
import com.dalvilia.utilities.Utilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.json.JSONObject;

public class FetchToken extends AsyncTask<String, String, Boolean> {

	Context context;
	private String what = "";
	ProgressDialog progressDialog;
	private String mUsername;
	private String mUserPassword;
	private String Token;
	private boolean mIsAllowCtrlFuel;
	int server;
	public FetchToken(Context context) {
		this.context = context;
		progressDialog = new ProgressDialog(context);
	}


	private String retrieveStream(String username, String password,
			int server) throws UnsupportedEncodingException {
		DefaultHttpClient httpclient = new DefaultHttpClient(new BasicHttpParams());
		HttpPost httpPost = new HttpPost(
				Utilities.Login(context));

		httpPost.setHeader("Content-type", "application/json");
        // The body is a password-grant form string with URL-encoded values, so a user name "a b&c"
        // is sent as "a+b%26c".
        httpPost.setEntity(new StringEntity("grant_type=password&username=" + URLEncoder.encode(username, "UTF-8")
                + "&password=" + URLEncoder.encode(password, "UTF-8") + "&server=" + server));

		InputStream inputStream = null;
		String result = null;
		try {
			HttpResponse response = httpclient.execute(httpPost);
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
		progressDialog.setMessage("connecting to server");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	@Override
	protected Boolean doInBackground(String... data) {
		Boolean result;
		if (!Utilities.isOnline(context)) {
			what = "Error connecting to the Internet";
			result = false;
		} else {
			String jsonString = null;
			try {
				// data must hold the user name, password and server number as text; data[2] is
				// parsed to the int sent in the body and later saved.
				mUsername = data[0];
				mUserPassword = data[1];
				server = Integer.valueOf(data[2]);
				jsonString = retrieveStream(mUsername, mUserPassword, server);
			} catch (UnsupportedEncodingException e) {
				what = "Error connecting to server";
				jsonString = null;
			}
			if (jsonString == null) {
				what = "Error connecting to server";
				result = false;
			} else {
				try {
					JSONObject jObject = new JSONObject(jsonString);
					// Success depends only on an access_token field; a response without it throws
					// JSONException and becomes a server error.
					Token = jObject.getString("access_token");
                    // The fuel-control flag is set to true for every successful login, not read
                    // from the response.
                    mIsAllowCtrlFuel = true;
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
		if (result) {
			// The shared authentication object is updated only here, after a token was obtained,
			// so a failed attempt leaves earlier values in place.
			Utilities.authenticationObject.token = Token;
			Utilities.authenticationObject.Username = mUsername;
			Utilities.authenticationObject.Password = mUserPassword;
			Utilities.authenticationObject.IsAllowCtrlFuel = mIsAllowCtrlFuel;
			java.util.Calendar calendar = java.util.Calendar.getInstance();
			// The save timestamp is the current time in milliseconds since the epoch, passed as a
			// string.
			Utilities.SaveUser(context, mUsername, server, mUserPassword, Token,
					String.valueOf(calendar.getTimeInMillis()), mIsAllowCtrlFuel);



			Intent intent = new Intent(context, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			((Activity) context).finish();
			context.startActivity(intent);
		} else {
			Toast.makeText(context, what, Toast.LENGTH_LONG).show();
			((Activity) context).finish();
			context.startActivity(new Intent(context, LoginScreen.class));
		}

		progressDialog.dismiss();
	}

}
