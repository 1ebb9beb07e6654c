/*
 * Shows a detail card for one vehicle and turns its buttons into share, navigation, phone-call and
 * timed-link actions. The screen expects a User and a Vehicles extra. onCreate reads both, injects
 * the presenter and hands it the vehicle id with the user. Button listeners forward clicks to the
 * presenter rather than acting directly, and the View methods named on...Clicked carry out the
 * intents and dialogs. The driverNumber field carries a phone number across the permission
 * request, so the call can still be placed once CALL_PHONE is granted.
 */
package com.dalvilia.jotrack.views.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.BackToolbarContract;
import com.dalvilia.jotrack.contracts.InformationCardContract;
import com.dalvilia.jotrack.di.components.DaggerActivityComponent;
import com.dalvilia.jotrack.di.modules.ActivityModule;
import com.dalvilia.jotrack.models.Driver;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.Vehicles;
import com.dalvilia.jotrack.utils.CheckIfHavePermission;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.utils.LanguageUtil;
import com.dalvilia.jotrack.utils.ShareLinkType;
import com.dalvilia.jotrack.views.activities.base.BackToolbarActivity;
import com.dalvilia.jotrack.views.fragments.dialogs.FailedUpdateNotificationDialogFragment;

import java.util.Objects;

import javax.inject.Inject;

import org.michaelbel.bottomsheet.BottomSheet;

public class InformationCardActivity extends BackToolbarActivity implements InformationCardContract.View {

    /**
     * Matched in onRequestPermissionsResult to pick out the CALL_PHONE request; results for any
     * other code are ignored there.
     */
    private static final int REQUEST_CODE_CALL_PHONE = 15;
    /**
     * Assigned by the Dagger component in onCreate, so it is null until that inject call runs.
     * getPresenter also returns it to the base toolbar activity.
     */
    @Inject
    InformationCardContract.Presenter presenter;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.tv_vehicle_name)
    TextView tvVehicleName;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_sim_number)
    TextView tvSimNumber;
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.tv_last_update)
    TextView tvLastUpdate;
    @BindView(R.id.tv_engine)
    TextView tvEngine;
    @BindView(R.id.tv_door)
    TextView tvDoor;
    @BindView(R.id.tv_alarm)
    TextView tvAlarm;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_driver_number)
    TextView tvDriverNumber;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.tv_longitude)
    TextView tvLongitude;
    @BindView(R.id.tv_latitude)
    TextView tvLatitude;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_drive)
    Button btnDrive;
    @BindView(R.id.btn_trace_vehicle)
    Button btnTraceVehicle;
    @BindView(R.id.parent_view)
    ConstraintLayout parentView;
    /**
     * Read from the launching intent in onCreate and used again when the share link is requested.
     */
    private User user;
    private Vehicles vehicles;
    /**
     * Last non-empty number passed to onCallButtonClicked, kept so onRequestPermissionsResult can
     * dial it after the permission dialog returns.
     */
    private String driverNumber;
    /**
     * Last Driver passed to populateDriverInfo.
     */
    private Driver driver;

    /**
     * Builds the intent this screen expects; the two keys must stay in step with the ones onCreate
     * reads back.
     */
    public static Intent getActivityIntent(Context context, User user, Vehicles vehicles) {
        Intent intent = new Intent(context, InformationCardActivity.class);
        intent.putExtra(Constants.USER.getValue(), user);
        intent.putExtra(Constants.VEHICLES.getValue(), vehicles);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks each bound view up by id in the window, so the layout must already be
        // set; a missing required view throws here.
        ButterKnife.bind(this);

        // Both getExtras() and each value are checked for null, so a start without either extra
        // fails at once with NullPointerException.
        this.user = (User) Objects.requireNonNull(Objects.requireNonNull(getIntent().getExtras()).get(Constants.USER.getValue()));
        this.vehicles = (Vehicles) Objects.requireNonNull(Objects.requireNonNull(getIntent().getExtras()).get(Constants.VEHICLES.getValue()));
        // Injection comes after the extras are read and before the presenter is first used on the
        // next statement.
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        // The id is sent in its string form, e.g. an id of 42 arrives as "42".
        presenter.onViewCreated(String.valueOf(vehicles.getnID()), user);

    }

    /**
     * Works because InformationCardContract.Presenter is assignable to
     * BackToolbarContract.Presenter, so both contracts share one instance.
     */
    @Override
    protected BackToolbarContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_information_card;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.information_card);
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Only the trace button is wired here; the share, drive and call buttons are wired in
     * populateDriverInfo because their listeners need driver data.
     */
    @Override
    public void setupListeners() {
        btnTraceVehicle.setOnClickListener(v -> presenter.onTraceVehicleButtonClicked());
    }

    @Override
    public void onTraceVehicleButtonClicked() {

        // Labels in the current app language, at indices 0, 1 and 2 for one hour, one day and one
        // week.
        String [] expiredTime;
        if (LanguageUtil.checkIsLanguageArabic(this)) {
             expiredTime = new String[]{ShareLinkType.ONE_HOUR.getUiArabicName(), ShareLinkType.ONE_DAY.getUiArabicName(), ShareLinkType.ONE_WEEK.getUiArabicName()};
        }else {
             expiredTime = new String[]{ShareLinkType.ONE_HOUR.getUiEnglishName(), ShareLinkType.ONE_DAY.getUiEnglishName(), ShareLinkType.ONE_WEEK.getUiEnglishName()};
        }

        BottomSheet.Builder  builder = new BottomSheet.Builder(this);
        builder.setTitle(getString(R.string.share_expires));
        // which is the tapped row's index into expiredTime. The label at that index is matched
        // back to its ShareLinkType to get the expiry value, e.g. tapping row 1 yields
        // ONE_DAY.getExpiredVal(). If no label matches, 0 is sent.
        builder.setItems(expiredTime, (dialog, which) -> {
             int expiredLiveTimeMins = 0;

                // The language is checked again at tap time, so the labels are compared in the
                // same language that built the list.
                if (LanguageUtil.checkIsLanguageArabic(this)) {
                    if (expiredTime [which].equalsIgnoreCase(ShareLinkType.ONE_HOUR.getUiArabicName())){
                        expiredLiveTimeMins = ShareLinkType.ONE_HOUR.getExpiredVal();
                    }if (expiredTime [which].equalsIgnoreCase(ShareLinkType.ONE_DAY.getUiArabicName())){
                        expiredLiveTimeMins = ShareLinkType.ONE_DAY.getExpiredVal();
                    }if (expiredTime [which].equalsIgnoreCase(ShareLinkType.ONE_WEEK.getUiArabicName())){
                        expiredLiveTimeMins = ShareLinkType.ONE_WEEK.getExpiredVal();
                    }
                }else {
                    if (expiredTime [which].equalsIgnoreCase(ShareLinkType.ONE_HOUR.getUiEnglishName())){
                        expiredLiveTimeMins = ShareLinkType.ONE_HOUR.getExpiredVal();

                    }if (expiredTime [which].equalsIgnoreCase(ShareLinkType.ONE_DAY.getUiEnglishName())){
                        expiredLiveTimeMins = ShareLinkType.ONE_DAY.getExpiredVal();

                    }if (expiredTime [which].equalsIgnoreCase(ShareLinkType.ONE_WEEK.getUiEnglishName())){
                        expiredLiveTimeMins = ShareLinkType.ONE_WEEK.getExpiredVal();
                    }
                }
                

            // The vehicle id is passed in its own type here, not in the string form used in
            // onCreate.
            presenter.shareLinkClicked (user,expiredLiveTimeMins,vehicles.getnID());
        }).show();


    }

    /**
     * Shares a directions URL for Google Maps as plain text. daddr lists lat before lon, e.g. lat
     * 24.7 and lon 46.7 give daddr=24.7,46.7. A null Double is written as "null".
     */
    @Override
    public void onShareButtonClicked(Double lon, Double lat) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        String googleMapPath = "https://maps.google.com/?saddr=&daddr=" + lat + "," + lon +"&directionsmode=driving";
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, googleMapPath);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    /**
     * setPackage limits the intent to the Google Maps app. If that app is not installed,
     * startActivity throws ActivityNotFoundException, and the catch shows a dialog holding the
     * coordinates instead.
     */
    @Override
    public void onDriveButtonClicked(Double lon, Double lat) {
        try {
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lon);

            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

            mapIntent.setPackage("com.google.android.apps.maps");

            startActivity(mapIntent);

        } catch (Exception e) {
            FailedUpdateNotificationDialogFragment fragment = new FailedUpdateNotificationDialogFragment();
            Bundle bundle = new Bundle();
            // The dialog gets the coordinates as text under the ERROR_UPDATE key, in lon-then-lat
            // order.
            bundle.putString(Constants.ERROR_UPDATE.getValue(), "Long is = " + lon + " lat is =" + lat);
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), fragment.getTag());
        }
    }

    /**
     * Null or empty numbers are ignored. Without CALL_PHONE, the number is stored and permission
     * is requested, and onRequestPermissionsResult places the call. With the permission,
     * ACTION_CALL dials at once rather than opening the dialer.
     */
    @Override
    public void onCallButtonClicked(String driverNumber) {
        if (driverNumber != null && !driverNumber.isEmpty()) {
            this.driverNumber = driverNumber;
            String[] permission = {Manifest.permission.CALL_PHONE};
            if (!CheckIfHavePermission.hasPermissions(this, permission)) {
                ActivityCompat.requestPermissions(this, permission, REQUEST_CODE_CALL_PHONE);
            } else {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + this.driverNumber));
                startActivity(intent);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is read, since one permission is requested. A denial, or an
        // empty array from a cancelled request, does nothing.
        if (requestCode == REQUEST_CODE_CALL_PHONE) {
            if (isPermissionGranted(grantResults)) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + this.driverNumber));
                startActivity(intent);
            }
        }
    }

    @Override
    public void openShareLink(String link) {
        Log.d ("Share link",link);
        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, link);
        startActivity(Intent.createChooser(sendIntent, "Share link!"));
    }

    @Override
    public void populateDriverInfo(Driver driver) {
        if (driver == null) {
            return;
        }
        this.driver = driver;
        // The card is revealed only once real driver data arrives.
        parentView.setVisibility(View.VISIBLE);
        tvVehicleName.setText(driver.getName());
        tvGroupName.setText(driver.getGroupName());
        tvSimNumber.setText(driver.getsIMNumber());
        tvOwnerName.setText(driver.getOwnerName());
        tvLastUpdate.setText(driver.getLastUpdate());
        tvEngine.setText(driver.getEngine() ? "On" : "Off");
        tvDoor.setText(driver.getDoor() ? "Open" : "Closed");
        tvAlarm.setText(driver.getsOS() ? "Alarm" : "No Alarm");
        // Only the first space-separated word is shown, e.g. "A B" shows "A". A missing or empty
        // name shows the na string.
        if (driver.getDriverName() != null && !driver.getDriverName().isEmpty()) {
            tvDriverName.setText(driver.getDriverName().split(" ")[0]);
        } else {
            tvDriverName.setText(getString(R.string.na));
        }

        if (driver.getDriverNumber() != null && !driver.getDriverNumber().isEmpty()) {
            tvDriverNumber.setText(driver.getDriverNumber());
            // The call button is made visible only here, when a number exists.
            btnCall.setVisibility(View.VISIBLE);
        } else {
            tvDriverNumber.setText(getString(R.string.na));
        }
        tvLongitude.setText(String.valueOf(driver.getLon()));
        tvLatitude.setText(String.valueOf(driver.getLat()));
        // These listeners capture this driver, so each new call replaces them with listeners for
        // the newest data.
        btnShare.setOnClickListener(v -> presenter.onShareButtonClicked(driver.getLon(), driver.getLat()));
        btnDrive.setOnClickListener(v -> presenter.onDriveButtonClicked(driver.getLon(), driver.getLat()));
        btnCall.setOnClickListener(v -> presenter.onCallButtonClicked(driver.getDriverNumber()));

    }

    /**
     * True only when at least one result exists and the first one is PERMISSION_GRANTED.
     */
    private boolean isPermissionGranted(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
