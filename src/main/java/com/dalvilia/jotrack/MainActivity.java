/*
 * Shows the user's vehicles in a list with four sort buttons and a search box, and hosts menus for
 * vehicle details, trip reports, notifications, refresh, support, settings and logout. Vehicles
 * are loaded through FetchUserVehicles with the saved token. Sorting and searching rebuild a
 * VehiclesAdapter from SortType and Word, which are kept in fields so that each change reuses the
 * other. onResume and onPause toggle Utilities.mAppIsActive, which JoTrackPushReceiver reads to
 * decide where an opened push leads, and creation also stores the Firebase instance token on the
 * Parse installation.
 */
package com.dalvilia.jotrack;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.parse.ParseInstallation;
import com.parse.ParsePush;
import com.dalvilia.AsncTask.FetchUserVehicles;
import com.dalvilia.adapter.VehiclesAdapter;
import com.dalvilia.utilities.Utilities;

public class MainActivity extends AppCompatActivity {

    ListView mList;
    ImageView mTimeOff,mAz,mZa,mStatus;
    /**
     * Current sort: 1 for the time button, 2 for A-Z, 3 for Z-A and 4 for status, matching the
     * highlighted button; it starts at 1.
     */
    int SortType = 1;
    /**
     * Last search text. It starts empty and is passed with every sort change, so a filter survives
     * re-sorting.
     */
    String Word = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_list);
        initContent();
        initListener();

        // The token arrives asynchronously and is then written to the Parse installation. Only a
        // success listener is attached, so nothing happens if the call fails.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String deviceToken = instanceIdResult.getToken();
                        ParseInstallation installation = ParseInstallation.getCurrentInstallation();
                        installation.setDeviceToken(deviceToken);
                        installation.saveInBackground();

                    }
                });

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cleared whenever this screen leaves the foreground, so a push opened then goes through
        // Splash instead of straight to notifications.
        Utilities.mAppIsActive = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set again while this screen is visible.
        Utilities.mAppIsActive = true;
    }

    public void initContent()
    {
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.drawable.ic_launcher);

        mList = findViewById(R.id.List_View);


        // Reads Utilities.authenticationObject.token, so a logged-in user object must exist when
        // this screen is created.
        new FetchUserVehicles(this, mList).execute(Utilities.authenticationObject.token);


        mTimeOff = findViewById(R.id.TimeOff_Img);
        mAz = findViewById(R.id.Az_Img);
        mZa = findViewById(R.id.Za_Img);
        mStatus = findViewById(R.id.Status_Img);

        // Long-pressing a row opens the vehicle context menu inflated in onCreateContextMenu.
        registerForContextMenu(mList);

    }

    public void initListener()
    {
        // Each sort button highlights its own image (the "2" drawable), resets the other three to
        // their "1" drawables, stores its SortType and replaces the adapter while keeping the
        // current Word.
        mTimeOff.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mTimeOff.setImageResource(R.drawable.time2);
                mAz.setImageResource(R.drawable.az1);
                mZa.setImageResource(R.drawable.za1);
                mStatus.setImageResource(R.drawable.status1);

                SortType = 1;
                mList.setAdapter(new VehiclesAdapter(MainActivity.this,SortType, Word));
            }
        });

        mAz.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mTimeOff.setImageResource(R.drawable.time1);
                mAz.setImageResource(R.drawable.az2);
                mZa.setImageResource(R.drawable.za1);
                mStatus.setImageResource(R.drawable.status1);

                SortType = 2;
                mList.setAdapter(new VehiclesAdapter(MainActivity.this,SortType, Word));
            }
        });

        mZa.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mTimeOff.setImageResource(R.drawable.time1);
                mAz.setImageResource(R.drawable.az1);
                mZa.setImageResource(R.drawable.za2);
                mStatus.setImageResource(R.drawable.status1);

                SortType = 3;
                mList.setAdapter(new VehiclesAdapter(MainActivity.this,SortType, Word));
            }
        });

        mStatus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mTimeOff.setImageResource(R.drawable.time1);
                mAz.setImageResource(R.drawable.az1);
                mZa.setImageResource(R.drawable.za1);
                mStatus.setImageResource(R.drawable.status2);

                SortType = 4;
                mList.setAdapter(new VehiclesAdapter(MainActivity.this,SortType, Word));
            }
        });

    }



    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.context_menu_vehicle_list, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Both actions read Utilities.selectedVehicle rather than the menu info, so they act on
        // whichever vehicle that field holds when the item is chosen.
        switch (item.getItemId()) {
            case R.id.action_info:

                Intent new_intent = new Intent(MainActivity.this, InfoActivity.class);
                new_intent.putExtra("VehicleId", Utilities.selectedVehicle.TerminalID);
                startActivity(new_intent);

                return true;

            case R.id.action_trip_report:

                Intent newIntent = new Intent(MainActivity.this, TripReportActivity.class);
                newIntent.putExtra("VehicleId", Utilities.selectedVehicle.TerminalID);
                // Only the trip report also receives the plate number, which is passed as the
                // vehicle name.
                newIntent.putExtra("VehicleName", Utilities.selectedVehicle.PlateNumber);
                startActivity(newIntent);

                return true;

            default:
                return super.onContextItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_activity_actions, menu);

        //ACTION_SEARCH
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The cast must match the action view class declared in the menu resource, or it throws
        // ClassCastException.
        SearchView searchView = (SearchView) searchItem.getActionView();


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the SearchView's default handling, because
                // filtering already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Stored so that later sort clicks reuse this text.
                Word = newText;

                mList.setAdapter(new VehiclesAdapter(MainActivity.this,SortType, newText));

                return true;
            }
        });

        //ACTION_NOTIFICATIONS
        MenuItem notificationsItem = menu.findItem(R.id.action_notifications);
        notificationsItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                startActivity(new Intent(MainActivity.this, NotificationsActivity.class));

                return true;
            }
        });

        //ACTION_REFRESH
        MenuItem refreshItem = menu.findItem(R.id.action_refresh);
        refreshItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Refresh reruns the same task as onCreate with the current token.
                new FetchUserVehicles(MainActivity.this, mList).execute(Utilities.authenticationObject.token);

                return true;
            }
        });

        //ACTION_SUPPORT
        MenuItem supportItem = menu.findItem(R.id.action_support);
        supportItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                startActivity(new Intent(MainActivity.this, SupportActivity.class));

                return true;
            }
        });

        //ACTION_SETTINGS
        MenuItem settingsItem = menu.findItem(R.id.action_settings);
        settingsItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                Intent new_intent = new Intent(MainActivity.this, SettingsActivity.class);
                // Opens SettingsActivity directly on its notification preference fragment, with
                // the header list hidden.
                new_intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, SettingsActivity.NotificationPreferenceFragment.class.getName());
                new_intent.putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
                startActivity(new_intent);

                return true;
            }
        });

        //ACTION_LOGOUT
        MenuItem logoutItem = menu.findItem(R.id.action_logout);
        logoutItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Logout clears the saved user by passing null, -1 and false, opens LoginScreen
                // and drops the General channel subscribed at login. It then finishes this
                // activity so Back cannot return here.
                Utilities.SaveUser(MainActivity.this, null, -1, null, null, null, false);
                startActivity(new Intent(MainActivity.this, LoginScreen.class));

                ParsePush.unsubscribeInBackground("General");

                finish();

                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings click listener above returns true and handles the item first; this only
            // consumes the item if it reaches this method.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * The public void(View) signature is the form Android requires for XML onClick handlers, and
     * the view argument is not used.
     */
    public void showMap(View v)
    {

        Intent new_intent = new Intent(MainActivity.this, ListMapScreen.class);

        new_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(new_intent);
    }

}
