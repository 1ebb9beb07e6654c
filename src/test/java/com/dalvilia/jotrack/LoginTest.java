/*
 * Exercises the screens between the launcher and the main screen under Robolectric, against a
 * TrackingServer. Each test instance starts its own server, and AppHost.startServer stores its
 * base URL before any screen opens. Screens are reached as a user reaches them, by launching
 * LauncherActivity and following each started intent. waitUntil idles the main looper while
 * replies arrive. Results are checked through stored preferences, visible texts and the fragments
 * each activity holds.
 */
package com.dalvilia.jotrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.activities.ForgetPasswordActivity;
import com.dalvilia.jotrack.views.activities.LauncherActivity;
import com.dalvilia.jotrack.views.activities.LoginActivity;
import com.dalvilia.jotrack.views.activities.MainActivity;
import com.dalvilia.jotrack.views.activities.RegisterDeviceActivity;
import com.dalvilia.jotrack.views.activities.VerifyCodeActivity;
import com.dalvilia.jotrack.views.fragments.MapFragment;
import com.dalvilia.jotrack.views.fragments.NotificationFragment;
import com.dalvilia.jotrack.views.fragments.ReportFragment;
import com.dalvilia.jotrack.views.fragments.VehiclesFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.CustomUrlDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.FailedSignInDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.SuccessChangePasswordDialogFragment;
import com.dalvilia.jotrack.service.JoTrackFirebaseMessagingService;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import stubserver.TrackingServer;

/** Jobs from the launcher to the main screen: log in, custom server, forgot password, register device, tabs. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * A new server per test instance, so tests share no accounts, codes or logs.
     */
    private final TrackingServer server = AppHost.startServer();

    @After
    public void stop() {
        // @After runs even when a test fails, so no server outlives its test.
        server.stop();
    }

    @Test
    public void logInRegistersTheDeviceOpensMainAndTheNextStartGoesStraightToMain() {
        LoginActivity login = AppHost.loginScreen();
        // Spinner row 1 is the Amman server.
        AppHost.logIn(login, 1, "demo", "demo123");
        AppHost.waitUntil(login::isFinishing);
        SharedPreferences prefs = AppHost.prefs();
        assertNotNull(prefs.getString(Constants.TOKEN_PREFERENCE.getValue(), null));
        assertEquals(server.baseUrl(), prefs.getString(Constants.BASE_URL.getValue(), null));
        // The web-view URL keeps the base URL's host and port but its path becomes /.
        assertEquals("http://127.0.0.1:" + server.port() + "/", prefs.getString(Constants.WEB_VIEW_URL.getValue(), null));
        assertEquals("demo", prefs.getString(Constants.USER_NAME.getValue(), null));
        assertFalse(prefs.getString(Constants.PASSWORD.getValue(), "").contains("demo123"));   // kept only as a hash
        // The chosen server is stored as JSON, so the check looks for its ServerName entry.
        assertTrue(prefs.getString(Constants.SELECTED_LIST_SERVER.getValue(), "").contains("\"ServerName\":\"Amman\""));

        RegisterDeviceActivity register = AppHost.follow(login, RegisterDeviceActivity.class);
        AppHost.waitUntil(register::isFinishing);
        assertEquals(FirebaseInstallations.getInstance().getId().getResult(), prefs.getString(Constants.INSTALLATION_ID.getValue(), null));
        AppHost.follow(register, MainActivity.class);

        // With a token now stored, a second launch skips login: right after the three-second idle
        // it has already finished and started MainActivity, with no network wait.
        LauncherActivity launcher = AppHost.launch(LauncherActivity.class, new Intent());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(launcher.isFinishing());
        AppHost.follow(launcher, MainActivity.class);
    }

    @Test
    public void loginScreenRefusesEmptyFieldsShowsTheServersErrorAndMapsSpinnerPositionsToServers() {
        LoginActivity login = AppHost.loginScreen();
        TextView error = login.findViewById(R.id.tv_error);
        // The checks run in order (username, then password, then server), so each click reports
        // only the first missing item. Clearing the username later brings its message back even
        // though a password is set.
        login.findViewById(R.id.btn_start_tracking).performClick();
        assertEquals(login.getString(R.string.username_field_is_required), error.getText().toString());
        type(login, R.id.ed_username, "demo");
        login.findViewById(R.id.btn_start_tracking).performClick();
        assertEquals(login.getString(R.string.password_field_is_required), error.getText().toString());
        type(login, R.id.ed_password, "demo123");
        login.findViewById(R.id.btn_start_tracking).performClick();
        assertEquals(login.getString(R.string.server_spinner_is_required), error.getText().toString());
        type(login, R.id.ed_username, "");
        login.findViewById(R.id.btn_start_tracking).performClick();
        assertEquals(login.getString(R.string.username_field_is_required), error.getText().toString());

        // The server's rejection text is shown exactly as received, and the screen stays open.
        AppHost.logIn(login, 1, "demo", "wrong");
        AppHost.waitUntil(() -> error.getText().toString().equals("The user name or password is incorrect."));
        assertFalse(login.isFinishing());

        // Row 2 with a different account stores Aqaba, showing that the spinner position decides
        // the server.
        AppHost.logIn(login, 2, "fleet2", "sea456");
        AppHost.waitUntil(login::isFinishing);
        assertTrue(AppHost.prefs().getString(Constants.SELECTED_LIST_SERVER.getValue(), "").contains("\"ServerName\":\"Aqaba\""));
    }

    @Test
    public void otherServerEnteredInTheDialogIsWhereLoginGoes() {
        // A second server on its own port is the custom target; the class's server keeps running,
        // so reaching it by mistake would still log in and only the stored URL would show it.
        TrackingServer other = TrackingServer.start(0);
        try {
            LoginActivity login = AppHost.loginScreen();
            // On a fresh install no base URL is stored until a login saves one.
            AppHost.prefs().edit().remove(Constants.BASE_URL.getValue()).commit();
            // Row 3, Other, opens the URL dialog.
            AppHost.pick(login, 3);
            CustomUrlDialogFragment dialog = shown(login, CustomUrlDialogFragment.class);
            // Only scheme, host and port are typed, yet the base URL stored later must equal
            // other.baseUrl() exactly.
            type(dialog, R.id.ed_url, "http://127.0.0.1:" + other.port());
            dialog.requireView().findViewById(R.id.btn_confirm).performClick();
            ShadowLooper.idleMainLooper();
            assertNull(shown(login, CustomUrlDialogFragment.class));

            type(login, R.id.ed_username, "demo");
            type(login, R.id.ed_password, "demo123");
            login.findViewById(R.id.btn_start_tracking).performClick();
            AppHost.waitUntil(login::isFinishing);
            SharedPreferences prefs = AppHost.prefs();
            assertEquals(other.baseUrl(), prefs.getString(Constants.BASE_URL.getValue(), null));
            // Unlike with a listed server, these two URLs keep no port: the host with path /, and
            // an addressing path with placeholders {0} to {2}.
            assertEquals("http://127.0.0.1/", prefs.getString(Constants.WEB_VIEW_URL.getValue(), null));
            assertEquals("http://127.0.0.1/addressing/api/home?userName={0}&Longt={1}&lat={2}", prefs.getString(Constants.ADDRESS_URL.getValue(), null));
            // The token came from the other server, which accepts it when the device registers.
            RegisterDeviceActivity register = AppHost.follow(login, RegisterDeviceActivity.class);
            AppHost.waitUntil(register::isFinishing);
            AppHost.follow(register, MainActivity.class);
        } finally {
            other.stop();
        }
    }

    @Test
    public void otherOpensTheUrlDialogOnBothScreensWhichRefusesMalformedUrlsAndALaterPickReplacesIt() {
        LoginActivity login = AppHost.loginScreen();
        // The dialog has to open from this screen's spinner and from ForgetPasswordActivity's
        // spinner.
        AppHost.pick(login, 3);
        assertNotNull(shown(login, CustomUrlDialogFragment.class));

        login.findViewById(R.id.tv_forget_password).performClick();
        ForgetPasswordActivity forget = AppHost.follow(login, ForgetPasswordActivity.class);
        AppHost.pick(forget, 3);
        CustomUrlDialogFragment dialog = shown(forget, CustomUrlDialogFragment.class);
        EditText url = dialog.requireView().findViewById(R.id.ed_url);
        // The inputs are empty, missing a scheme, containing a space, using a non-http scheme, and
        // ending in a dot. Each one must keep the dialog open and set the url_field_is_required
        // error.
        for (String bad : new String[]{"", "127.0.0.1:8080", "http://127.0.0.1 :8080", "mailto://x", "http://host/path."}) {
            url.setText(bad);
            dialog.requireView().findViewById(R.id.btn_confirm).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(bad, dialog.isAdded());
            assertEquals(forget.getString(R.string.url_field_is_required), String.valueOf(url.getError()));
        }
        // Nothing listens on port 1, but the dialog still closes after a plain idle, with no
        // network wait; the request below goes to the listed server picked next.
        url.setText("http://127.0.0.1:1");
        dialog.requireView().findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());

        // Picking a listed server afterwards sends the request there instead of to the custom URL.
        AppHost.prefs().edit().remove(Constants.BASE_URL.getValue()).commit();
        AppHost.pick(forget, 1);
        type(forget, R.id.ed_username, "demo");
        forget.findViewById(R.id.btn_next).performClick();
        // The screen finishes after a reply, and with port 1 unanswered that reply can only come
        // from the listed server.
        AppHost.waitUntil(forget::isFinishing);
    }

    @Test
    public void forgotPasswordSetsANewPasswordThatLogsIn() {
        VerifyCodeActivity verify = verifyCodeScreen();
        // The server supplies the code it issued for demo, as a user would receive it.
        type(verify, R.id.ed_verify_code, server.verificationCode("demo"));
        type(verify, R.id.ed_password, "new456");
        type(verify, R.id.ed_confirm_password, "new456");
        verify.findViewById(R.id.btn_submit).performClick();
        AppHost.waitUntil(() -> shown(verify, SuccessChangePasswordDialogFragment.class) != null);
        // Tapping OK finishes VerifyCodeActivity and starts LauncherActivity, which is followed
        // next.
        shown(verify, SuccessChangePasswordDialogFragment.class).requireView().findViewById(R.id.ok_button).performClick();
        assertTrue(verify.isFinishing());

        LauncherActivity launcher = AppHost.follow(verify, LauncherActivity.class);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AppHost.waitUntil(launcher::isFinishing);
        LoginActivity login = AppHost.follow(launcher, LoginActivity.class);
        // A successful login with the new password shows that the change reached the server.
        AppHost.logIn(login, 1, "demo", "new456");
        AppHost.waitUntil(login::isFinishing);
        AppHost.follow(login, RegisterDeviceActivity.class);
    }

    @Test
    public void verifyCodeScreenRefusesMismatchedPasswordsAndShowsTheFailureForAWrongCode() {
        VerifyCodeActivity verify = verifyCodeScreen();
        TextView error = verify.findViewById(R.id.tv_error);
        // The code is wrong on purpose, but the mismatched passwords are caught on the device
        // first, so no request goes out and no failure dialog appears.
        type(verify, R.id.ed_verify_code, "999999x");
        type(verify, R.id.ed_password, "new456");
        type(verify, R.id.ed_confirm_password, "new457");
        verify.findViewById(R.id.btn_submit).performClick();
        assertEquals(verify.getString(R.string.password_and_confirm_password_do_not_match), error.getText().toString());
        ShadowLooper.idleMainLooper();
        assertNull(shown(verify, FailedSignInDialogFragment.class));

        // With matching passwords the request is sent, and the wrong code brings the failure
        // dialog, not the success dialog.
        type(verify, R.id.ed_confirm_password, "new456");
        verify.findViewById(R.id.btn_submit).performClick();
        AppHost.waitUntil(() -> shown(verify, FailedSignInDialogFragment.class) != null);
        assertNull(shown(verify, SuccessChangePasswordDialogFragment.class));
        assertFalse(verify.isFinishing());
    }

    @Test
    public void mainScreenTabsShowTheirFragmentsAndTheStartSendsTheStoredPushToken() {
        // The push token is given to the messaging service's onNewToken before login, so it is
        // already stored when the main screen starts.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        Robolectric.buildService(JoTrackFirebaseMessagingService.class).create().get().onNewToken(token);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // An autoflushing stream captures System.out, where both the server's request log and the
        // app's reply message are printed.
        System.setOut(new PrintStream(out, true));
        MainActivity main;
        try {
            LoginActivity login = AppHost.loginScreen();
            AppHost.logIn(login, 1, "demo", "demo123");
            AppHost.waitUntil(login::isFinishing);
            RegisterDeviceActivity register = AppHost.follow(login, RegisterDeviceActivity.class);
            AppHost.waitUntil(register::isFinishing);
            main = AppHost.follow(register, MainActivity.class);
            // What the stand-in logs it received, and what the app prints of the reply.
            String sent = "RegisterDeviceToken?&installationId=" + FirebaseInstallations.getInstance().getId().getResult()
                    + "&deviceToken=" + token + " -> 200";
            // The server's log line must show the request with both ids and a 200 status, and the
            // app must print that the update succeeded.
            AppHost.waitUntil(() -> out.toString().contains(sent) && out.toString().contains("update firebase token to server------  successfully"));
        } finally {
            // Restoring the console and replaying the captured output in finally keeps it visible
            // even when the wait times out.
            System.setOut(console);
            System.out.print(out);
        }

        // The main screen opens on the vehicles tab. Each bottom-bar child is then clicked in
        // turn, and the fragment held in main_frame_layout is checked after each click.
        assertTrue(tab(main) instanceof VehiclesFragment);
        ViewGroup bar = main.findViewById(R.id.bottomNavigation);
        bar.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(tab(main) instanceof MapFragment);
        bar.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(tab(main) instanceof NotificationFragment);
        bar.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(tab(main) instanceof ReportFragment);
        // Delayed work started by the report tab runs before the switch back, and the vehicles tab
        // must still come up.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        bar.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(tab(main) instanceof VehiclesFragment);
    }

    /**
     * Follows the path from login to forgot password on server row 1 for demo, and returns the
     * verify-code screen opened after the request succeeds.
     */
    private VerifyCodeActivity verifyCodeScreen() {
        LoginActivity login = AppHost.loginScreen();
        login.findViewById(R.id.tv_forget_password).performClick();
        ForgetPasswordActivity forget = AppHost.follow(login, ForgetPasswordActivity.class);
        AppHost.pick(forget, 1);
        type(forget, R.id.ed_username, "demo");
        forget.findViewById(R.id.btn_next).performClick();
        AppHost.waitUntil(forget::isFinishing);
        return AppHost.follow(forget, VerifyCodeActivity.class);
    }



    /**
     * A missing or non-EditText view fails here with an exception, not a silent miss.
     */
    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /**
     * requireView throws if the dialog has no view yet, so call this only on a dialog that is
     * shown.
     */
    private static void type(Fragment dialog, int field, String text) {
        ((EditText) dialog.requireView().findViewById(field)).setText(text);
    }

    /**
     * Returns the first fragment of that type that the support fragment manager holds, or null;
     * the tests read null as not shown yet, or already dismissed.
     */
    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /**
     * The tab currently shown is whatever fragment sits in main_frame_layout.
     */
    private static Fragment tab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout);
    }
}
