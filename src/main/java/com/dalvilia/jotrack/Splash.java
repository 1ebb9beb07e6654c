/*
 * Fades in the splash logo and, 5 seconds later, routes the user. A valid stored token goes
 * straight to the main screen; an invalid user or no network goes to login; otherwise FetchToken
 * is started with the stored username, password and server. A true "notification" extra with a
 * valid token opens the notifications screen on top of the main screen.
 */
package com.dalvilia.jotrack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.dalvilia.AsncTask.FetchToken;
import com.dalvilia.utilities.Utilities;

public class Splash extends Activity {
	
    boolean mNotificationStart = false;
    private final Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_screen);
		
		// Alpha goes from 0 to 1 over 3 s after a 1 s offset, so the logo is fully shown at 4 s,
		// before the 5 s switch.
		Animation fadeIn = new AlphaAnimation(0, 1);
        	fadeIn.setInterpolator(new DecelerateInterpolator());
        	fadeIn.setStartOffset(1000);
        fadeIn.setDuration(3000);
 
        ImageView imageView = findViewById(R.id.JoTrack_Img);
		fadeIn.start();
		imageView.setVisibility(View.VISIBLE);
        imageView.setAnimation(fadeIn);
        
		if (getIntent() != null) {
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				// getBoolean returns false when the key is absent.
				mNotificationStart = extras.getBoolean("notification");
				Log.d("tag", mNotificationStart ? "true" : "false");
			}
		}

        initContent();
	}

    public void initContent() {
        mHandler.postDelayed(new Runnable() {
        /* Showing splash screen with a timer. */

            @Override
            public void run() {
                // This method will be executed once the timer is over

                 if (Utilities.isValidToken(Splash.this)) {
                     if (mNotificationStart) {
                         startActivity(new Intent(Splash.this, MainActivity.class));
                         // Started second, so notifications sits on top with the main screen under
                         // it in the back stack.
                         startActivity(new Intent(Splash.this, NotificationsActivity.class));
                     } else
                         startActivity(new Intent(Splash.this, MainActivity.class));
                     finish();
                 } else if (!Utilities.isUserValid(Splash.this)) {
                        startActivity(new Intent(Splash.this, LoginScreen.class));
                        finish();
                  } else if (!Utilities.isOnline(Splash.this)){
                     startActivity(new Intent(Splash.this, LoginScreen.class));
                     finish();
                 } else {
                     // Only this branch skips finish(); the server value is turned into a String
                     // by concatenating it with empty text.
                     new FetchToken(Splash.this).execute(new String[] {Utilities.authenticationObject.Username, Utilities.authenticationObject.Password, Utilities.getServer(Splash.this) + ""});
                 }
            }
        }, 5000);
    }

	@Override
	protected void onDestroy() {
		// Leaving before the 5 s switch cancels it.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
