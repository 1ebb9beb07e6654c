/*
 * Tests LauncherActivity against a TrackingServer started for each test and stopped after it. A
 * fresh install must reach LoginActivity with the server spinner filled. A launcher whose server
 * cannot be reached must show a dialog.
 */
package com.dalvilia.jotrack;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;

import com.dalvilia.jotrack.views.activities.LauncherActivity;
import com.dalvilia.jotrack.views.activities.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


import stubserver.TrackingServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server, and its base
     * URL is written to preferences while the field is initialised.
     */
    private final TrackingServer server = AppHost.startServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void freshInstallOpensLoginWithTheServerList() {
        LoginActivity login = AppHost.loginScreen();
        Spinner spinner = login.findViewById(R.id.spinner_servers);
        // There are four rows in all, with Amman, Aqaba and Other at positions 1 to 3; row 0 is
        // not checked.
        assertEquals(4, spinner.getCount());
        assertEquals("Amman", spinner.getItemAtPosition(1));
        assertEquals("Aqaba", spinner.getItemAtPosition(2));
        assertEquals("Other", spinner.getItemAtPosition(3));
    }

    @Test
    public void aServerThatCannotBeReachedIsReported() {
        // With the server stopped before launch, the test passes once any dialog is showing and
        // times out otherwise.
        server.stop();
        AppHost.launch(LauncherActivity.class, new Intent());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
