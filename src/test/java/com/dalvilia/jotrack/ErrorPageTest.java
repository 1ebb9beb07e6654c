/*
 * Checks that seven interactor calls, each to a different API, report FAIL exactly once when the
 * server answers with an HTML 502 page instead of JSON. A local HttpServer on a system-chosen
 * loopback port plays that server, and the base-URL preference is pointed at it before the calls.
 * Every callback appends its result to one shared list. The test waits for seven results, idles
 * once more so a late second callback would also land, and compares the whole list.
 */
package com.dalvilia.jotrack;

import static org.junit.Assert.assertEquals;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.interactor.EngineDialogInteractor;
import com.dalvilia.jotrack.interactor.ForgetPasswordInteractor;
import com.dalvilia.jotrack.interactor.LoginInteractor;
import com.dalvilia.jotrack.interactor.MaintenanceAndNotificationIteractor;
import com.dalvilia.jotrack.interactor.ReportInteractor;
import com.dalvilia.jotrack.interactor.VehicleMapInteractor;
import com.dalvilia.jotrack.interactor.VerifyCodeInteractor;
import com.dalvilia.jotrack.models.ExportingTripReportsRequest;
import com.dalvilia.jotrack.models.GetVehicleTrackReplyRequest;
import com.dalvilia.jotrack.models.ReportTypes;
import com.dalvilia.jotrack.models.UpdateOtherNotification;
import com.dalvilia.jotrack.models.UpdatePasswordRequest;
import com.dalvilia.jotrack.models.UserForgetPasswordRequest;
import com.dalvilia.jotrack.utils.Constants;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ErrorPageTest {

    @Test
    public void anErrorPageThatIsNotJsonIsReportedOnceAsAFailure() throws Exception {
        // a proxy in front of the server that answers every request with its own HTML page
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same 502 page typed text/html, so whichever endpoint an interactor
        // calls, the body cannot be read as JSON.
        proxy.createContext("/", ex -> {
            byte[] page = "<html><body><h1>502 Bad Gateway</h1></body></html>".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html");
            // The length is the UTF-8 byte count, which is what sendResponseHeaders expects, not
            // the character count.
            ex.sendResponseHeaders(502, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        proxy.start();
        // Port 0 let the system choose, and the actual port is read back here from getAddress.
        AppHost.prefs().edit().putString(Constants.BASE_URL.getValue(),
                "http://127.0.0.1:" + proxy.getAddress().getPort() + "/MobileServiceNew/").commit();
        List<ApiService.API_RESULT> results = new ArrayList<>();
        try {
            new LoginInteractor().signIn("demo", "demo123", 1, (result, o) -> results.add(result));
            new ForgetPasswordInteractor().userForgetPassword(new UserForgetPasswordRequest(), (result, o) -> results.add(result));
            new VerifyCodeInteractor().updatePassword(new UpdatePasswordRequest(), (result, o, message) -> results.add(result));
            new VehicleMapInteractor().trackReplay("bearer", "token", new GetVehicleTrackReplyRequest(), (result, o) -> results.add(result));
            new EngineDialogInteractor().turnOn("bearer", "token", "1", (result, o) -> results.add(result));
            ExportingTripReportsRequest report = new ExportingTripReportsRequest();
            report.setReportType(ReportTypes.DRIVING.getIndex());
            new ReportInteractor().exportingTripReports("bearer", "token", report, (result, o) -> results.add(result));
            new MaintenanceAndNotificationIteractor().updateNotification("bearer", "token", new UpdateOtherNotification(), (result, o) -> results.add(result));
            // The timeout inside waitUntil fails the test if fewer than seven callbacks ever run
            // on the main looper.
            AppHost.waitUntil(() -> results.size() >= 7);
            // This extra idle lets any second callback for the same call be recorded; that would
            // make the list longer than seven and fail the check below.
            ShadowLooper.idleMainLooper();
        } finally {
            // Stopping the server in finally frees the port even when the wait times out.
            proxy.stop(0);
        }
        // Comparing with seven FAIL copies checks both the count and that no call reported any
        // other result.
        assertEquals(Collections.nCopies(7, ApiService.API_RESULT.FAIL), results);
    }
}
