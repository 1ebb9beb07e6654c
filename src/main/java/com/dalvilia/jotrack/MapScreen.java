/*
 * Shows one vehicle on a web map page inside a WebView, with icons that switch between last
 * position, track replay and a repeating trace, change the map type, send on/off commands and
 * share a screenshot. The vehicle comes from the "VehicleId" intent extra and the token from
 * Utilities.authenticationObject, and both are passed to async tasks along with the WebView,
 * progress bar and address label. A first last-position request is made once the page finishes
 * loading. Trace mode is a Handler loop run by mRunnable, controlled by the static continueToRun
 * flag and the Trace field, which the other icons and back navigation clear.
 */
package com.dalvilia.jotrack;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvilia.AsncTask.FetchLastPosition;
import com.dalvilia.AsncTask.FetchTrackReplay;
import com.dalvilia.AsncTask.TurnCarOnOffTask;
import com.dalvilia.utilities.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class MapScreen extends AppCompatActivity {

    /**
     * Public static, so these can be reached without an instance; each onCreate reassigns them to
     * the views of the newest activity.
     */
    public static ImageView mLastPosition;
    public static ImageView mTrace;
    public static ImageView mTrack;
    public static WebView mMap;

    /**
     * Gates the track, last-position and hybrid icons; it starts true and this class only reads
     * it.
     */
    public Boolean IsMap = true;
    /**
     * True while the trace loop is on; the trace icon toggles it, and the track and last-position
     * icons clear it.
     */
    protected boolean Trace = false;

    /**
     * Read by mRunnable before each refresh. Because it is static, every instance of this activity
     * shares it, so clearing it stops any instance's loop at that loop's next tick.
     */
    public static boolean continueToRun = true;

    private ImageView mMapNormal;
    private ImageView mMapHybrid;
    private ProgressBar progressBar;

    private TextView Address;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.hide();
        setContentView(R.layout.map_screen);

        WebView.setWebContentsDebuggingEnabled(true);

        Address = findViewById(R.id.Address);
        progressBar = findViewById(R.id.progressBar1);

        mMap = findViewById(R.id.web_view);
        // Makes the bridge object visible to page scripts as the global "Android"; it receives
        // this activity, the progress bar and the address label.
        mMap.addJavascriptInterface(new WebViewJavaScriptInterface(this, progressBar, Address), "Android");
        mMap.getSettings().setJavaScriptEnabled(true);
        mMap.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The first position request waits for the map page to finish loading; if the
                // intent has no extras, no request is made.
                if (getIntent() != null) {
                    Bundle extras = getIntent().getExtras();
                    if (extras != null) {
                        // mLastPosition is assigned later in onCreate, but it is already set here
                        // because page loading finishes asynchronously, after onCreate has
                        // returned on the main thread. Arguments are the vehicle id and then the
                        // token, so authenticationObject must already be filled.
                        new FetchLastPosition(MapScreen.this, mMap, mLastPosition, 0, progressBar, Address).execute(getIntent().getExtras().getString("VehicleId"), Utilities.authenticationObject.token);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the map and spinner are hidden and a dialog explains the
                // problem; the OK button only closes that dialog.
                mMap.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                AlertDialog.Builder builder=new AlertDialog.Builder(MapScreen.this);
                builder.setMessage(R.string.connection_error_message).setTitle(R.string.connection_error_title);
                builder.setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog=builder.create();
                dialog.show();
            }

        });

        // JavaScript is enabled before this load, so the page's scripts run on the first load.
        mMap.loadUrl("https://tracking-maps.example/mobilemaps");
        mMap.getSettings().setJavaScriptEnabled(true);

        mLastPosition = findViewById(R.id.LastPosition_Img);

        mMapNormal = findViewById(R.id.Normal_Img);

        mTrack = findViewById(R.id.Track_Img);
        mTrace = findViewById(R.id.Trace_Img);

        mMapHybrid = findViewById(R.id.Hybrid_Img);

        // The font is read from the app's assets each time the activity is created;
        // createFromAsset throws if the file is missing.
        Typeface tf = Typeface.createFromAsset(getAssets(), "extralight.otf");
        Address.setTypeface(tf);

        DisplayMetrics metrics=new DisplayMetrics();
        // If the window service is unavailable, metrics keeps its zero defaults, densityDpi stays
        // 0, and isSmallScreen comes out false.
        if(getSystemService(Context.WINDOW_SERVICE) != null)
            ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);

        Configuration configuration = getResources().getConfiguration();
        int screenSize = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        // Small means the normal size bucket at medium density (160 dpi); every other combination
        // keeps the layout's text size.
        boolean isSmallScreen = screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL
                && metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM;

        if(isSmallScreen){
            // At medium density with font scale 1.0, applyDimension gives 11.0 px, which is cast
            // to 11 and then applied by setTextSize(float) as 11 sp.
            Address.setTextSize((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,11, getResources().getDisplayMetrics()));
        }
        // Four frames alternate two images for 500 ms each, giving a 2 s cycle that repeats
        // because it is not one-shot; this blinking marks last position as the active mode at
        // startup.
        AnimationDrawable animation = new AnimationDrawable();
        animation.addFrame(ContextCompat.getDrawable(this, R.drawable.last_position_2), 500);
        animation.addFrame(ContextCompat.getDrawable(this, R.drawable.lastposition1), 500);
        animation.addFrame(ContextCompat.getDrawable(this, R.drawable.last_position_2), 500);
        animation.addFrame(ContextCompat.getDrawable(this, R.drawable.lastposition1), 500);

        animation.setOneShot(false);

        mLastPosition.setImageDrawable(animation);
        animation.start();

        mTrack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (IsMap) {
                    // This reads the VehicleId extra directly, so it needs the launching intent to
                    // have extras. Clearing continueToRun ends trace mode lazily: any queued
                    // mRunnable fires once more, sees the flag off and does not repost.
                    new FetchTrackReplay(MapScreen.this, mMap, mTrack, progressBar, Address).execute(getIntent().getExtras().getString("VehicleId"), Utilities.authenticationObject.token);

                    Trace = false;
                    continueToRun = false;

                    // Giving the other two icons their still image replaces their
                    // AnimationDrawable, which ends their blinking.
                    mTrace.setImageResource(R.drawable.trace1);
                    mLastPosition.setImageResource(R.drawable.lastposition1);

                    // Same blinking pattern as the startup icon, here on the track icon to mark it
                    // as the active mode.
                    AnimationDrawable animation = new AnimationDrawable();
                    animation.addFrame(ContextCompat.getDrawable(MapScreen.this, R.drawable.track2), 500);
                    animation.addFrame(ContextCompat.getDrawable(MapScreen.this, R.drawable.track1), 500);
                    animation.addFrame(ContextCompat.getDrawable(MapScreen.this, R.drawable.track2), 500);
                    animation.addFrame(ContextCompat.getDrawable(MapScreen.this, R.drawable.track1), 500);
                    animation.setOneShot(false);

                    mTrack.setImageDrawable(animation);
                    animation.start();
                }
            }
        });

        mLastPosition.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (IsMap) {
                    // Requests a fresh last position and ends trace mode the same way as the track
                    // icon; the startup blink is rebuilt because the other icons may have replaced
                    // it with a still image.
                    new FetchLastPosition(MapScreen.this, mMap, mLastPosition, 0, progressBar, Address).execute(getIntent().getExtras().getString("VehicleId"), Utilities.authenticationObject.token);

                    Trace = false;
                    continueToRun = false;

                    mTrack.setImageResource(R.drawable.track1);
                    mTrace.setImageResource(R.drawable.trace1);

                    AnimationDrawable animation = new AnimationDrawable();
                    animation.addFrame(ContextCompat.getDrawable(MapScreen.this, R.drawable.last_position_2), 500);
                    animation.addFrame(ContextCompat.getDrawable(MapScreen.this, R.drawable.lastposition1), 500);
                    animation.addFrame(ContextCompat.getDrawable(MapScreen.this, R.drawable.last_position_2), 500);
                    animation.addFrame(ContextCompat.getDrawable(MapScreen.this, R.drawable.lastposition1), 500);

                    animation.setOneShot(false);

                    mLastPosition.setImageDrawable(animation);
                    animation.start();
                }
            }

        });

        mTrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trace icon toggles: the first tap starts the loop and the next tap stops it.
                if (!Trace) {
                    Trace = true;

                    mTrack.setImageResource(R.drawable.track1);
                    mLastPosition.setImageResource(R.drawable.lastposition1);

                    AnimationDrawable animation = new AnimationDrawable();
                    animation.addFrame(ContextCompat.getDrawable(MapScreen.this, R.drawable.trace2), 500);
                    animation.addFrame(ContextCompat.getDrawable(MapScreen.this, R.drawable.trace1), 500);
                    animation.addFrame(ContextCompat.getDrawable(MapScreen.this, R.drawable.trace2), 500);
                    animation.addFrame(ContextCompat.getDrawable(MapScreen.this, R.drawable.trace1), 500);

                    animation.setOneShot(false);

                    mTrace.setImageDrawable(animation);
                    animation.start();

                    // With a delay of 0 the first run is queued at once, yet continueToRun is set
                    // on the next line. This still works because the queued run executes only
                    // after this click handler returns on the same main thread.
                    mHandler.postDelayed(mRunnable, 0);
                    continueToRun = true;
                } else {
                    Trace = false;
                    mTrace.setImageResource(R.drawable.trace1);
                    continueToRun = false;
                    // Removing the queued callback stops the loop at once, instead of waiting up
                    // to 30 s for the next tick to see the cleared flag.
                    mHandler.removeCallbacks(mRunnable);
                }
            }
        });

        mMapNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the page's setMapType function with 5 and marks the normal icon as
                // selected; this icon, unlike the hybrid one, is not gated by IsMap.
                mMap.loadUrl("javascript:setMapType(5)");
                mMapNormal.setImageResource(R.drawable.normal_2);
                mMapHybrid.setImageResource(R.drawable.hybrid1);
            }
        });

        mMapHybrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsMap) {
                    // Calls setMapType with 1 and swaps the two icon highlights the other way.
                    mMap.loadUrl("javascript:setMapType(1)");
                    mMapNormal.setImageResource(R.drawable.normal1);
                    mMapHybrid.setImageResource(R.drawable.hybrid2);
                }
            }
        });

        ImageView mOnBtn = findViewById(R.id.On_Img);
        ImageView mOffBtn = findViewById(R.id.Off_Img);

        // The fuel-control permission is read once, here, to choose which listeners the on/off
        // icons get; a later change takes effect only when the activity is created again.
        if (Utilities.authenticationObject.IsAllowCtrlFuel) {
            mOnBtn.setOnClickListener(new View.OnClickListener() {
                // The dialog and loop index are listener fields so the nested button callbacks can
                // reach them; after the break, i keeps the matched vehicle's index, and the
                // password callback reads it later.
                AlertDialog alertDialog=null;
                int i = 0;

                @Override
                public void onClick(View v) {
                    // Linear search of the cached vehicle list for the TerminalID equal to the
                    // VehicleId extra; the first match wins, and with no match no dialog appears.
                    // A missing extra turns into the text "null" through String.valueOf.
                    for (i=0;i<Utilities.vehicleObject.Data.size();i++) {
                        if (Utilities.vehicleObject.Data.get(i).TerminalID
                                .equals(String.valueOf(getIntent().getExtras().getString("VehicleId")))) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(MapScreen.this);

                            builder.setTitle("Warning");
                            builder.setMessage("Are you sure you want to turn on the vehicle with the plate number " + "\n" + Utilities.vehicleObject.Data.get(i).PlateNumber);

                            // Confirming closes the warning and opens a password prompt;
                            // alertDialog is assigned before show(), so it is non-null by the time
                            // any button can be tapped.
                            builder.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                                           // Kept as a field because the inner button callback
                                           // dismisses this dialog, and it is assigned only after
                                           // that callback is built.
                                           AlertDialog passDialog=null;
                                @Override

                                public void onClick(DialogInterface dialog, int which) {
                                    alertDialog.dismiss();
                                    AlertDialog.Builder passBuilder = new AlertDialog.Builder(MapScreen.this);
                                    passBuilder.setTitle("Please enter your password:");
                                    final EditText pasEditText = new EditText(MapScreen.this);
                                    pasEditText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    // The password variation of the text class masks the typed
                                    // characters.
                                    pasEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                                    passBuilder.setView(pasEditText);
                                    passBuilder.setPositiveButton("Turn on", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The text, trimmed at both ends, must equal the
                                            // stored password exactly, case included; on a match
                                            // the "on" command is sent for the vehicle at index i
                                            // found by the search.
                                            if(pasEditText.getText().toString().trim().equals(Utilities.authenticationObject.Password)) {
                                                new TurnCarOnOffTask(MapScreen.this, "on").execute(Utilities.vehicleObject.Data.get(i).TerminalID, Utilities.authenticationObject.token);
                                            } else {
                                                Toast.makeText(MapScreen.this,"Invalid Password",Toast.LENGTH_SHORT).show();
                                            }
                                            passDialog.dismiss();
                                        }
                                    });
                                    passDialog=passBuilder.create();
                                    passDialog.show();
                                }
                            });

                            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    alertDialog.dismiss();
                                }
                            });

                            alertDialog = builder.create();
                            alertDialog.show();

                            // Stopping at the first match keeps i pointing at the vehicle named in
                            // the dialog.
                            break;
                        }
                    }
                }
            });

            // Mirror of the on listener with the "off" command and wording; its own i and
            // alertDialog fields keep the two buttons independent.
            mOffBtn.setOnClickListener(new View.OnClickListener() {
                AlertDialog alertDialog=null;
                int i = 0;
                @Override
                public void onClick(View v) {
                    for (i = 0; i < Utilities.vehicleObject.Data.size(); i++) {
                        if (Utilities.vehicleObject.Data.get(i).TerminalID
                                .equals(String.valueOf(getIntent().getExtras().getString("VehicleId")))) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(MapScreen.this);

                            builder.setTitle("Warning");
                            builder.setMessage("Are you sure you want to turn off the vehicle with the plate number " + "\n" + Utilities.vehicleObject.Data.get(i).PlateNumber);

                            builder.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                                AlertDialog passDialog = null;

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    alertDialog.dismiss();
                                    AlertDialog.Builder passBuilder = new AlertDialog.Builder(MapScreen.this);
                                    passBuilder.setTitle("Please enter your password:");
                                    final EditText pasEditText = new EditText(MapScreen.this);
                                    pasEditText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    pasEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                                    passBuilder.setView(pasEditText);
                                    passBuilder.setPositiveButton("Turn off", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (pasEditText.getText().toString().trim().equals(Utilities.authenticationObject.Password)) {
                                                // Sends "off" for the matched vehicle, using the
                                                // same index and token as the on path.
                                                new TurnCarOnOffTask(MapScreen.this, "off").execute(Utilities.vehicleObject.Data.get(i).TerminalID, Utilities.authenticationObject.token);
                                            } else {
                                                Toast.makeText(MapScreen.this, "Invalid Password", Toast.LENGTH_SHORT).show();
                                            }
                                            passDialog.dismiss();
                                        }
                                    });
                                    passDialog = passBuilder.create();
                                    passDialog.show();
                                }
                            });

                            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    alertDialog.dismiss();
                                }
                            });

                            alertDialog = builder.create();
                            alertDialog.show();

                            break;
                        }
                    }
                }
            });
        } else {
            // Without the permission, each icon only shows a dialog explaining that the user is
            // not authorized.
            mOnBtn.setOnClickListener(new View.OnClickListener() {
                AlertDialog alertDialog=null;
                @Override
                public void onClick(View v) {
                    // Not Authority

                    AlertDialog.Builder builder=new AlertDialog.Builder(MapScreen.this);
                    builder.setTitle("Permission Required");
                    builder.setMessage("You are not authorized to switch on vehicle");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog.dismiss();
                        }
                    });

                    alertDialog = builder.create();
                    builder.show();
                }
            });

            mOffBtn.setOnClickListener(new View.OnClickListener() {
                AlertDialog alertDialog=null;
                @Override
                public void onClick(View v) {
                    // Not Authority

                    AlertDialog.Builder builder=new AlertDialog.Builder(MapScreen.this);
                    builder.setTitle("Permission Required");
                    builder.setMessage("You are not authorized to switch off vehicle");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog.dismiss();
                        }
                    });

                    alertDialog = builder.create();
                    builder.show();
                }
            });
        }
        // Share flow: capture the screen as a bitmap, save it as a PNG with a random UUID name,
        // then offer it through a share chooser.
        final ImageView shareItem = findViewById(R.id.action_share);
        shareItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any view inside the window works as the starting point, because getScreenShot
                // climbs to its root view.
                View rootView = getWindow().getDecorView().findViewById(R.id.MapActivity);
                Bitmap bitmap = getScreenShot(rootView);
                // A new random name is used for every share, and this code never deletes earlier
                // screenshots.
                File file = storeImage(bitmap, UUID.randomUUID().toString()+".png");
                shareImage(file);
            }
        });
    }

    /**
     * The bitmap is created from the drawing cache before the cache is switched off again, because
     * disabling the cache destroys the cached bitmap.
     */
    public static Bitmap getScreenShot(View view) {
        View screenView = view.getRootView();
        screenView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(screenView.getDrawingCache());
        screenView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Saves into Pictures/JoTrack on shared external storage, creating the folder if needed. When
     * writing fails, null is returned, so nothing is shared.
     */
    private File storeImage(Bitmap bm,String fileName){

        String mPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/" + "JoTrack";

        File dir = new File(mPath);
        // If creating the folder fails, opening the stream below throws and the catch returns
        // null.
        if(!dir.exists())
            dir.mkdirs();

        File file = new File(dir, fileName);
        // Try-with-resources closes the stream whether the write succeeds or throws.
        try (FileOutputStream fOut = new FileOutputStream(file)) {
            // PNG is lossless, so compress ignores the quality value 85.
            bm.compress(Bitmap.CompressFormat.PNG, 85, fOut);
            fOut.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return  file;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the app as inactive while this screen is paused; onResume sets the shared flag
        // back to true.
        Utilities.mAppIsActive = false;

    }


    @Override
    protected void onResume() {
        super.onResume();
        Utilities.mAppIsActive = true;

    }

    /**
     * One tick of the trace loop: while continueToRun is set, it requests a position with mTrace
     * and 1 and reposts itself 30 000 ms later, so a request goes out every 30 s. mHandler is
     * declared below but is read only when run executes, after construction.
     */
    private final Runnable mRunnable = new Runnable(){
        @Override
        public void run() {
            if (continueToRun) {

                if (getIntent() != null) {
                    Bundle extras = getIntent().getExtras();
                    if (extras != null) {
                        new FetchLastPosition(MapScreen.this, mMap, mTrace, 1, progressBar, Address).execute(getIntent().getExtras().getString("VehicleId"), Utilities.authenticationObject.token);
                    }
                }
                int mSampleDurationTime = 30000;
                mHandler.postDelayed(mRunnable, mSampleDurationTime);
            } else {
                // The current run has already been dequeued, so this only drops other pending
                // copies; not reposting is what actually ends the loop.
                mHandler.removeCallbacks(this);
            }
        }
    };

    /**
     * The Handler binds to the looper of the thread that constructs the activity, which is the
     * main thread, so every refresh runs there.
     */
    public Handler mHandler = new Handler();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the static flag as well as the queued callback, so no loop keeps polling after
        // the user leaves with back.
        continueToRun = false;
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving in any other way (home, finish, rotation) also drops the queued refresh.
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * An IOException from dispatchTakePictureIntent is only printed, so the user sees no error.
     */
    private void shareImage(File file){
        try {
            dispatchTakePictureIntent(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void dispatchTakePictureIntent(File photoFile) throws IOException {
            Intent takePictureIntent = new Intent();
            takePictureIntent.setAction(Intent.ACTION_SEND);
            takePictureIntent.setType("image/*");

            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Continue only if the File was successfully created

                Uri photoURI = null;
                if (photoFile != null) {
                    // The authority is the package name plus a fixed suffix; it must match a
                    // FileProvider whose paths cover Pictures/JoTrack, or getUriForFile throws
                    // IllegalArgumentException.
                    photoURI = FileProvider.getUriForFile(this,
                            getApplicationContext().getPackageName() + ".com.dalvilia.jotrack.provider",
                            photoFile);
                    takePictureIntent.putExtra(Intent.EXTRA_STREAM, photoURI);

                    // The chooser lets the user pick a target app on every share.
                    startActivity(Intent.createChooser(takePictureIntent, "Share Screenshot"));

                }

            }
    }

    /**
     * Draws v into a new ARGB_8888 bitmap of the given size, which must be positive or
     * createBitmap throws. v is first laid out at its layout-params width and height, so those
     * need to be real pixel sizes rather than MATCH_PARENT (-1) or WRAP_CONTENT (-2).
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.layout(0, 0, v.getLayoutParams().width, v.getLayoutParams().height);
        v.draw(canvas);
        return bitmap;
    }
}
