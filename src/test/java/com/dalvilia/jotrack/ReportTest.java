/*
 * Robolectric tests that drive the report tab end to end against a TrackingServer that AppHost
 * starts for each test: sign in, open the tab from the bottom bar, choose report type, file format
 * and dates, pick vehicles in VehicleGroupListActivity, submit, then check the started
 * TripReportActivity, the queued download or the error dialogs. openPicker stores the intent it
 * captured in pickerIntent, and save hands the picker's result back to MainActivity with that same
 * intent, so openPicker must run before save. Helpers reach dialogs through child fragment
 * managers and drain the main looper with idle() after actions that post work.
 */
package com.dalvilia.jotrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvilia.jotrack.interactor.LoginInteractor;
import com.dalvilia.jotrack.models.AssignedVehicle;
import com.dalvilia.jotrack.models.ExportingTripReportsResponse;
import com.dalvilia.jotrack.models.ReportTypes;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.activities.MainActivity;
import com.dalvilia.jotrack.views.activities.TripReportActivity;
import com.dalvilia.jotrack.views.activities.VehicleGroupListActivity;
import com.dalvilia.jotrack.views.adapters.holder.VehicleSectionHolder;
import com.dalvilia.jotrack.views.fragments.ReportFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.DateDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.FailedExportReportDialogFragment;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.TrackingServer;

/**
 * Activities, fragments and dialogs run inside the JVM here; work posted to the main thread is run
 * where the tests call idle() or a helper that idles.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    private TrackingServer server = AppHost.startServer();
    /**
     * Set by openPicker and read by save, because receiveResult must be given the intent that
     * started the picker.
     */
    private Intent pickerIntent;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void exportsADrivingReportOfPickedVehiclesAndDownloadsIt() throws Exception {
        MainActivity main = openMain();
        View form = openReports(main).requireView();
        TextView type = form.findViewById(R.id.tv_report_type);
        TextView format = form.findViewById(R.id.tv_file_format);
        // The file format reads Excel before any choice is made.
        assertEquals("Excel", format.getText().toString());
        type.performClick();
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Report type", shadowOf(sheet).getTitle().toString());
        // The report-type sheet holds nine entries; pick() finds one by its shown label, not by
        // its position.
        assertEquals(9, sheet.getListView().getAdapter().getCount());
        pick(sheet, "Driving");
        assertEquals("Driving", type.getText().toString());
        format.performClick();
        pick((AlertDialog) ShadowDialog.getLatestDialog(), "CSV");
        assertEquals("CSV", format.getText().toString());
        // The dialog is opened from the from field, yet it fills both ends of the range, as the
        // next two checks show.
        pickDates(main, R.id.tv_from_time, "2026-12-16 12:00:00 AM", "2026-12-16 11:59:00 PM");
        assertEquals("2026-12-16 12:00:00 AM", AppHost.text(form, R.id.tv_from_time));
        assertEquals("2026-12-16 11:59:00 PM", AppHost.text(form, R.id.tv_to_time));

        VehicleGroupListActivity picker = openPicker(main);
        // Select all on the first group, then a tap on the first row of the second; "4 selected"
        // below means the first group holds three vehicles plus that one.
        section(picker, 0).tvSelect.performClick();
        // Runs what the select-all click posted before any row is touched.
        idle();
        tap(section(picker, 1).itemRecyclerView, 0);
        save(main, picker);
        assertEquals("4 selected", AppHost.text(form, R.id.tv_vehicles));

        form.findViewById(R.id.btn_submit).performClick();
        // The export is answered asynchronously; this waits until MainActivity has queued the
        // start of the next screen.
        AppHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        TripReportActivity trip = AppHost.follow(main, TripReportActivity.class);
        // Report files sit at the site root, which is the service base URL with its
        // MobileServiceNew/ part removed.
        String site = server.baseUrl().replace("MobileServiceNew/", "");
        assertEquals(site + "Reports/View/Driving_Report_1.csv", shadowOf((WebView) trip.findViewById(R.id.web_view)).getLastLoadedUrl());
        trip.findViewById(R.id.btn_download).performClick();
        // The download is only queued once the storage permission is granted.
        AppHost.grant(trip, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadManager downloads = (DownloadManager) trip.getSystemService(Context.DOWNLOAD_SERVICE);
        // URI of the first request queued with DownloadManager.
        String file = shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
        assertEquals(site + "Reports/Driving_Report_1.csv", file);
        String csv = fetch(file);
        // Lines end in CRLF; String.split drops trailing empty strings, so a final CRLF adds
        // nothing and four means the first line plus three rows.
        assertEquals(csv, 4, csv.split("\r\n").length);
        // Each plate is matched right after a CRLF, so it must open a line, as the first column of
        // its row.
        assertTrue(csv, csv.contains("\r\n12-3456,2026-12-16 05:20:00 PM,") && csv.contains("\r\n12-7788,2026-12-16 09:30:00 AM,"));
    }

    @Test
    public void eachReportTypeGoesToTheEndpointThatServesIt() {
        MainActivity main = openMain();
        View form = openReports(main).requireView();
        VehicleGroupListActivity picker = openPicker(main);
        // All of the first group is enough for every report type.
        section(picker, 0).tvSelect.performClick();
        save(main, picker);
        // The server numbers each export in request order, starting at 1 on this test's fresh
        // server, so the n-th type's file is its label with underscores plus "_Report_n.csv";
        // "Driving" as first would give Driving_Report_1.csv.
        int count = 0;
        for (ReportTypes type : ReportTypes.values()) {
            form.findViewById(R.id.tv_report_type).performClick();
            pick((AlertDialog) ShadowDialog.getLatestDialog(), type.getUiEnglishLabel());
            form.findViewById(R.id.btn_submit).performClick();
            AppHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            // getNextStartedActivity removes the started intent, so the next round's wait only
            // ends on a new start.
            ExportingTripReportsResponse answer = shadowOf(main).getNextStartedActivity().getParcelableExtra(Constants.TRIP_REPORT.getValue());
            assertEquals(type.getUiEnglishLabel().replace(' ', '_') + "_Report_" + (++count) + ".csv", answer.getFileName());
        }
    }

    @Test
    public void submitAsksForTypeThenVehiclesAndShowsTheServersError() {
        MainActivity main = openMain();
        ReportFragment report = openReports(main);
        View form = report.requireView();
        // With nothing chosen, submit names the missing type first, and the vehicles only once a
        // type is set.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select a report type.", shownError(report.getChildFragmentManager()));
        form.findViewById(R.id.tv_report_type).performClick();
        pick((AlertDialog) ShadowDialog.getLatestDialog(), "Speed");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select vehicles.", shownError(report.getChildFragmentManager()));

        VehicleGroupListActivity picker = openPicker(main);
        section(picker, 1).tvSelect.performClick();
        save(main, picker);
        // Restarting on the same port keeps the base URL in the preferences valid, while the new
        // server no longer accepts the token from the login, so the export is refused.
        int port = server.port();
        server.stop();
        server = TrackingServer.start(port);
        form.findViewById(R.id.btn_submit).performClick();
        // The refusal arrives asynchronously as the newest child fragment of the report tab.
        AppHost.waitUntil(() -> last(report.getChildFragmentManager()) instanceof FailedExportReportDialogFragment);
        assertEquals("Authorization has been denied for this request.", shownError(report.getChildFragmentManager()));
        // After the refused export nothing is stored under SELECTED_ASSIGNED_VEHICLES.
        assertNull(AppHost.prefs().getString(Constants.SELECTED_ASSIGNED_VEHICLES.getValue(), null));
    }

    @Test
    public void refusedDateRangeShowsTheErrorAndTheAcceptedRangeIsTheOneReported() throws Exception {
        MainActivity main = openMain();
        View form = openReports(main).requireView();
        // Kept to show that a refused range leaves the form unchanged.
        String from = AppHost.text(form, R.id.tv_from_time);
        // End earlier than start: the dialog stays open and shows its error among its own child
        // fragments.
        DateDialogFragment dates = pickDates(main, R.id.tv_to_time, "2026-12-16 10:00:00 AM", "2026-12-16 09:00:00 AM");
        assertEquals("The end date cannot be earlier than the start date.", shownError(dates.getChildFragmentManager()));
        assertEquals(from, AppHost.text(form, R.id.tv_from_time));
        // A second try in the same dialog with a valid range fills the form.
        enterDates(dates, "2026-12-16 09:00:00 AM", "2026-12-16 11:59:00 PM");
        assertEquals("2026-12-16 09:00:00 AM", AppHost.text(form, R.id.tv_from_time));

        VehicleGroupListActivity picker = openPicker(main);
        // Only the second vehicle of the first group.
        tap(section(picker, 0).itemRecyclerView, 1);
        save(main, picker);
        form.findViewById(R.id.tv_report_type).performClick();
        pick((AlertDialog) ShadowDialog.getLatestDialog(), "Driving");
        form.findViewById(R.id.btn_submit).performClick();
        AppHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        ExportingTripReportsResponse answer = shadowOf(main).getNextStartedActivity().getParcelableExtra(Constants.TRIP_REPORT.getValue());
        String[] rows = fetch(answer.getDownloadingUrl()).split("\r\n");
        // Two lines: the first line and the one trip of this vehicle inside the accepted range,
        // opening with its plate, start and end.
        assertEquals(2, rows.length);
        assertTrue(rows[1], rows[1].startsWith("12-7788,2026-12-16 09:30:00 AM,2026-12-16 10:10:00 AM,"));
    }

    @Test
    public void pickerSelectsAllPerGroupAndTheChoiceIsKeptForNextTime() {
        MainActivity main = openMain();
        openReports(main);
        VehicleGroupListActivity picker = openPicker(main);
        // Select all on both groups, then again on the first, which clears it and turns its label
        // back.
        section(picker, 0).tvSelect.performClick();
        idle();
        section(picker, 1).tvSelect.performClick();
        idle();
        assertEquals("Unselect", section(picker, 1).tvSelect.getText().toString());
        section(picker, 0).tvSelect.performClick();
        idle();
        assertEquals("Select all", section(picker, 0).tvSelect.getText().toString());
        // Third vehicle of the first group, chosen alone.
        tap(section(picker, 0).itemRecyclerView, 2);
        List<AssignedVehicle> picked = save(main, picker);
        List<String> ids = new ArrayList<>();
        for (AssignedVehicle vehicle : picked) ids.add(vehicle.getStrTEID());
        // The second group's three vehicles come before the tapped one, matching the order in
        // which they were selected rather than group order.
        assertEquals(List.of("TE1004", "TE1005", "TE1006", "TE1003"), ids);

        // A new MainActivity reads the kept choice: the form counts it and the picker marks the
        // fully chosen group.
        MainActivity again = openMain();
        ReportFragment report = openReports(again);
        assertEquals("4 selected", AppHost.text(report.requireView(), R.id.tv_vehicles));
        picker = openPicker(again);
        assertEquals("Unselect", section(picker, 1).tvSelect.getText().toString());
        section(picker, 1).tvSelect.performClick();
        // Clearing that group leaves only the single vehicle from the first one.
        assertEquals(1, save(again, picker).size());
    }

    @Test
    public void aPickerRowBoundAgainToAnotherGroupTakesItsLabelAndItsTaps() {
        MainActivity main = openMain();
        openReports(main);
        VehicleGroupListActivity picker = openPicker(main);
        section(picker, 1).tvSelect.performClick();
        idle();
        // as a scroll reuses it: the row of "Service" (all selected) now shows "Delivery" (none selected)
        VehicleSectionHolder row = section(picker, 1);
        ((RecyclerView) picker.findViewById(R.id.recyclerView)).getAdapter().onBindViewHolder(row, 0);
        // Runs what the rebind posted before its label is read.
        idle();
        // The rebound row shows the label of the group it now holds, not of the one it held.
        assertEquals("Select all", row.tvSelect.getText().toString());
        // A tap on the rebound row selects that group's first vehicle, TE1001, appended after the
        // second group's three.
        tap(row.itemRecyclerView, 0);
        List<String> ids = new ArrayList<>();
        for (AssignedVehicle vehicle : save(main, picker)) ids.add(vehicle.getStrTEID());
        assertEquals(List.of("TE1004", "TE1005", "TE1006", "TE1001"), ids);
    }

    private static MainActivity openMain() {
        // One-element array so the lambda can store the signed-in user; the callback comes
        // asynchronously and is awaited below.
        User[] user = new User[1];
        new LoginInteractor().signIn("demo", "demo123", 1, (result, object) -> user[0] = (User) object);
        AppHost.waitUntil(() -> user[0] != null);
        // The signed-in User reaches MainActivity through the intent its own factory builds.
        return AppHost.launch(MainActivity.class, MainActivity.getActivityIntent(RuntimeEnvironment.getApplication(), user[0], false));
    }

    private static ReportFragment openReports(MainActivity main) {
        MeowBottomNavigation bar = main.findViewById(R.id.bottomNavigation);
        // The fourth child of the bottom bar opens the report tab; idle lets the fragment
        // transaction run before the frame is looked up.
        bar.getChildAt(3).performClick();
        idle();
        return (ReportFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout);
    }

    /** Taps "vehicles" on the shown report tab and runs the screen it asks for until the groups are listed. */
    private VehicleGroupListActivity openPicker(MainActivity main) {
        main.findViewById(R.id.tv_vehicles).performClick();
        // Kept in the field so save() can deliver the picker's result to this exact request.
        pickerIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(VehicleGroupListActivity.class.getName(), pickerIntent.getComponent().getClassName());
        VehicleGroupListActivity picker = AppHost.launch(VehicleGroupListActivity.class, pickerIntent);
        RecyclerView groups = picker.findViewById(R.id.recyclerView);
        // The groups load from the server; the tests expect exactly two.
        AppHost.waitUntil(() -> groups.getAdapter().getItemCount() == 2);
        idle();
        // Delivery comes first, so position 0 in the tests means that group.
        assertEquals("Delivery", section(picker, 0).tvSectionTitle.getText().toString());
        return picker;
    }

    private static VehicleSectionHolder section(VehicleGroupListActivity picker, int position) {
        RecyclerView groups = picker.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition gives null for a position with no bound row.
        return (VehicleSectionHolder) groups.findViewHolderForAdapterPosition(position);
    }

    /** Taps save and hands the picker's result back to the main screen, as Android does. */
    private List<AssignedVehicle> save(MainActivity main, VehicleGroupListActivity picker) {
        shadowOf(picker).clickMenuItem(R.id.action_save);
        // The save item finishes the picker after setting its result.
        assertTrue(picker.isFinishing());
        Intent data = shadowOf(picker).getResultIntent();
        // Delivers the result to MainActivity as its activity result; receiveResult pairs it with
        // the intent that openPicker captured.
        shadowOf(main).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), data);
        idle();
        // The list is read from the result intent in the order the picker stored it.
        return data.getParcelableArrayListExtra(Constants.SELECTED_VEHICLES_LIST.getValue());
    }

    private static void pick(AlertDialog sheet, String label) {
        for (int i = 0; i < sheet.getListView().getAdapter().getCount(); i++) {
            // Matches the label against each adapter item's string form and clicks the first
            // match.
            if (label.equals(sheet.getListView().getAdapter().getItem(i).toString())) {
                shadowOf(sheet).clickOnItem(i);
                return;
            }
        }
        // A missing label fails the test with its name.
        throw new AssertionError("no item " + label);
    }

    /** Opens the date dialog from the given field, chooses a custom range, types it and taps OK. */
    private static DateDialogFragment pickDates(MainActivity main, int field, String from, String to) {
        ReportFragment report = (ReportFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout);
        report.requireView().findViewById(field).performClick();
        idle();
        DateDialogFragment dialog = null;
        // Keeps the last DateDialogFragment among the report tab's children.
        for (Fragment f : report.getChildFragmentManager().getFragments()) {
            if (f instanceof DateDialogFragment) dialog = (DateDialogFragment) f;
        }
        assertNotNull(dialog);
        // Custom must be chosen for the typed times to be taken.
        dialog.requireView().findViewById(R.id.radio_custom).performClick();
        enterDates(dialog, from, to);
        return dialog;
    }

    private static void enterDates(DateDialogFragment dialog, String from, String to) {
        View v = dialog.requireView();
        ((EditText) v.findViewById(R.id.ed_start_time)).setText(from);
        ((EditText) v.findViewById(R.id.ed_end_time)).setText(to);
        v.findViewById(R.id.btn_ok).performClick();
        idle();
    }

    private static String shownError(FragmentManager fragments) {
        // Runs pending transactions so a dialog just shown is among the fragments.
        idle();
        return AppHost.text(last(fragments).requireView(), R.id.body_text_view);
    }

    private static Fragment last(FragmentManager fragments) {
        // The newest child; an empty manager throws IndexOutOfBoundsException.
        return fragments.getFragments().get(fragments.getFragments().size() - 1);
    }

    private static void tap(RecyclerView list, int position) {
        View child = list.findViewHolderForAdapterPosition(position).itemView;
        // Centre of the row in the list's coordinates, since getLeft and getTop are relative to
        // the list.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point go through the RecyclerView's own touch
        // handling, as a finger tap would, instead of performClick on the row.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }


    private static String fetch(String url) throws Exception {
        // Reads the whole body and decodes it as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void idle() {
        // Runs every task queued on the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
