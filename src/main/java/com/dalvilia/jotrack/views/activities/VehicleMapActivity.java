/*
 * Shows one vehicle on a map page hosted in a WebView and drives it through an injected presenter,
 * which answers through the VehicleMapContract.View methods here. Once the page finishes loading,
 * the vehicle location is requested; convertLocationToJsonString draws it with a DrawSingleMarker
 * script call, asks for an address and turns on monitoring, which a background scheduler uses to
 * re-fetch the location every 30 seconds. Four buttons (monitor, replay, engine off, engine on)
 * share four volatile flags that record which one is selected and decide its colour. Date and
 * engine dialogs report back through callbacks attached in onAttachFragment.
 */
package com.dalvilia.jotrack.views.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.BackToolbarContract;
import com.dalvilia.jotrack.contracts.VehicleMapContract;
import com.dalvilia.jotrack.di.components.DaggerActivityComponent;
import com.dalvilia.jotrack.di.modules.ActivityModule;
import com.dalvilia.jotrack.models.GetVehicleTrackReply;
import com.dalvilia.jotrack.models.LocationResponse;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.Vehicles;
import com.dalvilia.jotrack.utils.CheckIfHavePermission;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.utils.LanguageUtil;
import com.dalvilia.jotrack.utils.ShareImageUtility;
import com.dalvilia.jotrack.views.activities.base.BackToolbarActivity;
import com.dalvilia.jotrack.views.fragments.dialogs.DateDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.EngineDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.ErrorTrackVehicleDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.FailedUpdateNotificationDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.SuccessEngineOffOrOnDialogFragment;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.dalvilia.jotrack.utils.Constants.USER;
import static com.dalvilia.jotrack.utils.Constants.VEHICLES;

public class VehicleMapActivity extends BackToolbarActivity implements VehicleMapContract.View {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_replay)
    Button btnReplay;
    @BindView(R.id.btn_monitor)
    Button btnMonitor;
    @BindView(R.id.btn_engine_off)
    Button btnEngineOff;
    @BindView(R.id.btn_engine_on)
    Button btnEngineOn;
    /**
     * Request codes that onRequestPermissionsResult uses to tell which prompt returned: 4 resumes
     * the current-location action, 10 resumes the screenshot share.
     */
    private static final int REQUEST_CODE_CURRENT_LOCATION = 4;
    private static final int REQUEST_CODE_SHARE_FROM_GALLERY = 10;


    @Inject
    VehicleMapContract.Presenter presenter;

    private User user;
    private Vehicles vehicles;

    /**
     * Set together by handleClickedButtons, and every call here passes exactly one true;
     * isMonitorClicked is also read on the scheduler's thread, and volatile makes writes from the
     * UI thread visible there.
     */
    private volatile boolean isMonitorClicked, isReplayClicked, isEngineOffClicked, isEngineOnClicked;
    private LocationManager locationManager;
    private ScheduledExecutorService scheduler;
    /**
     * Last non-null location from the presenter, kept so setAddress can fill the longitude and
     * latitude placeholders of the address URL.
     */
    private LocationResponse locationResponse;

    /**
     * onCreate requires both extras, so passing null for either makes the new screen throw when it
     * starts.
     */
    public static Intent getActivityIntent(Context context, User user, Vehicles vehicles) {

        Intent intent = new Intent(context, VehicleMapActivity.class);
        intent.putExtra(USER.getValue(), user);
        intent.putExtra(VEHICLES.getValue(), vehicles);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Applied before super.onCreate so the saved language is in place before the base activity
        // sets up the screen.
        LanguageUtil.loadSavedLanguage(this);
        super.onCreate(savedInstanceState);

        // Binding comes after super.onCreate because the views must already exist; it fills the
        // @BindView fields through VehicleMapActivity_ViewBinding.
        ButterKnife.bind(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // A missing extras bundle or a missing extra throws NullPointerException here and the
        // screen does not open.
        this.user = (User) Objects.requireNonNull(Objects.requireNonNull(getIntent().getExtras())
                .get(USER.getValue()));
        this.vehicles = (Vehicles) Objects.requireNonNull(Objects.requireNonNull(getIntent().getExtras())
                .get(VEHICLES.getValue()));

        // Fills the presenter field; this must run before the first presenter call below.
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        WebSettings webSettings = webView.getSettings();
        // JavaScript must stay enabled because the map page is driven only through script calls
        // (DrawSingleMarker, DrawSpecificLocation).
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);

        presenter.onViewCreated(user);

        // Refreshes the vehicle location every 30 seconds while monitoring is active
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The task starts at once and repeats every 30 seconds on its own thread, but does nothing
        // until isMonitorClicked is set; changeButtonColor posts its view changes with
        // runOnUiThread, which is what lets this tick call it from the scheduler thread.
        scheduler.scheduleAtFixedRate(() -> {
            if (isMonitorClicked) {
                handleClickedButtons(true, false, false, false);
                handleButtonBackGroundColor();
                presenter.loadLocation(vehicles.getnID());
            }
        }, 0, 30, TimeUnit.SECONDS);

        // Kept in a field so onDestroy can remove the listener registered by
        // onLocationButtonClicked.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

    }

    @Override
    protected void onDestroy() {
        // The 30-second refresh and the location updates end with the screen.
        scheduler.shutdown();
        locationManager.removeUpdates(locationListener);
        super.onDestroy();
    }

    /**
     * Registers locationListener for continuous updates (0 ms, 0 m) from the network provider when
     * it is enabled, otherwise from GPS; without either location permission, or with neither
     * provider enabled, it returns without any message.
     */
    @Override
    public void onLocationButtonClicked() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0.0f, locationListener);
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0.0f, locationListener);
        }
    }

    /**
     * Each fix draws the device's own position on the map page; a latitude or longitude of exactly
     * 0 is reported in a dialog but still sent to the page.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            try {
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();

                if (latitude == 0 || longitude == 0) {
                    FailedUpdateNotificationDialogFragment failedUpdateNotificationDialogFragment = new FailedUpdateNotificationDialogFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString(Constants.ERROR_UPDATE.getValue(), "Long is = " + longitude + " lat is =" + latitude);

                    failedUpdateNotificationDialogFragment.setArguments(bundle);
                    failedUpdateNotificationDialogFragment.show(getSupportFragmentManager(), failedUpdateNotificationDialogFragment.getTag());
                }
                // Longitude comes first, e.g. lon 35.2 and lat 31.7 give
                // javascript:DrawSpecificLocation(35.2,31.7).
                webView.loadUrl("javascript:DrawSpecificLocation(" + longitude + "," + latitude + ")");
            } catch (Exception e) {
                // Any exception while reading the fix or calling the page ends in this generic
                // error dialog rather than propagating.
                FailedUpdateNotificationDialogFragment failedUpdateNotificationDialogFragment = new FailedUpdateNotificationDialogFragment();

                Bundle bundle = new Bundle();
                bundle.putString(Constants.ERROR_UPDATE.getValue(), "Error when loading longitude and latitude ");

                failedUpdateNotificationDialogFragment.setArguments(bundle);
                failedUpdateNotificationDialogFragment.show(getSupportFragmentManager(), failedUpdateNotificationDialogFragment.getTag());
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; a denial drops the pending action with no
        // message.
        if (requestCode == REQUEST_CODE_CURRENT_LOCATION && isPermissionGranted(grantResults)) {
            presenter.onLocationButtonClicked();
        }
        if (requestCode == REQUEST_CODE_SHARE_FROM_GALLERY && isPermissionGranted(grantResults)) {
            presenter.onImageShareClicked();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.vehicle_map_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both menu actions pass through a permission check that either prompts or continues
        // straight to the presenter.
        if (item.getItemId() == R.id.menu_current_location) {
            checkCurrentLocationPermissions();
            return true;
        }
        if (item.getItemId() == R.id.action_share) {
            checkShareImagePermissions();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void checkShareImagePermissions() {
        String[] permissions = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        // When a storage permission is missing, both are requested and the answer returns through
        // onRequestPermissionsResult with code 10.
        if (!CheckIfHavePermission.hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_SHARE_FROM_GALLERY);
        } else {
            presenter.onImageShareClicked();
        }
    }

    @Override
    public void onImageShareClicked() {
        // Joins the value from uniqueCurrentTimeMS and the user name with '=', e.g. 123 and
        // driver1 give 123=driver1.png.
        String fileName = ShareImageUtility.uniqueCurrentTimeMS() + "=" + user.getUserName() + ".png";

        // The screenshot covers the layout under android.R.id.content, not the system bars.
        Bitmap mainBitmap = ShareImageUtility.getScreenShot(getWindow().getDecorView().
                findViewById(android.R.id.content));

        ShareImageUtility.store(mainBitmap, fileName, this);
    }

    @Override
    public void convertLocationToJsonString(LocationResponse locationResponse) {
        // A null reply leaves the map, the stored location and the monitoring flag unchanged.
        if (locationResponse == null) {
            return;
        }
        // Stored first because setAddress reads it for the URL placeholders.
        this.locationResponse = locationResponse;

        presenter.loadAddress(locationResponse);

        // The whole response is serialized with Gson and inlined as a JavaScript object literal
        // passed to DrawSingleMarker.
        String locationJson = new GsonBuilder().create().toJson(locationResponse);
        webView.evaluateJavascript("DrawSingleMarker(" + locationJson + ")", null);
        // Setting the flag here switches on the 30-second refresh scheduled in onCreate after the
        // first location arrives.
        isMonitorClicked = true;
    }

    @Override
    public void setAddress(String url) {
        // Returns without a request when the URL or the user name is empty.
        if (url == null || url.isEmpty() ||
                user.getUserName().isEmpty() ||
                String.valueOf(locationResponse.getLon()).isEmpty() ||
                String.valueOf(locationResponse.getLat()).isEmpty()) {
            return;
        }

        // Placeholders {0}, {1}, {2} take the user name, longitude and latitude, e.g. a template
        // ending ?u={0}&x={1}&y={2} with user driver1 at lon 35.2, lat 31.7 ends
        // ?u=driver1&x=35.2&y=31.7.
        String finalUrl = url.replace("{0}", user.getUserName() + "")
                .replace("{1}", locationResponse.getLon() + "")
                .replace("{2}", locationResponse.getLat() + "");

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(finalUrl)
                .build();

        // The blocking OkHttp call runs in doInBackground; onPostExecute runs on the UI thread and
        // shows the raw response body as the address text.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {

                String json = "";
                try {
                    Response response = client.newCall(request).execute();
                    // An unsuccessful status returns an empty string, which onPostExecute still
                    // shows, leaving tvAddress visible with no text.
                    if (!response.isSuccessful()) {
                        response.close();
                        return "";
                    }
                    // requireNonNull turns a missing body into an exception that the catch below
                    // logs, leaving json empty.
                    json = Objects.requireNonNull(response.body()).string();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return json;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if (s != null) {
                    tvAddress.setVisibility(View.VISIBLE);
                    tvAddress.setText(s);
                }
            }

        }.execute();
    }

    /**
     * Installs the page-finished handler and all four button listeners; the buttons do nothing
     * before this runs.
     */
    @Override
    public void setupListeners() {
        onPageFinished();
        onReplayButtonClicked();
        onEngineOffButtonClicked();
        onEngineOnButtonClicked();
        onMonitorButtonClicked();

    }

    /**
     * The loading indicator shown here is hidden by the WebViewClient from onPageFinished; the
     * token is appended as is, so base URL B and token abc load BMapView?accessToken=abc.
     */
    @Override
    public void loadUrl(String url, String accessToken) {
        presenter.showLoading();
        webView.loadUrl(url + "MapView?accessToken=" + accessToken);
    }

    @Override
    public void checkCurrentLocationPermissions() {
        String[] permissions = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, LocationManager.GPS_PROVIDER};
        // When CheckIfHavePermission reports something missing, the whole array is requested with
        // code 4; otherwise the presenter continues to the location action at once.
        if (!CheckIfHavePermission.hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_CURRENT_LOCATION);
        } else {
            presenter.onLocationButtonClicked();
        }
    }

    /**
     * The base toolbar activity receives the same injected presenter.
     */
    @Override
    protected BackToolbarContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getToolbarTitle() {
        // The toolbar title is the vehicle's car number.
        return vehicles.getStrCarNum();
    }

    @Override
    protected Toolbar getToolbar() {
        return toolBar;
    }

    /**
     * Replay only selects its button and opens the date dialog; the replay request waits for the
     * dates handled in onAttachFragment.
     */
    @Override
    public void onReplayButtonClicked() {
        btnReplay.setOnClickListener(view -> {
            handleClickedButtons(false, false, false, true);
            handleButtonBackGroundColor();
            presenter.showDateDialogFragments();
        });
    }

    /**
     * Monitor fetches the location immediately instead of waiting for the next 30-second tick.
     */
    @Override
    public void onMonitorButtonClicked() {
        btnMonitor.setOnClickListener(view -> {
            handleClickedButtons(true, false, false, false);
            handleButtonBackGroundColor();
            presenter.loadLocation(vehicles.getnID());
        });
    }

    /**
     * The engine buttons pass false for off and true for on through the presenter to the engine
     * dialog.
     */
    @Override
    public void onEngineOffButtonClicked() {
        btnEngineOff.setOnClickListener(view -> {
            handleClickedButtons(false, true, false, false);
            handleButtonBackGroundColor();
            presenter.showEngineDialogFragment(false);
        });
    }

    @Override
    public void onEngineOnButtonClicked() {
        btnEngineOn.setOnClickListener(view -> {
            handleClickedButtons(false, false, true, false);
            handleButtonBackGroundColor();
            presenter.showEngineDialogFragment(true);
        });
    }

    @Override
    public void showDateDialogFragments() {

        // Its result callback is attached in onAttachFragment, not here.
        DateDialogFragment dateDialogFragment = DateDialogFragment.newInstance(true, true);
        dateDialogFragment.show(getSupportFragmentManager(), dateDialogFragment.getTag());
    }

    @Override
    public void showEngineDialogFragment(boolean isOn) {

        EngineDialogFragment engineDialogFragment = EngineDialogFragment.newInstance(user, vehicles, isOn);
        engineDialogFragment.show(getSupportFragmentManager(), engineDialogFragment.getTag());
    }

    /**
     * Callbacks are set when each dialog attaches, which also covers dialogs the fragment manager
     * re-creates, since those never pass through the show methods here.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof EngineDialogFragment) {
            ((EngineDialogFragment) fragment).result = isOn -> {
                presenter.onEngineOnOffVehiclesStatus(isOn);
            };
        } else if (fragment instanceof DateDialogFragment) {

            ((DateDialogFragment) fragment).result = (strFirstDate, strSecondDate) -> {
                // Both dates must be non-empty to replay; when either is null or empty the screen
                // falls back to monitoring and reloads the current location.
                if (!isEmpty(strFirstDate) && !isEmpty(strSecondDate)) {
                    presenter.onReplayButtonClicked(strFirstDate, strSecondDate, vehicles.getStrTEID());
                } else {
                    handleClickedButtons(true, false, false, false);
                    handleButtonBackGroundColor();
                    presenter.loadLocation(vehicles.getnID());
                }
            };
        } else if (fragment instanceof SuccessEngineOffOrOnDialogFragment) {
            ((SuccessEngineOffOrOnDialogFragment) fragment).result = (isOn) -> {
                // Whatever value the success dialog reports, the location is reloaded.
                presenter.loadLocation(vehicles.getnID());
            };
        }
    }

    private boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Monitoring is reselected for any engine result, but the success dialog appears only when
     * isOn is true.
     */
    @Override
    public void onEngineOnOffVehiclesStatus(boolean isOn) {

        handleClickedButtons(true, false, false, false);
        handleButtonBackGroundColor();
        if (!isOn) return;
        SuccessEngineOffOrOnDialogFragment successEngineOffOrOnDialogFragment =
                SuccessEngineOffOrOnDialogFragment.newInstance();
        successEngineOffOrOnDialogFragment.show(getSupportFragmentManager(),
                successEngineOffOrOnDialogFragment.getTag());
    }

    @Override
    public void handleGetVehicleTrackReplaySuccessResponse(GetVehicleTrackReply response) {

        // The reply is only forwarded, paired with this screen's vehicle, back to the presenter.
        presenter.handleGetVehicleTrackReplaySuccessResponse(vehicles, response);
    }

    @Override
    public void showReplayErrorDialog(String errorMessage) {
        ErrorTrackVehicleDialogFragment errorTrackVehicleDialogFragment = new ErrorTrackVehicleDialogFragment();
        // The message goes to the dialog only when non-empty; otherwise the dialog gets no
        // arguments.
        if (errorMessage != null && !errorMessage.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString(Constants.ERROR_TRACK_VEHICLE.getValue(), errorMessage);

            errorTrackVehicleDialogFragment.setArguments(bundle);
        }
        errorTrackVehicleDialogFragment.show(getSupportFragmentManager(), errorTrackVehicleDialogFragment.getTag());
        // After the error dialog opens, monitoring is reselected and the current location
        // reloaded.
        handleClickedButtons(true, false, false, false);
        handleButtonBackGroundColor();
        presenter.loadLocation(vehicles.getnID());
    }

    /**
     * Only index 0 is checked, so in a multi-permission request the first listed permission
     * decides; an empty array, as Android returns when the prompt is interrupted, counts as
     * denied.
     */
    private boolean isPermissionGranted(@NonNull int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Parameter order is monitor, engine off, engine on, replay, unlike the field declaration
     * order; callers must follow this order.
     */
    private void handleClickedButtons(boolean isMonitorClicked, boolean isEngineOffClicked,
                                      boolean isEngineOnClicked, boolean isReplayClicked) {
        this.isMonitorClicked = isMonitorClicked;
        this.isEngineOffClicked = isEngineOffClicked;
        this.isEngineOnClicked = isEngineOnClicked;
        this.isReplayClicked = isReplayClicked;
    }

    /**
     * Checks the flags in the order monitor, replay, engine on, engine off and highlights the
     * first that is set; with all false no colour changes.
     */
    private void handleButtonBackGroundColor() {

        if (isMonitorClicked) {
            changeButtonColor(btnMonitor, btnReplay, btnEngineOff, btnEngineOn);
        } else if (isReplayClicked) {
            changeButtonColor(btnReplay, btnMonitor, btnEngineOff, btnEngineOn);
        } else if (isEngineOnClicked) {
            changeButtonColor(btnEngineOn, btnMonitor, btnEngineOff, btnReplay);
        } else if (isEngineOffClicked) {
            changeButtonColor(btnEngineOff, btnMonitor, btnEngineOn, btnReplay);
        }

    }

    /**
     * Posts to the UI thread because the scheduler also reaches this; the first button gets the
     * selected border and white text, the other three the plain border and black text.
     */
    private void changeButtonColor(Button btnClicked, Button btnTwo, Button btnThree, Button btnFour) {
        runOnUiThread(() -> {
            btnClicked.setBackground(ContextCompat.getDrawable(VehicleMapActivity.this,
                    R.drawable.selected_map_button_border));

            btnClicked.setTextColor(getResources().getColor(R.color.white));

            btnTwo.setBackground(ContextCompat.getDrawable(VehicleMapActivity.this,
                    R.drawable.map_button_border));

            btnTwo.setTextColor(getResources().getColor(R.color.black));

            btnThree.setBackground(ContextCompat.getDrawable(VehicleMapActivity.this,
                    R.drawable.map_button_border));

            btnThree.setTextColor(getResources().getColor(R.color.black));

            btnFour.setBackground(ContextCompat.getDrawable(VehicleMapActivity.this,
                    R.drawable.map_button_border));

            btnFour.setTextColor(getResources().getColor(R.color.black));
        });

    }

    /**
     * Each time the page finishes loading, the indicator from loadUrl is hidden and the vehicle
     * location requested, and that reply is what first draws the marker.
     */
    private void onPageFinished() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                presenter.hideLoading();
                presenter.loadLocation(vehicles.getnID());
            }
        });
    }

    /**
     * The layout must contain every view id that VehicleMapActivity_ViewBinding binds, since each
     * lookup there is required.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vehicle_map;
    }
}
