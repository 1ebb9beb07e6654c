/*
 * Support screen with two buttons. One asks for the CALL_PHONE permission through Dexter and, once
 * it is granted, places a call straight to a fixed support number. The other opens a maps web URL
 * with a fixed destination coordinate in whatever app handles the view intent. onResume and
 * onPause keep the static Utilities.mAppIsActive flag true only while this activity is in the
 * resumed state.
 */
package com.dalvilia.jotrack;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.dalvilia.utilities.Utilities;

public class SupportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two buttons looked up below must exist in this layout, or the setOnClickListener
        // calls fail with a NullPointerException.
        setContentView(R.layout.activity_support_old);
        final Button callSupportButton = findViewById(R.id.callSupportButton);

        callSupportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ask for the call permission, then dial support
                Dexter.withActivity(SupportActivity.this)
                        .withPermission(Manifest.permission.CALL_PHONE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // ACTION_CALL starts the call immediately, without the
                                // confirmation step that ACTION_DIAL gives, which is why the
                                // CALL_PHONE permission is requested first.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                intent.setData(Uri.parse("tel:0123456789"));
                                try{
                                    // Checks the permission again at the moment of the call; if it
                                    // is not granted, nothing happens and no message is shown.
                                    if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                        startActivity(intent);
                                    }
                                }catch (ActivityNotFoundException e) {
                                    // Only ActivityNotFoundException is caught, which is thrown
                                    // when no installed app can handle the call intent.
                                    Toast.makeText(getApplicationContext(),"Failed to make a call", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                // A denied permission shows the same message as a call that could
                                // not be started.
                                Toast.makeText(getApplicationContext(),"Failed to make a call", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Lets the system permission dialog appear again, with no
                                // rationale of our own shown first.
                                token.continuePermissionRequest();
                            }
                        })
                        .check();
            }
        });

        final Button visitCompanyButton = findViewById(R.id.visitCompanyButton);
        visitCompanyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // open directions to the company in maps
                String uri = "http://maps.google.com/maps?daddr="+"12.345678"+","+"12.345678";
                // The daddr query parameter gives maps the destination as "latitude,longitude";
                // both values are fixed here.
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(uri));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause, so the flag reads false whenever this screen is not in the foreground.
        Utilities.mAppIsActive = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on resume, matching the reset done in onPause.
        Utilities.mAppIsActive = true;
    }
}
