/*
 * Collects a username, password and server choice, then starts token retrieval and registers the
 * device for Parse push under that user. onCreate checks Google Play services, builds the views
 * and server spinner in initContent, wires the login button in initListener, and requests runtime
 * permissions. Selecting a spinner row immediately writes the server URL and JoTrack flag to
 * AppPreference and sets serverIndex, which the login click later sends to FetchToken.
 */
package com.dalvilia.jotrack;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.parse.ParseInstallation;
import com.parse.ParsePush;
import com.dalvilia.AsncTask.FetchToken;
import com.dalvilia.utilities.AppPreference;
import com.dalvilia.utilities.Utilities;

import java.util.List;

public class LoginScreen extends Activity {
	private EditText mUsername,mPassword;
	Button mLogin;

	

	/**
	 * True only when Google Play services reported SUCCESS in onCreate.
	 */
	boolean GooglePlayServices = false;
	AlertDialog alertDialog;

    private Spinner serverSpinner;
    /**
     * Server code sent to FetchToken; it is set by the spinner listener and is not the same as the
     * row position.
     */
    private int serverIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.login_screen);

        int play_service_availability_code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);

        // Any result other than SUCCESS blocks login, and the dialog is kept in a field so the
        // login click can show it again.
        if(play_service_availability_code != ConnectionResult.SUCCESS){
			GooglePlayServices = false;
			AlertDialog.Builder build = new AlertDialog.Builder(this);
			
			build.setTitle("Warning");
			build.setMessage("Google Play service is missing, You need to install it so you can use the application");
			
			build.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					alertDialog.dismiss();
				}
			});
			
			alertDialog = build.create();
			
			alertDialog.show();
			
		}else
		{
			GooglePlayServices = true;
		}


		initContent();
		initListener();

		// Both callbacks are empty, so granting or denying these permissions changes nothing on
		// this screen.
		Dexter.withActivity(this)
				.withPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE,
						android.Manifest.permission.GET_ACCOUNTS)
				.withListener(new MultiplePermissionsListener() {
					@Override
					public void onPermissionsChecked(MultiplePermissionsReport report) {}

					@Override
					public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {}
				}).check();


	}

	public void initContent()
	{
		mUsername = findViewById(R.id.UserName_Edit);
		mPassword = findViewById(R.id.Password_Edit);
		mLogin = findViewById(R.id.StartTracking_Btn);

		Typeface tf = Typeface.createFromAsset(getAssets(), "extralight.otf");

		mUsername.setTypeface(tf);
		mPassword.setTypeface(tf);
		mLogin.setTypeface(tf);

        serverSpinner = findViewById(R.id.spinner1);
        serverSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Defaults for every row are code position+1, the GPS_PRO URL and JoTrack off, and
                // later branches override them. Resulting codes: row 0 gives 1, rows 1 to 4 give
                // 2, and the hint row 5 gives 6, which login refuses.
                serverIndex = position + 1;

                AppPreference.getInstance(getApplicationContext()).setUrl(Utilities.GPS_PRO_URL);
                AppPreference.getInstance(getApplicationContext()).setIsJoTrack(false);

                if (position == 2) {
                    AppPreference.getInstance(getApplicationContext()).setUrl(Utilities.JOTRACK_URL);
                    serverIndex = position;
                }

                if (position == 3) {
                    AppPreference.getInstance(getApplicationContext()).setUrl(Utilities.JOTRACK_URL2);
                    serverIndex = 2;
                }

                // Row 4 is the only row that turns the JoTrack flag on.
                if( position == 4) { //JoTrack1

                    AppPreference.getInstance(getApplicationContext()).setIsJoTrack(true);
                    AppPreference.getInstance(getApplicationContext()).setUrl(Utilities.JOTRACK1_SERVER_URL);
                    serverIndex = 2;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item){

            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                // Only reached when the selection is the hidden last row, set by
                // setSelection(adapter.getCount()). With six items getCount() is 5, so row 5
                // renders blank text with "Please select your server" as its hint.
                if (position == getCount()) {
                    ((TextView)v.findViewById(android.R.id.text1)).setText("");
                    ((TextView)v.findViewById(android.R.id.text1)).setHint(getItem(getCount()));
                }

                return v;
            }

            @Override
            public int getCount() {
                return super.getCount()-1; // you dont display last item. It is used as hint.
            }

        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Row order matters: the listener and the login check map positions 0 to 4 to these
        // servers, and the final entry must stay last to remain the hint.
        adapter.add("Gps Pro server");
        adapter.add("Gps Corp server");

        adapter.add("Gps Jotrack server");
        adapter.add("Gps Jotrack2 server");
        adapter.add("Gps JoTrack1 server");
        adapter.add("Please select your server");
        serverSpinner.setAdapter(adapter);

        // A stored server of -1 means none has been chosen yet, so the hint row is selected
        // instead.
        int serverSelected = Utilities.getServer(LoginScreen.this);

        if (serverSelected == -1) {
            serverSpinner.setSelection(adapter.getCount());
        } else {
            serverSpinner.setSelection(serverSelected);
        }

	}
	
	public void initListener()
	{
		mLogin.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// alertDialog was created in onCreate in exactly this case, so it is not null
				// here.
				if(!GooglePlayServices)
				{
					alertDialog.show();
				}else{
					// Lengths are checked after trimming, so input made only of spaces counts as
					// empty.
					if (mUsername.getText().toString().trim().length() == 0 || mPassword.getText().toString().trim().length() == 0)
					{
						Toast.makeText(LoginScreen.this, "Invalid Username or Password", Toast.LENGTH_SHORT).show();
					}else{

                        // The test runs on the untrimmed username: "bob " passes the empty check
                        // but is rejected here, even though the trimmed value would be sent.
                        if (mUsername.getText().toString().contains(" ")) {
                            mUsername.setError("No Spaces Allowed");
                            Toast.makeText(LoginScreen.this, "No Spaces Allowed", Toast.LENGTH_LONG).show();
                        } else if (serverSpinner.getSelectedItemPosition() != 0 && serverSpinner.getSelectedItemPosition() != 1 &&
                                serverSpinner.getSelectedItemPosition() != 2 && serverSpinner.getSelectedItemPosition() != 3 &&
                                serverSpinner.getSelectedItemPosition() != 4) {

                            // Reached when the hint row (position 5) is still selected.
                            Toast.makeText(LoginScreen.this, "Please select your server", Toast.LENGTH_SHORT).show();
                        } else {

                            // Sends the trimmed credentials and serverIndex as a string. The push
                            // registration below runs immediately afterwards, without waiting for
                            // the task's result.
                            new FetchToken(LoginScreen.this).execute(mUsername.getText().toString().trim(), mPassword.getText().toString().trim(), serverIndex + "");

                            ParseInstallation installation = ParseInstallation.getCurrentInstallation();
                            String serverName = "";

                            // Only spinner row 0 is tagged "pro"; every other row, including the
                            // JoTrack servers, is tagged "corp".
                            if (serverSpinner.getSelectedItemPosition() + 1 == 1) {
                                serverName = "pro";
                            } else {
                                serverName = "corp";
                            }
                            installation.put("user", mUsername.getText().toString().trim());
                            installation.put("server", serverName);
                            installation.saveInBackground();

                            // MainActivity's logout unsubscribes from this same channel.
                            ParsePush.subscribeInBackground("General");
                        }
					}
				}

			}
		});
	}

}
