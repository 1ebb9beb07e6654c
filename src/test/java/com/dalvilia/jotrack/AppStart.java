/*
 * Runs the app under Robolectric to show its first screens. It starts a TrackingServer, launches
 * LauncherActivity, advances the main looper three seconds, waits for the launcher to finish, and
 * then opens the LoginActivity it started. Each screen's visible texts are printed by walking its
 * view tree. The only checks are the ones in AppHost.follow, which confirm that the launcher
 * started LoginActivity.
 */
package com.dalvilia.jotrack;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalvilia.jotrack.views.activities.LauncherActivity;
import com.dalvilia.jotrack.views.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start (README): runs the stand-in server and the app as Android starts it, the application
 * class and then the manifest's launcher, and prints each screen reached with the texts it shows.
 * Run with {@code mvn -q test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        System.out.println("Tracking stand-in at " + AppHost.startServer().baseUrl());
        LauncherActivity launcher = AppHost.launch(LauncherActivity.class, new Intent());
        print(launcher);
        // Advancing the clock runs the launcher's delayed work; waitUntil then keeps idling while
        // network replies arrive.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AppHost.waitUntil(launcher::isFinishing);
        print(AppHost.follow(launcher, LoginActivity.class));
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view and everything under it are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead, and a view with neither prints nothing.
            CharSequence shown = text.length() > 0 ? text.getText() : text.getHint();
            if (shown != null) System.out.println("   " + shown);
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) System.out.println("   [" + list.getItemAtPosition(i) + "]");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
