package com.dalvilia.jotrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.activities.LauncherActivity;
import com.dalvilia.jotrack.views.activities.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.TrackingServer;

/** Plays the host's part for tests: the stand-in server, and Android's starting of screens. */
public final class AppHost {

    static {
        // On a device (VM "Dalvik") Retrofit hands its replies to the main looper, where the app's
        // callbacks touch views; it picks its platform once, when first used.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new retrofit2.Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
    }

    private AppHost() {
    }

    /** Starts the stand-in on a free loopback port and points the app's base-URL setting at it. */
    public static TrackingServer startServer() {
        TrackingServer server = TrackingServer.start(0);
        prefs().edit().putString(Constants.BASE_URL.getValue(), server.baseUrl()).commit();
        return server;
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Constants.AUTHENTICATION_SHARED_PREFERENCES.getValue(), Context.MODE_PRIVATE);
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen that {@code from} asked for, which must be of the given type. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Starts the app at its launcher and, after its wait, the login screen it opens. */
    public static LoginActivity loginScreen() {
        LauncherActivity launcher = launch(LauncherActivity.class, new Intent());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitUntil(launcher::isFinishing);
        return follow(launcher, LoginActivity.class);
    }

    /** Picks the server, types the account and taps "start tracking", as a user signs in. */
    public static void logIn(LoginActivity login, int position, String user, String password) {
        pick(login, position);
        ((EditText) login.findViewById(R.id.ed_username)).setText(user);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        login.findViewById(R.id.btn_start_tracking).performClick();
    }

    /**
     * Picks a server row; the spinner reports it once, on its next layout, as after a tap in its
     * drop-down (Robolectric's one-argument setSelection would also report it at once).
     */
    public static void pick(Activity screen, int position) {
        ((Spinner) screen.findViewById(R.id.spinner_servers)).setSelection(position, false);
        ShadowLooper.idleMainLooper();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The system's permission screen: the user grants these, and answers. */
    public static void grant(Activity activity, String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        answer(activity);
    }

    /** The user answers the system's permission screen: what is granted so far is granted, the rest denied. */
    public static void answer(Activity activity) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = activity.checkSelfPermission(names[i]);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Runs the main looper until the condition holds, while network replies come in. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
