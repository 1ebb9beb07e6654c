/*
 * Robolectric tests that sign the demo user in through `AppHost` and drive the notification list,
 * its details dialog, push handling, the settings screens, support and logout against a
 * `TrackingServer`. Each test starts from `login()`, moves between screens with `AppHost.follow`,
 * and polls with `AppHost.waitUntil` because server replies arrive off the main thread. After that
 * it checks views, started intents, shared preferences or what the server recorded. `waitForRows`
 * counts a list as loaded only when its first row has view type 2, not the single type-1 row that
 * an empty result shows. Tests that restart the server reuse its port so the app's stored base URL
 * still reaches it.
 */
package com.dalvilia.jotrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvilia.jotrack.service.JoTrackFirebaseMessagingService;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.utils.LanguageUtil;
import com.dalvilia.jotrack.views.activities.LauncherActivity;
import com.dalvilia.jotrack.views.activities.LoginActivity;
import com.dalvilia.jotrack.views.activities.MainActivity;
import com.dalvilia.jotrack.views.activities.MaintenanceAndNotificationActivity;
import com.dalvilia.jotrack.views.activities.RegisterDeviceActivity;
import com.dalvilia.jotrack.views.activities.SettingsActivity;
import com.dalvilia.jotrack.views.activities.SupportActivity;
import com.dalvilia.jotrack.views.fragments.NotificationFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.FailedUpdateNotificationDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.LottieDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.NotificationDetailsDialogFragment;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.skydoves.powerspinner.PowerSpinnerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.TrackingServer;

/** Notification list, details and push; settings, language, support and logout. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    /**
     * JUnit builds a new instance of the class for each test, so each test starts its own server.
     * Tests that restart the server assign the new one here, so `stop()` always stops the one that
     * is running.
     */
    private TrackingServer server = AppHost.startServer();

    @After
    public void stop() {
        server.stop();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void notificationListLoadsRefreshesAndLeadsToSettings() throws ReflectiveOperationException {
        // The first page holds 20 rows and the whole list holds 22, so the counts below tell a
        // fresh first page from an appended second one.
        MainActivity main = login();
        NotificationFragment list = openNotifications(main);
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerView);
        waitForRows(rows, 20);
        scrollToEnd(list);   // a second page, so that the refresh is seen to start again at the first
        waitForRows(rows, 22);
        // After the pull, the count drops back from 22 to 20. This shows that the refresh replaced
        // the list with page one and did not append to it.
        pullToRefresh(list);
        waitForRows(rows, 20);
        Toolbar bar = list.requireView().findViewById(R.id.tool_bar);
        // `performIdentifierAction` returns true only if the toolbar menu has an item with this id
        // and ran its action.
        assertTrue(bar.getMenu().performIdentifierAction(R.id.action_setting, 0));
        AppHost.follow(main, SettingsActivity.class);
    }

    @Test
    public void tappingANotificationShowsItsDetailsAndItsAddressesOpenNavigation() {
        MainActivity main = login();
        NotificationFragment list = openNotifications(main);
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerView);
        waitForRows(rows, 20);
        // Row 0 is the SOS notification: it has a start address, no end address and no duration.
        row(rows, 0).findViewById(R.id.cv_notification).performClick();
        View sos = details(list);
        assertEquals("17-4411", AppHost.text(sos, R.id.tv_plate_number));
        assertEquals("SOS button pressed on 17-4411", AppHost.text(sos, R.id.tv_the_event_of));
        assertEquals("System Alert", AppHost.text(sos, R.id.tv_notification_type));
        assertEquals("Market Square", AppHost.text(sos, R.id.tv_start_address));
        // With no duration and no end address, the dialog hides those views instead of showing
        // them empty.
        assertEquals(View.GONE, sos.findViewById(R.id.tv_duration_label).getVisibility());
        assertEquals(View.GONE, sos.findViewById(R.id.tv_end_address).getVisibility());
        // The start address row starts navigation to the coordinates stored for that point, not to
        // the address text.
        sos.findViewById(R.id.relative_start_address).performClick();
        assertNavigation(main, "31.972,35.9345");
        // The dialog is closed and the looper idled before the next tap. `details()` returns the
        // first details fragment it finds, so an open one would be returned again.
        sos.findViewById(R.id.img_close).performClick();
        ShadowLooper.idleMainLooper();

        // Row 1 is an over-speed event, which carries a duration and an end address, so the views
        // hidden for SOS are shown here.
        row(rows, 1).findViewById(R.id.cv_notification).performClick();
        View overSpeed = details(list);
        assertEquals("00:05:00", AppHost.text(overSpeed, R.id.tv_duration));
        assertEquals(View.VISIBLE, overSpeed.findViewById(R.id.tv_end_address).getVisibility());
        overSpeed.findViewById(R.id.relative_end_address).performClick();
        assertNavigation(main, "31.9612,35.919");
    }

    @Test
    public void aPushPostsANotificationWhoseTapOpensItsDetailsAndANewTokenIsSent() {
        // Signing in first means a session exists when the tapped notification opens
        // `MainActivity`.
        login();
        // Android creates the manifest's content providers as the process starts (WorkManager is
        // set up by androidx.startup's); Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider.class);
        JoTrackFirebaseMessagingService service = Robolectric.setupService(JoTrackFirebaseMessagingService.class);
        // The data map names the notification id 2, which the tap on the posted notification later
        // opens in the details dialog.
        service.onMessageReceived(new RemoteMessage("sender", Map.of(
                "PushMessgaeId", "2", "title", "Over speed", "body", "17-4411 drove at 97 km/h")));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The service posts the notification asynchronously, so the test polls the shadow
        // notification manager rather than checking at once.
        AppHost.waitUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Over speed", shadowOf(notification).getContentTitle());
        assertEquals("notify_001", notification.getChannelId());

        // `getSavedIntent` unwraps the intent held by the notification's `PendingIntent`, and
        // `MainActivity` is started with it just as a tap would start it.
        MainActivity main = AppHost.launch(MainActivity.class, shadowOf(notification.contentIntent).getSavedIntent());
        ShadowLooper.idleMainLooper();
        // The intent lands on the notification tab, so the fragment in the main frame is a
        // `NotificationFragment` that has opened the details of the pushed id.
        NotificationFragment list = (NotificationFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout);
        assertEquals("17-4411 drove at 97 km/h", AppHost.text(details(list), R.id.tv_the_event_of));

        // A new token is stored locally at once, which `getFirebaseToken` reads. It is sent to the
        // server asynchronously, so that part is polled for the demo account.
        service.onNewToken("token-2");
        assertEquals("token-2", JoTrackFirebaseMessagingService.getFirebaseToken(main));
        AppHost.waitUntil(() -> "token-2".equals(server.deviceToken("demo")));
    }

    @Test
    public void aPlanSwitchIsSentAndShownByTheNextLoadAndAFailedUpdateIsReported() {
        MainActivity main = login();
        MaintenanceAndNotificationActivity plans = openList(main, R.id.relative_maintenance_plan);
        RecyclerView rows = plans.findViewById(R.id.recyclerView);
        // Row 1 is the tyre plan, which starts switched off.
        assertEquals("Tyre check every 10000 km", AppHost.text(row(rows, 1), R.id.tv_label));
        SwitchCompat tyres = row(rows, 1).findViewById(R.id.sw_enable);
        assertFalse(tyres.isChecked());
        tyres.performClick();
        // The list is reopened on every poll, so the checked state comes from a fresh server load
        // and not from the switch that was just tapped.
        AppHost.waitUntil(() -> isChecked(openList(main, R.id.relative_maintenance_plan), 1));

        // The new server on the same port keeps the app's base URL working. As the assertion below
        // shows, it answers the next update with an authorization error, so the failure dialog
        // appears.
        int port = server.port();
        server.stop();
        server = TrackingServer.start(port);
        ((SwitchCompat) row(rows, 0).findViewById(R.id.sw_enable)).performClick();
        AppHost.waitUntil(() -> plans.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FailedUpdateNotificationDialogFragment && f.getView() != null));
        // The failure dialog is expected to be the only fragment of the plans screen, so index 0
        // is taken.
        Fragment failed = plans.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Authorization has been denied for this request.", AppHost.text(failed.requireView(), R.id.body_text_view));
    }

    @Test
    public void arabicAndEnglishSwitchTheLanguageAndRestartAtTheLauncher() {
        SettingsActivity settings = openSettings(login());
        settings.findViewById(R.id.btn_arabic).performClick();
        // New-task plus clear-task drops every open screen, so the app starts over at the launcher
        // with the new language applied.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, shadowOf(settings).peekNextStartedActivity().getFlags());
        LauncherActivity launcher = AppHost.follow(settings, LauncherActivity.class);
        // The launcher's welcome text is now the Arabic string, and `LanguageUtil` reports "ar".
        assertEquals("مرحباً", AppHost.text(launcher.getWindow().getDecorView(), R.id.tv_welcome_message));
        assertEquals("ar", LanguageUtil.getLanguage());
        // Three seconds of main-looper time let the launcher move on. The user is still signed in,
        // so it opens `MainActivity`.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        MainActivity main = AppHost.follow(launcher, MainActivity.class);
        ShadowLooper.idleMainLooper();
        // The greeting on the main screen joins the Arabic welcome text with the user name.
        assertEquals("مرحباً demo", AppHost.text(main.getWindow().getDecorView(), R.id.tv_name));

        settings = openSettings(main);
        // Switching back to English restarts at the launcher again, and the welcome text and
        // stored language return to English.
        settings.findViewById(R.id.btn_english).performClick();
        launcher = AppHost.follow(settings, LauncherActivity.class);
        assertEquals("Welcome", AppHost.text(launcher.getWindow().getDecorView(), R.id.tv_welcome_message));
        assertEquals("en", LanguageUtil.getLanguage());
    }

    @Test
    public void theNotificationsSwitchOpensTheSystemSettingsOfTheApp() {
        SettingsActivity settings = openSettings(login());
        // The switch does not change a stored setting. It opens the system's notification page for
        // this app package.
        settings.findViewById(R.id.sw_enable_notifications).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.getAction());
        assertEquals("com.dalvilia.jotrack", intent.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void supportCallsAfterThePermissionAndNavigatesToTheOffice() {
        SettingsActivity settings = openSettings(login());
        settings.findViewById(R.id.relative_support).performClick();
        SupportActivity support = AppHost.follow(settings, SupportActivity.class);
        // Without the `CALL_PHONE` permission, the first tap only requests it.
        support.findViewById(R.id.btn_support_call).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(support).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // With the permission granted, the same button now starts an `ACTION_CALL` intent to the
        // support number.
        support.findViewById(R.id.btn_support_call).performClick();
        Intent call = shadowOf(support).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+15555550100", call.getDataString());
        support.findViewById(R.id.btn_support_location).performClick();
        // The office location goes into the navigation URI with six decimal places.
        assertNavigation(support, "10.000000,20.000000");
    }

    @Test
    public void logoutDeletesThePushTokenClearsTheSessionAndReturnsToLogin() {
        MainActivity main = login();
        // The push token is read before logout so it can be compared with the one stored
        // afterwards.
        String oldToken = FirebaseMessaging.getInstance().getToken().getResult();
        SettingsActivity settings = openSettings(main);
        settings.findViewById(R.id.relative_logout).performClick();
        // Logout runs asynchronously, so the wait ends when the session token preference has been
        // removed.
        AppHost.waitUntil(() -> AppHost.prefs().getString(Constants.TOKEN_PREFERENCE.getValue(), null) == null);
        // The stored token differs from the old one and matches what `FirebaseMessaging` reports
        // now. This shows that logout deleted the push token and a new one was stored.
        String newToken = JoTrackFirebaseMessagingService.getFirebaseToken(settings);
        assertNotEquals(oldToken, newToken);
        assertEquals(newToken, FirebaseMessaging.getInstance().getToken().getResult());
        // All four session keys, including the server address, are gone after logout.
        for (Constants key : new Constants[]{Constants.TOKEN_PREFERENCE, Constants.USER, Constants.INSTALLATION_ID, Constants.BASE_URL}) {
            assertNull(AppHost.prefs().getString(key.getValue(), null));
        }
        LauncherActivity launcher = AppHost.follow(settings, LauncherActivity.class);
        // The app falls back to its built-in server address; the test points it at the stand-in again.
        AppHost.prefs().edit().putString(Constants.BASE_URL.getValue(), server.baseUrl()).commit();
        // The launcher waits before deciding where to go. Advancing the clock lets it finish, and
        // with no session it opens the login screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AppHost.waitUntil(launcher::isFinishing);
        AppHost.follow(launcher, LoginActivity.class);
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void pagesAreAppendedUntilTheListEndsAndASearchStartsAgainAtPageOne() {
        NotificationFragment list = openNotifications(login());
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerView);
        waitForRows(rows, 20);
        scrollToEnd(list);
        waitForRows(rows, 22);
        // Rows 20 and 21 come from the second page, appended after the first 20.
        assertEquals("Licence renewal", AppHost.text(row(rows, 20), R.id.tv_title));
        assertEquals("Geofence exit", AppHost.text(row(rows, 21), R.id.tv_title));
        // A scroll to the end after the last page has come leaves the count at 22. The wait for
        // the loading indicator makes sure any load that did start has ended.
        scrollToEnd(list);
        waitForLoad(list);
        assertEquals(22, rows.getAdapter().getItemCount());

        ((SearchView) list.requireView().findViewById(R.id.search_view)).setQuery("oil", true);
        waitForRows(rows, 2);
        assertEquals("Oil change due", AppHost.text(row(rows, 0), R.id.tv_title));
    }

    @Test
    public void noOtherPageIsAskedForWhileOneIsComingNorAfterTheLast() {
        NotificationFragment list = openNotifications(login());
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerView);
        waitForRows(rows, 20);
        scrollToEnd(list);
        ((NestedScrollView) list.requireView().findViewById(R.id.idNestedSV)).scrollTo(0, 0);
        scrollToEnd(list);   // at the bottom again before the second page has come
        waitForRows(rows, 22);
        row(rows, 0).findViewById(R.id.cv_notification).performClick();
        details(list).findViewById(R.id.img_close).performClick();   // answered after any page asked for before
        // Only one second page was appended: 22 rows, not 24.
        assertEquals(22, rows.getAdapter().getItemCount());

        scrollToEnd(list);
        // Running pending transactions registers a loading dialog that was just committed, so its
        // absence shows that no request started after the last page.
        list.getChildFragmentManager().executePendingTransactions();
        assertTrue(list.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LottieDialogFragment));
    }

    @Test
    public void theNoNotificationRowIsShownUntilTheFirstPageComes() throws Exception {
        MainActivity main = login();
        // The server is stopped and its port is taken by a bare socket. The socket accepts
        // connections but never answers, so the first page request hangs.
        int port = server.port();
        server.stop();
        // a server that has taken the request and not answered yet
        try (ServerSocket slow = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            RecyclerView rows = openNotifications(main).requireView().findViewById(R.id.recyclerView);
            // While that request is pending, the list shows a single text row instead of
            // notifications.
            assertEquals("No notifications found", ((TextView) row(rows, 0)).getText().toString());
        }
        // The try block has closed the socket, and a new server takes the port so the `@After`
        // method has one to stop.
        server = TrackingServer.start(port);
    }

    @Test
    public void theTogglesTheTypeAndTheSearchTextAreSentAsFilters() {
        NotificationFragment list = openNotifications(login());
        View view = list.requireView();
        RecyclerView rows = view.findViewById(R.id.recyclerView);
        waitForRows(rows, 20);
        // Each filter change reloads the list. The counts 20, 8, 15 and 8 are the server's totals
        // for each combination of filters.
        view.findViewById(R.id.btn_green).performClick();
        waitForRows(rows, 8);
        view.findViewById(R.id.btn_red).performClick();
        waitForRows(rows, 15);
        // A second press of `btn_red` restores the count from before its first press, so each
        // press flips that filter.
        view.findViewById(R.id.btn_red).performClick();
        waitForRows(rows, 8);
        PowerSpinnerView types = view.findViewById(R.id.power_spinner);
        types.selectItemByIndex(3);
        waitForRows(rows, 2);
        // Spinner index 0 restores the count from before index 3 was chosen, so it removes the
        // type filter.
        types.selectItemByIndex(0);
        waitForRows(rows, 8);
        SearchView search = view.findViewById(R.id.search_view);
        search.setQuery("engine", true);
        waitForRows(rows, 4);
        // Clearing the query without submitting still reloads the list with no text filter.
        search.setQuery("", false);
        waitForRows(rows, 8);
        search.setQuery("no such text", true);
        // A query with no match leaves only the type-1 row, so the wait checks the view type and
        // not a row count.
        AppHost.waitUntil(() -> rows.getAdapter().getItemViewType(0) == 1);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void preferredSettingsAndNotificationPlansSendTheirKeysAndValues() {
        MainActivity main = login();
        MaintenanceAndNotificationActivity preferred = openList(main, R.id.relative_preferred_setting);
        RecyclerView rows = preferred.findViewById(R.id.recyclerView);
        // The six preferred settings come in this order, and all of them start on except "Geo
        // fencing".
        String[] labels = {"Engine On", "Engine Off", "Geo fencing", "PowerCut", "Over Speeding", "SOS"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], AppHost.text(row(rows, i), R.id.tv_label));
            assertEquals(i != 2, isChecked(preferred, i));
        }
        // Two switches are changed in a row: index 2 on and index 0 off. Index 1 must stay on,
        // which shows that each switch sends its own key and value.
        row(rows, 2).findViewById(R.id.sw_enable).performClick();
        row(rows, 0).findViewById(R.id.sw_enable).performClick();
        AppHost.waitUntil(() -> {
            MaintenanceAndNotificationActivity next = openList(main, R.id.relative_preferred_setting);
            return isChecked(next, 2) && !isChecked(next, 0) && isChecked(next, 1);
        });

        MaintenanceAndNotificationActivity plans = openList(main, R.id.relative_notification_plan);
        // The notification-plan list is served separately from the maintenance plans, and its row
        // 1 also starts off.
        assertEquals("Driving after 22:00", AppHost.text(row(plans.findViewById(R.id.recyclerView), 1), R.id.tv_label));
        row(plans.findViewById(R.id.recyclerView), 1).findViewById(R.id.sw_enable).performClick();
        AppHost.waitUntil(() -> isChecked(openList(main, R.id.relative_notification_plan), 1));
    }

    @Test
    public void aSwitchRowBoundAgainToAnotherSettingChangesNoSetting() {
        MainActivity main = login();
        RecyclerView rows = openList(main, R.id.relative_preferred_setting).findViewById(R.id.recyclerView);
        // as a scroll reuses it: the row of "Engine On" (on) now shows "Geo fencing" (off)
        rows.getAdapter().onBindViewHolder(rows.findViewHolderForAdapterPosition(0), 2);
        // Row 0 still loads as on. Rebinding the switch to an off setting sent no change for the
        // setting it showed before.
        assertTrue(isChecked(openList(main, R.id.relative_preferred_setting), 0));
    }

    // ------------------------------------------------------------------ helpers

    /** Signs demo in through the launcher, the login screen and device registration. */
    private MainActivity login() {
        LoginActivity login = AppHost.loginScreen();
        AppHost.logIn(login, 1, "demo", "demo123");
        // The login screen finishes only after the server has accepted the credentials, so the
        // test waits for that before following it.
        AppHost.waitUntil(login::isFinishing);
        RegisterDeviceActivity register = AppHost.follow(login, RegisterDeviceActivity.class);
        // Device registration likewise finishes after its request, then hands over to
        // `MainActivity`.
        AppHost.waitUntil(register::isFinishing);
        return AppHost.follow(register, MainActivity.class);
    }

    private static NotificationFragment openNotifications(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottomNavigation)).getChildAt(2).performClick();
        // Idling commits the fragment transaction, so the main frame holds the new fragment when
        // it is looked up.
        ShadowLooper.idleMainLooper();
        return (NotificationFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout);
    }

    /** Taps the gear on the vehicles tab and waits for the settings to load. */
    private static SettingsActivity openSettings(MainActivity main) {
        // Idling first lets the vehicles tab, which holds the gear icon, finish its layout.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.img_setting).performClick();
        SettingsActivity settings = AppHost.follow(main, SettingsActivity.class);
        FragmentManager fragments = settings.getSupportFragmentManager();
        // Settings shows a fragment while it loads. Pending transactions run first so the wait
        // does not pass before that fragment is added.
        fragments.executePendingTransactions();
        AppHost.waitUntil(() -> fragments.getFragments().isEmpty());
        return settings;
    }

    private static MaintenanceAndNotificationActivity openList(MainActivity main, int row) {
        SettingsActivity settings = openSettings(main);
        // The row id decides which list opens: maintenance plans, preferred settings or
        // notification plans.
        settings.findViewById(row).performClick();
        MaintenanceAndNotificationActivity list = AppHost.follow(settings, MaintenanceAndNotificationActivity.class);
        // A short idle lets the list bind its rows before callers read them.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list;
    }

    private static boolean isChecked(MaintenanceAndNotificationActivity list, int position) {
        // This reads the switch's view state, so it only shows the server's value on a freshly
        // opened list.
        return ((SwitchCompat) row(list.findViewById(R.id.recyclerView), position).findViewById(R.id.sw_enable)).isChecked();
    }

    /** The details dialog shown by the list, once its fields have come. */
    private static View details(NotificationFragment list) {
        // The dialog is added before its data arrives. The wait holds until its details section is
        // visible, so the fields are filled.
        AppHost.waitUntil(() -> {
            for (Fragment f : list.getChildFragmentManager().getFragments()) {
                if (f instanceof NotificationDetailsDialogFragment && f.getView() != null
                        && f.getView().findViewById(R.id.relative_notification_details).getVisibility() == View.VISIBLE) {
                    return true;
                }
            }
            return false;
        });
        for (Fragment f : list.getChildFragmentManager().getFragments()) {
            if (f instanceof NotificationDetailsDialogFragment) return f.requireView();
        }
        // Reached only if the dialog went away between the wait and this loop.
        throw new AssertionError();
    }

    /** Waits for the list's loading indicator to come and go. */
    private static void waitForLoad(NotificationFragment list) {
        FragmentManager fragments = list.getChildFragmentManager();
        // Running pending transactions first registers a loading dialog that was just shown.
        // Otherwise the wait could pass before loading even began.
        fragments.executePendingTransactions();
        AppHost.waitUntil(() -> fragments.getFragments().stream().noneMatch(f -> f instanceof LottieDialogFragment));
    }

    private static void waitForRows(RecyclerView rows, int count) {
        // Checking view type 2 keeps a count of 1 from matching the single empty-result row.
        AppHost.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count
                && rows.getAdapter().getItemViewType(0) == 2);
        // The extra idle lays out the rows so that `row()` can find their holders.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static View row(RecyclerView rows, int position) {
        // `findViewHolderForAdapterPosition` returns null for rows not laid out, so the row is
        // scrolled into view and laid out first.
        rows.scrollToPosition(position);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }


    private static void scrollToEnd(NotificationFragment list) {
        NestedScrollView scroll = list.requireView().findViewById(R.id.idNestedSV);
        // Scrolling to the full height of the content reaches the bottom, which is where the
        // fragment asks for its next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
    }

    /** Drags the list down from its top, as a finger pulls to refresh. */
    private static void pullToRefresh(NotificationFragment list) throws ReflectiveOperationException {
        ((NestedScrollView) list.requireView().findViewById(R.id.idNestedSV)).scrollTo(0, 0);
        SwipeRefreshLayout swipe = list.requireView().findViewById(R.id.swipe_refresh);
        // The gesture starts at y 10 and moves down in steps of 50 up to 800, far past the
        // distance that triggers a refresh.
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 50; y <= 800; y += 50) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 850, MotionEvent.ACTION_UP, 100, 800, 0));
        // `isRefreshing` true shows that the drag triggered the refresh and did not spring back.
        assertTrue(swipe.isRefreshing());
        // Robolectric draws no frames, so the spinner's animation never ends; the test ends it.
        Field end = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
        end.setAccessible(true);
        ((Animation.AnimationListener) end.get(swipe)).onAnimationEnd(null);
        // A second of main-looper time lets the reload that the refresh started run and deliver
        // its page.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static void assertNavigation(android.app.Activity from, String place) {
        // Each navigation opens a `google.navigation` URI with the given place, aimed at the
        // Google Maps package.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("google.navigation:q=" + place, intent.getDataString());
        assertEquals("com.google.android.apps.maps", intent.getPackage());
    }
}
