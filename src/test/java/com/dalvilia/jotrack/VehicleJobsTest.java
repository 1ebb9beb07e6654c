/*
 * Robolectric tests for the vehicle list, the map tab, the information card, the live vehicle map
 * with its engine commands and trip replay, and the date dialog, each against a TrackingServer
 * that AppHost starts per test. login() drives the app's login screen and takes the User from the
 * intent it starts; openMain, openVehicles, card and openVehicleMap build on it to reach a
 * vehicle's screens, waiting on shown counts because data loads asynchronously. Map output is read
 * as the last JavaScript the WebView evaluated, list contents by laying out the RecyclerView and
 * reading its visible cards. get() changes server state directly with the session token, and
 * drain() clears queued starts before a check that reads the next one.
 */
package com.dalvilia.jotrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.activities.InformationCardActivity;
import com.dalvilia.jotrack.views.activities.LauncherActivity;
import com.dalvilia.jotrack.views.activities.LoginActivity;
import com.dalvilia.jotrack.views.activities.MainActivity;
import com.dalvilia.jotrack.views.activities.TrackVehicleActivity;
import com.dalvilia.jotrack.views.activities.VehicleMapActivity;
import com.dalvilia.jotrack.views.fragments.MapFragment;
import com.dalvilia.jotrack.views.fragments.VehiclesFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.DateDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.EngineDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.ErrorTrackVehicleDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.FailedSelectDateTimeDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.FailedTurnOnOffDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.SessionExpiredDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.SuccessEngineOffOrOnDialogFragment;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import stubserver.TrackingServer;

/**
 * Each test gets a new instance, so the field below starts a new server per test.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleJobsTest {

    private TrackingServer server = AppHost.startServer();

    @After
    public void stop() {
        server.stop();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void vehicleListLoadsAndRefreshes() throws Exception {
        // The list is ready once the Time button counts six vehicles.
        VehiclesFragment fragment = openVehicles(openMain(login()));
        View view = fragment.requireView();
        assertEquals(6, plates(view).size());
        // Each status button shows its count in parentheses.
        assertEquals("Idling (1)", AppHost.text(view, R.id.btn_idling));

        // another client starts the engine of 21-5050, which then idles; pulling reloads the list
        get("api/Vehicles/106/on/TurnOffOn", AppHost.prefs().getString(Constants.TOKEN_PREFERENCE.getValue(), null));
        // Calls the refresh listener directly; the list reloads from the server and the idling
        // count rises by the vehicle started above.
        pull(view.findViewById(R.id.swipe_refresh));
        AppHost.waitUntil(() -> AppHost.text(view, R.id.btn_idling).equals("Idling (2)"));
        assertEquals(6, plates(view).size());
    }

    @Test
    public void refusedTokenShowsSessionExpiredAndOkLeadsBackToLogin() {
        // Logs in against the first server so the User carries a token the next one does not know.
        User user = login();
        server.stop();
        server = AppHost.startServer();   // a fresh server knows no token of the last one
        MainActivity main = openMain(user);
        // The expiry dialog is a child of the fragment in the main frame, not of the activity.
        FragmentManager children = main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout).getChildFragmentManager();
        AppHost.waitUntil(() -> fragment(children, SessionExpiredDialogFragment.class) != null);
        SessionExpiredDialogFragment dialog = fragment(children, SessionExpiredDialogFragment.class);
        // Not cancelable, so only its OK button leaves it.
        assertFalse(dialog.isCancelable());

        dialog.requireView().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK removes the token, user, password and base URL from the preferences.
        for (Constants key : new Constants[]{Constants.TOKEN_PREFERENCE, Constants.USER, Constants.PASSWORD, Constants.BASE_URL}) {
            assertFalse(key.getValue(), AppHost.prefs().contains(key.getValue()));
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        // Back to the launcher with FLAG_ACTIVITY_CLEAR_TASK set, so the main screen does not stay
        // beneath it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // the base-URL setting pointed at this machine again, as AppHost does for a fresh install
        AppHost.prefs().edit().putString(Constants.BASE_URL.getValue(), server.baseUrl()).commit();
        LauncherActivity launcher = AppHost.launch(LauncherActivity.class, next);
        // Runs main-looper tasks due within the next three seconds of clock time, so a delayed
        // step in the launcher can fire before the wait.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AppHost.waitUntil(launcher::isFinishing);
        // The launcher finishes and starts the login screen.
        AppHost.follow(launcher, LoginActivity.class);
    }

    @Test
    public void mapTabDrawsTheVehiclesAndSharesAScreenshot() throws Exception {
        MainActivity main = openMain(login());
        ((MeowBottomNavigation) main.findViewById(R.id.bottomNavigation)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MapFragment map = (MapFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout);
        WebView web = map.requireView().findViewById(R.id.web_view);
        String token = AppHost.prefs().getString(Constants.TOKEN_PREFERENCE.getValue(), null);
        // The map page URL is the WEB_VIEW_URL preference plus MapView with the session token as
        // accessToken.
        assertEquals(site() + "MapView?accessToken=" + token, shadowOf(web).getLastLoadedUrl());

        // Robolectric's WebView loads no page, so the page-finished callback is called by hand;
        // the fragment then draws the vehicles by script.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        AppHost.waitUntil(() -> script(web).startsWith("DrawMarkers("));
        String markers = script(web);
        // The markers script carries each vehicle as JSON with its plate in strCarNum.
        assertTrue(markers, markers.contains("\"strCarNum\":\"12-3456\"") && markers.contains("\"strCarNum\":\"21-5050\""));

        get("api/Vehicles/106/on/TurnOffOn", token);
        // Refreshing after the engine change above yields a different markers script.
        map.requireView().findViewById(R.id.img_refresh).performClick();
        AppHost.waitUntil(() -> !script(web).equals(markers));
        assertTrue(script(web).startsWith("DrawMarkers("));

        // as on a device, the public Pictures folder lies inside the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Drops earlier starts so the checks below see only the share flow.
        drain(main);
        View shareButton = map.requireView().findViewById(R.id.img_share);
        shareButton.performClick();
        AppHost.answer(main);   // denied
        // Without the storage permissions nothing is started.
        assertNull(shadowOf(main).getNextStartedActivity());
        shareButton.performClick();
        // A second tap with both permissions granted saves the screenshot and opens a chooser.
        AppHost.grant(main, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        // The image goes out as a content URI under the app's provider authority, not as a file
        // path.
        assertEquals("com.dalvilia.jotrack.provider", image.getAuthority());
        assertTrue(image.getPath(), image.getPath().endsWith("demo.png"));
        // Strips the URI's /external prefix to find the saved file under the external storage
        // directory.
        File png = new File(Environment.getExternalStorageDirectory(), image.getPath().substring("/external".length()));
        // A PNG file begins with the byte 0x89 followed by the ASCII letters PNG, so bytes 1 to 3
        // show the file was written as PNG.
        assertEquals("PNG", new String(Files.readAllBytes(png.toPath()), 1, 3, StandardCharsets.US_ASCII));
    }

    @Test
    public void informationCardShowsDetailsAndSendsItsIntents() {
        MainActivity main = openMain(login());
        // Opens the card of that plate through its info icon.
        card(openVehicles(main).requireView(), "12-7788").findViewById(R.id.img_info).performClick();
        InformationCardActivity info = AppHost.follow(main, InformationCardActivity.class);
        // The details load from the server; the parent view turns visible once they are shown.
        AppHost.waitUntil(() -> info.findViewById(R.id.parent_view).getVisibility() == View.VISIBLE);
        View v = info.findViewById(R.id.parent_view);
        // The card lists longitude before latitude.
        assertEquals(Arrays.asList("12-7788", "Delivery", "0790000102", "Dalvilia Logistics", "Off", "Closed", "No Alarm", "Lina", "0791230002", "35.902", "31.996"),
                Arrays.asList(AppHost.text(v, R.id.tv_vehicle_name), AppHost.text(v, R.id.tv_group_name), AppHost.text(v, R.id.tv_sim_number), AppHost.text(v, R.id.tv_owner_name),
                        AppHost.text(v, R.id.tv_engine), AppHost.text(v, R.id.tv_door), AppHost.text(v, R.id.tv_alarm), AppHost.text(v, R.id.tv_driver_name),
                        AppHost.text(v, R.id.tv_driver_number), AppHost.text(v, R.id.tv_longitude), AppHost.text(v, R.id.tv_latitude)));

        // Forgets earlier starts of this screen so each check below reads the intent its button
        // just started.
        drain(info);
        v.findViewById(R.id.btn_share).performClick();
        Intent shared = shadowOf(info).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text puts latitude before longitude, the reverse of the card's order.
        assertEquals("https://maps.google.com/?saddr=&daddr=31.996,35.902&directionsmode=driving", shared.getStringExtra(Intent.EXTRA_TEXT));
        v.findViewById(R.id.btn_drive).performClick();
        Intent drive = shadowOf(info).getNextStartedActivity();
        assertEquals("google.navigation:q=31.996,35.902", drive.getDataString());
        // Driving opens a navigation URI with the same latitude, longitude order, aimed at one
        // maps package.
        assertEquals("com.google.android.apps.maps", drive.getPackage());

        v.findViewById(R.id.btn_call).performClick();
        // Calling first asks for CALL_PHONE; only after the grant is ACTION_CALL started, to the
        // driver's number.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(info).getLastRequestedPermission().requestedPermissions[0]);
        AppHost.grant(info, Manifest.permission.CALL_PHONE);
        Intent call = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0791230002", call.getDataString());

        v.findViewById(R.id.btn_trace_vehicle).performClick();
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        // Trace offers three periods.
        assertEquals(Arrays.asList("One Hour", "One Day", "One Week"), Arrays.asList(shadowOf(sheet).getItems()).stream().map(String::valueOf).collect(Collectors.toList()));
        drain(info);
        // The second period makes the screen ask the server for a share link and share it; the
        // link opens with the server's loopback address and its Share path.
        shadowOf(sheet).clickOnItem(1);
        AppHost.waitUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        String link = ((Intent) shadowOf(info).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.startsWith("http://127.0.0.1:" + server.port() + "/Share/"));
    }

    @Test
    public void liveMapDrawsTheVehicleItsAddressAndMyLocation() throws Exception {
        // Opens the live map of one vehicle from its card in the list.
        VehicleMapActivity map = openVehicleMap("12-7788");
        WebView web = map.findViewById(R.id.web_view);
        String token = AppHost.prefs().getString(Constants.TOKEN_PREFERENCE.getValue(), null);
        assertEquals(site() + "MapView?accessToken=" + token, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // After the page finishes, the address of the vehicle is fetched and shown.
        AppHost.waitUntil(() -> "North Park".contentEquals(((TextView) map.findViewById(R.id.tv_address)).getText()));
        String marker = script(web);
        // The single-marker script starts with the vehicle's coordinates as JSON.
        assertTrue(marker, marker.startsWith("DrawSingleMarker({\"Lat\":31.996,\"Lon\":35.902,"));

        get("api/Vehicles/102/on/TurnOffOn", token);   // its last update changes on the server
        // Monitor redraws the marker from the changed server data.
        map.findViewById(R.id.btn_monitor).performClick();
        AppHost.waitUntil(() -> !script(web).equals(marker));
        assertTrue(script(web).startsWith("DrawSingleMarker("));

        shadowOf(map).clickMenuItem(R.id.menu_current_location);
        // Current location asks for the fine location permission.
        assertTrue(Arrays.asList(shadowOf(map).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        AppHost.grant(map, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.95);
        here.setLongitude(35.93);
        LocationManager locations = (LocationManager) map.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
        // The new position is drawn through a javascript: URL, and DrawSpecificLocation takes
        // longitude first, then latitude.
        assertEquals("javascript:DrawSpecificLocation(35.93,31.95)", shadowOf(web).getLastLoadedUrl());

        // Closing the screen ends its location updates and its 30-second refresh.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(map);
        // Destroy removes every location listener.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        // Reads the private scheduler field by name, so renaming it breaks this check.
        Field refresh = VehicleMapActivity.class.getDeclaredField("scheduler");
        refresh.setAccessible(true);
        // The refresh executor is shut down once the screen is destroyed.
        assertTrue(((ExecutorService) refresh.get(map)).isShutdown());
    }

    @Test
    public void engineCommandNeedsTheLoginPasswordAndReportsTheServerAnswer() {
        VehicleMapActivity map = openVehicleMap("12-7788");
        WebView web = map.findViewById(R.id.web_view);
        map.findViewById(R.id.btn_engine_on).performClick();
        // Cancel in the engine dialog sends no command, so no success dialog appears.
        fragment(map.getSupportFragmentManager(), EngineDialogFragment.class).requireView().findViewById(R.id.btn_cancel).performClick();
        assertNull(fragment(map.getSupportFragmentManager(), SuccessEngineOffOrOnDialogFragment.class));
        // monitoring again: its button is the highlighted one
        assertEquals(map.getColor(R.color.white), ((TextView) map.findViewById(R.id.btn_monitor)).getCurrentTextColor());
        // After cancel the monitor button is the highlighted one with white text, and the engine
        // button is back to black.
        assertEquals(map.getColor(R.color.black), ((TextView) map.findViewById(R.id.btn_engine_on)).getCurrentTextColor());

        map.findViewById(R.id.btn_engine_on).performClick();
        EngineDialogFragment engine = fragment(map.getSupportFragmentManager(), EngineDialogFragment.class);
        EditText password = engine.requireView().findViewById(R.id.ed_password);
        password.setText("wrong");
        engine.requireView().findViewById(R.id.btn_confirm).performClick();
        // A password other than the one used at login is refused with an error on the field.
        assertEquals("Incorrect password.", String.valueOf(password.getError()));

        password.setText("demo123");
        // With the login password the command goes to the server, and its success dialog replaces
        // the engine dialog.
        engine.requireView().findViewById(R.id.btn_confirm).performClick();
        AppHost.waitUntil(() -> fragment(map.getSupportFragmentManager(), SuccessEngineOffOrOnDialogFragment.class) != null);
        assertFalse(engine.isAdded());
        fragment(map.getSupportFragmentManager(), SuccessEngineOffOrOnDialogFragment.class).requireView().findViewById(R.id.ok_button).performClick();
        // OK on the success dialog redraws the marker, now with speed 0.
        AppHost.waitUntil(() -> script(web).startsWith("DrawSingleMarker("));
        assertTrue(script(web).contains("\"Speed\":0"));

        server.stop();
        server = AppHost.startServer();   // a server that refuses the token
        map.findViewById(R.id.btn_engine_off).performClick();
        EngineDialogFragment off = fragment(map.getSupportFragmentManager(), EngineDialogFragment.class);
        ((EditText) off.requireView().findViewById(R.id.ed_password)).setText("demo123");
        off.requireView().findViewById(R.id.btn_confirm).performClick();
        // The refusal appears as a child of the engine dialog, showing the server's message.
        AppHost.waitUntil(() -> fragment(off.getChildFragmentManager(), FailedTurnOnOffDialogFragment.class) != null);
        assertEquals("Authorization has been denied for this request.",
                AppHost.text(fragment(off.getChildFragmentManager(), FailedTurnOnOffDialogFragment.class).requireView(), R.id.body_text_view));
    }

    @Test
    public void replayListsTheTripsOfPickedDatesAndDrawsThem() {
        VehicleMapActivity map = openVehicleMap("12-7788");
        DateDialogFragment dates = openDates(map);
        // Only the start is picked; the dialog sets the end one day later by itself.
        pick(dates, R.id.ed_start_time, 2026, 12, 16, 7);
        // Drops earlier starts so the wait below ends only on the replay screen.
        drain(map);
        dates.requireView().findViewById(R.id.btn_ok).performClick();
        AppHost.waitUntil(() -> shadowOf(map).peekNextStartedActivity() != null);
        TrackVehicleActivity track = AppHost.follow(map, TrackVehicleActivity.class);
        View totals = track.findViewById(R.id.relative_footer);
        // Footer totals: trip count, mileage in KM and total drive time of the trips found.
        assertEquals(Arrays.asList("2", "58.47KM", "01:20:00"),
                Arrays.asList(AppHost.text(totals, R.id.tv_total_trips), AppHost.text(totals, R.id.tv_total_mileage), AppHost.text(totals, R.id.tv_total_drive_time)));
        RecyclerView trips = track.findViewById(R.id.recyclerView);
        // Lays the list out by hand so its cards exist as children.
        layOut(trips);
        assertEquals(2, trips.getChildCount());
        // Trips are listed in start-time order.
        assertEquals("08:00:00 AM", AppHost.text(trips.getChildAt(0), R.id.tv_start));
        assertEquals("09:30:00 AM", AppHost.text(trips.getChildAt(1), R.id.tv_start));

        WebView web = track.findViewById(R.id.web_view);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // After page finish the whole playback is passed as JSON; the call ends with 0, where a
        // tap on a card passes its position.
        assertTrue(script(web).startsWith("drawPlaybackOnMap({\"TotalMileage\":58.47,"));
        assertTrue(script(web).endsWith(",0)"));
        trips.getChildAt(1).findViewById(R.id.cv_trip).performClick();
        // Tapping the second card highlights trip index 1.
        assertEquals("javascript:drawActiveTrckReplyByTripIndex(1)", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void replayOfARangeWithoutPositionsShowsTheErrorAndMonitorsAgain() {
        VehicleMapActivity map = openVehicleMap("12-7788");
        WebView web = map.findViewById(R.id.web_view);
        DateDialogFragment dates = openDates(map);
        // A start date for which the server holds no positions.
        pick(dates, R.id.ed_start_time, 2026, 11, 1, 7);
        drain(map);
        dates.requireView().findViewById(R.id.btn_ok).performClick();
        AppHost.waitUntil(() -> fragment(map.getSupportFragmentManager(), ErrorTrackVehicleDialogFragment.class) != null);
        assertEquals("No positions were recorded for this vehicle in this period.",
                AppHost.text(fragment(map.getSupportFragmentManager(), ErrorTrackVehicleDialogFragment.class).requireView(), R.id.body_text_view));
        // After the error, monitoring resumes and the marker is drawn again, and no replay screen
        // opens.
        AppHost.waitUntil(() -> script(web).startsWith("DrawSingleMarker("));
        assertNull(shadowOf(map).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ rules of the vehicle list

    @Test
    public void statusButtonsCountAndFilterByStatus() {
        View view = openVehicles(openMain(login())).requireView();
        // Parallel arrays: button i shows label i and, once clicked, leaves only plate i in the
        // list.
        int[] buttons = {R.id.btn_running, R.id.btn_parking, R.id.btn_idling, R.id.btn_alarm, R.id.btn_no_gps};
        String[] labels = {"Running (1)", "Parking (1)", "Idling (1)", "Alarm (1)", "No GPS (1)"};
        String[] plates = {"12-3456", "12-7788", "15-2020", "17-4411", "19-9090"};
        // Time counts all six vehicles.
        assertEquals("Time (6)", AppHost.text(view, R.id.btn_time));
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(labels[i], AppHost.text(view, buttons[i]));
            view.findViewById(buttons[i]).performClick();
            assertEquals(Arrays.asList(plates[i]), plates(view));
            assertTrue(view.findViewById(buttons[i]).isSelected());
            // Selecting a status deselects Time.
            assertFalse(view.findViewById(R.id.btn_time).isSelected());
        }
    }

    @Test
    public void timeSortsNewestUpdateFirst() {
        View view = openVehicles(openMain(login())).requireView();
        List<String> newestFirst = Arrays.asList("12-3456", "15-2020", "17-4411", "21-5050", "12-7788", "19-9090");
        // Newest update first is the opening order.
        assertEquals(newestFirst, plates(view));   // the list opens sorted by time
        view.findViewById(R.id.btn_running).performClick();
        // Time after a status filter shows all vehicles again in the same order.
        view.findViewById(R.id.btn_time).performClick();
        assertEquals(newestFirst, plates(view));
    }

    @Test
    public void searchFiltersByPartOfThePlate() {
        View view = openVehicles(openMain(login())).requireView();
        EditText search = view.findViewById(R.id.ed_search);
        view.findViewById(R.id.btn_alarm).performClick();
        // Typing clears the status filter, so the search runs over all vehicles.
        search.setText("12-");
        assertEquals(Arrays.asList("12-3456", "12-7788"), plates(view));
        assertFalse(view.findViewById(R.id.btn_alarm).isSelected());
        search.setText("7788");
        assertEquals(Arrays.asList("12-7788"), plates(view));
        // No match leaves the list empty; clearing the text restores all six.
        search.setText("99-");
        assertEquals(new ArrayList<String>(), plates(view));
        search.setText("");
        assertEquals(6, plates(view).size());
    }

    @Test
    public void aVehicleWithoutIconTypeOrReportIsSortedLastAndAReusedCardShowsNeither() {
        // Second server with another account whose list holds three vehicles.
        View view = openVehicles(openMain(login(2, "fleet2", "sea456")), 3).requireView();
        // 30-3333 comes last in the sorted list.
        assertEquals(Arrays.asList("30-1111", "30-2222", "30-3333"), plates(view));
        RecyclerView list = view.findViewById(R.id.tv_vehicles);
        // as a scroll reuses it: the card of the truck 30-1111 now shows 30-3333
        RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(0);
        // Rebinds row 0 with item 2, as a scroll would.
        list.getAdapter().onBindViewHolder(card, 2);
        assertEquals("30-3333", AppHost.text(card.itemView, R.id.tv_name));
        // Nothing from the truck's card may remain: no status background and empty date, time and
        // update texts.
        assertNull(card.itemView.findViewById(R.id.img_status).getBackground());
        assertEquals(Arrays.asList("", "", ""), Arrays.asList(AppHost.text(card.itemView, R.id.tx_date),
                AppHost.text(card.itemView, R.id.tx_time), AppHost.text(card.itemView, R.id.tx_update)));
    }

    // ------------------------------------------------------------------ rules of the date dialog

    @Test
    public void dateDialogOffersTodayYesterdayCustomDatesAndLastHours() throws Exception {
        DateDialogFragment dates = openDates(openVehicleMap("12-7788"));
        View v = dates.requireView();
        // English locale so the AM and PM markers match the dialog's text.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar clock = Calendar.getInstance();
        String today = day.format(clock.getTime());
        clock.add(Calendar.DATE, -1);
        String yesterday = day.format(clock.getTime());
        // Today is the default, from midnight to 11:59 PM.
        assertEquals(Arrays.asList(today + " 12:00:00 AM", today + " 11:59:00 PM"), range(v));
        v.findViewById(R.id.radio_yesterday).performClick();
        assertEquals(Arrays.asList(yesterday + " 12:00:00 AM", yesterday + " 11:59:00 PM"), range(v));

        pick(dates, R.id.ed_start_time, 2026, 3, 10, 14);   // the end follows one day later
        // The pickers do not set seconds, so any two digits are accepted.
        assertTrue(range(v).toString(), String.join(" - ", range(v)).matches("2026-03-10 02:00:\\d\\d PM - 2026-03-11 02:00:\\d\\d PM"));
        // Picking the end keeps the start and changes only the end.
        pick(dates, R.id.ed_end_time, 2026, 3, 10, 18);
        assertTrue(range(v).toString(), String.join(" - ", range(v)).matches("2026-03-10 02:00:\\d\\d PM - 2026-03-10 06:00:\\d\\d PM"));

        // The last-hours option is offered on this screen.
        assertEquals(View.VISIBLE, v.findViewById(R.id.radio_hours).getVisibility());
        v.findViewById(R.id.radio_hours).performClick();
        AlertDialog hours = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("3 Hours", String.valueOf(shadowOf(hours).getItems()[2]));
        shadowOf(hours).clickOnItem(2);
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH);
        // Three hours ending now, each within a minute.
        long span = time.parse(range(v).get(1)).getTime() - time.parse(range(v).get(0)).getTime();
        assertEquals(3 * 3600, span / 1000, 60);
        assertEquals(System.currentTimeMillis(), time.parse(range(v).get(1)).getTime(), 60000);
    }

    @Test
    public void dateDialogRefusesAnEndBeforeTheStartAndCancelGoesBackToMonitoring() {
        VehicleMapActivity map = openVehicleMap("12-7788");
        WebView web = map.findViewById(R.id.web_view);
        DateDialogFragment dates = openDates(map);
        pick(dates, R.id.ed_start_time, 2026, 12, 16, 9);
        pick(dates, R.id.ed_end_time, 2026, 12, 16, 8);
        drain(map);
        dates.requireView().findViewById(R.id.btn_ok).performClick();
        // The refusal appears inside the date dialog, which stays open.
        FailedSelectDateTimeDialogFragment refused = fragment(dates.getChildFragmentManager(), FailedSelectDateTimeDialogFragment.class);
        assertEquals("The end date cannot be earlier than the start date.", AppHost.text(refused.requireView(), R.id.body_text_view));
        assertTrue(dates.isAdded());

        // Cancel closes the dialog and monitoring resumes without a replay screen.
        dates.requireView().findViewById(R.id.btn_cancel).performClick();
        AppHost.waitUntil(() -> script(web).startsWith("DrawSingleMarker("));
        assertFalse(dates.isAdded());
        assertNull(shadowOf(map).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ helpers

    /** Runs the app's own login once: launcher, login screen, server "Amman", demo/demo123. */
    private User login() {
        return login(1, "demo", "demo123");
    }

    private User login(int server, String name, String password) {
        // Drives the app's login screen through AppHost rather than calling the interactor.
        LoginActivity login = AppHost.loginScreen();
        AppHost.logIn(login, server, name, password);
        AppHost.waitUntil(login::isFinishing);
        // The User comes from the intent the login screen starts on success.
        User user = shadowOf(login).getNextStartedActivity().getParcelableExtra(Constants.USER.getValue());
        assertNotNull(user);
        return user;
    }

    private static MainActivity openMain(User user) {
        return AppHost.launch(MainActivity.class, MainActivity.getActivityIntent(RuntimeEnvironment.getApplication(), user, false));
    }

    private static VehiclesFragment openVehicles(MainActivity main) {
        // Six is the vehicle count of the default account.
        return openVehicles(main, 6);
    }

    private static VehiclesFragment openVehicles(MainActivity main, int count) {
        VehiclesFragment fragment = (VehiclesFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout);
        // The list loads asynchronously; the Time button's count tells when all count vehicles are
        // in.
        AppHost.waitUntil(() -> AppHost.text(fragment.requireView(), R.id.btn_time).equals("Time (" + count + ")"));
        return fragment;
    }

    private VehicleMapActivity openVehicleMap(String plate) {
        // Logs in afresh, so each call makes its own session.
        MainActivity main = openMain(login());
        card(openVehicles(main).requireView(), plate).performClick();
        return AppHost.follow(main, VehicleMapActivity.class);
    }

    /** The last script that the screen ran in its map page. */
    private static String script(WebView web) {
        // String.valueOf turns a missing script into "null", so the startsWith and equals calls on
        // it do not throw.
        return String.valueOf(shadowOf(web).getLastEvaluatedJavascript());
    }

    private static View card(View listView, String plate) {
        RecyclerView list = listView.findViewById(R.id.tv_vehicles);
        // Called for its layout of the list, so the cards exist as children.
        plates(listView);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out cards are searched; a plate not among them fails the test.
            if (plate.equals(AppHost.text(list.getChildAt(i), R.id.tv_name))) return list.getChildAt(i);
        }
        throw new AssertionError("no card " + plate);
    }

    private static DateDialogFragment openDates(VehicleMapActivity map) {
        // Idles so the dialog fragment is added before it is looked up.
        map.findViewById(R.id.btn_replay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(map.getSupportFragmentManager(), DateDialogFragment.class);
    }

    /** Picks "custom", then a date and an hour for the field in the date and time pickers (month 1-12). */
    private static void pick(DateDialogFragment dates, int field, int year, int month, int day, int hour) {
        dates.requireView().findViewById(R.id.radio_custom).performClick();
        dates.requireView().findViewById(field).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0.
        date.updateDate(year, month - 1, day);
        // Confirming the date opens the time picker, found as the latest dialog after idle.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Minutes are set to 0.
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T fragment(FragmentManager manager, Class<T> type) {
        // Idles first so pending fragment transactions are committed; returns the first fragment
        // of that type, or null.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static void layOut(View view) {
        // Exactly 480 by 10000 pixels, so every card of these short lists gets laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 10000);
    }

    /** Plates of the vehicle cards the list shows, top to bottom. */
    private static List<String> plates(View view) {
        RecyclerView list = view.findViewById(R.id.tv_vehicles);
        layOut(list);
        List<String> plates = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            // Only cards left VISIBLE are counted.
            if (card.getVisibility() == View.VISIBLE) plates.add(((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        }
        return plates;
    }

    /** Pull to refresh: the layout calls the listener it was given. */
    private static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh directly,
        // without a gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Forgets the screens started so far. */
    private static void drain(Activity activity) {
        // Each call removes one queued start; the loop ends when none are left.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // dropped
        }
    }

    private static List<String> range(View dateDialog) {
        // Start and end text of the date dialog, in that order.
        return Arrays.asList(AppHost.text(dateDialog, R.id.ed_start_time), AppHost.text(dateDialog, R.id.ed_end_time));
    }


    private static String site() {
        // The web root stored under WEB_VIEW_URL, which prefixes the map page URL.
        return AppHost.prefs().getString(Constants.WEB_VIEW_URL.getValue(), null);
    }

    private void get(String path, String token) throws Exception {
        // Calls the server directly with the session token, as another client would.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", "bearer " + token);
        // getInputStream throws for an error status, so a refused request fails the test; reading
        // the body completes the request.
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }
}
