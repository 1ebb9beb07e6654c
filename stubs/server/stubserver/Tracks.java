// Stand-in for the tracking server (the real one can't be had here): the track replay and the
// exported reports, computed from the positions a vehicle stored in data.json (trips split by
// stops, haversine mileage, durations).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.TrackingServer.Fail;
import static stubserver.TrackingServer.REQUEST;
import static stubserver.TrackingServer.integer;
import static stubserver.TrackingServer.obj;
import static stubserver.TrackingServer.requestDate;
import static stubserver.TrackingServer.str;

final class Tracks {

    /** A stop at speed 0 at least this long ends a trip; shorter ones are idling. */
    static final long STOP_SECONDS = 300;
    static final Map<Integer, String> REPORT_NAMES = Map.of(2, "Last_Position", 3, "Speed", 4, "Temperature",
            5, "Parking", 6, "Driving", 7, "Idling", 8, "Working_Hours", 10, "Summary", 13, "Alarm");
    private static final Map<String, List<Integer>> REPORT_GROUPS = Map.of("ExportingTripReports", List.of(2, 3, 5, 6, 7),
            "ExportingDriverReports", List.of(8, 10), "ExportingVehiclesReports", List.of(4, 13));
    private static final Map<Integer, String> HEADERS = Map.of(
            2, "Plate,Terminal,Last Update,Latitude,Longitude,Speed,Status,Address",
            3, "Plate,Time,Latitude,Longitude,Speed", 4, "Plate,Time,Latitude,Longitude,Speed,Temperature",
            5, "Plate,From,To,Duration,Latitude,Longitude,Address", 7, "Plate,From,To,Duration,Latitude,Longitude,Address",
            6, "Plate,Start,End,Duration,Mileage (km),Max Speed,From,To", 13, "Plate,Time,Alarm,Message,Latitude,Longitude");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm:ss a", Locale.US);

    record P(LocalDateTime t, double lat, double lon, int speed) {
    }

    private final TrackingServer server;
    private final String user;

    Tracks(TrackingServer server, String user) {
        this.server = server;
        this.user = user;
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String hms(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    static String fileType(int type) {
        return type == 8 ? "Excel" : type == 6 ? "PDF" : "CSV";
    }

    private static double round(double km) {
        return Math.round(km * 100) / 100.0;
    }

    private static long seconds(P a, P b) {
        return Duration.between(a.t, b.t).getSeconds();
    }

    private static double km(List<P> ps, int from, int to) {
        double sum = 0;
        for (int i = from; i < to; i++) sum += km(ps.get(i).lat, ps.get(i).lon, ps.get(i + 1).lat, ps.get(i + 1).lon);
        return sum;
    }

    /** The vehicle's stored positions from..to (inclusive), in time order. */
    static List<P> positions(JsonObject v, LocalDateTime from, LocalDateTime to) {
        List<P> out = new ArrayList<>();
        JsonArray all = v.getAsJsonArray("positions");
        if (all == null) return out;
        for (JsonElement e : all) {
            JsonArray a = e.getAsJsonArray();
            P p = new P(LocalDateTime.parse(a.get(0).getAsString()), a.get(1).getAsDouble(), a.get(2).getAsDouble(), a.get(3).getAsInt());
            if (!p.t.isBefore(from) && !p.t.isAfter(to)) out.add(p);
        }
        out.sort((x, y) -> x.t.compareTo(y.t));
        return out;
    }

    /** Index ranges [first, last] of consecutive positions at speed 0. */
    static List<int[]> stops(List<P> ps) {
        List<int[]> out = new ArrayList<>();
        for (int i = 0; i < ps.size(); i++) {
            if (ps.get(i).speed > 0) continue;
            int j = i;
            while (j + 1 < ps.size() && ps.get(j + 1).speed == 0) j++;
            out.add(new int[]{i, j});
            i = j;
        }
        return out;
    }

    /** Index ranges [first, last] of the trips: the moving stretches between stops of STOP_SECONDS or more. */
    static List<int[]> trips(List<P> ps) {
        List<int[]> out = new ArrayList<>();
        List<int[]> cuts = new ArrayList<>();
        for (int[] s : stops(ps)) {
            if (seconds(ps.get(s[0]), ps.get(s[1])) >= STOP_SECONDS) cuts.add(s);
        }
        cuts.add(new int[]{ps.size() - 1, ps.size() - 1});
        int start = 0;
        for (int[] cut : cuts) {
            boolean moved = false;
            for (int i = start; i <= cut[0]; i++) moved |= ps.get(i).speed > 0;
            if (moved && cut[0] > start) out.add(new int[]{start, cut[0]});
            start = Math.max(start, cut[1]);
        }
        return out;
    }

    private JsonObject vehicleByTeid(String teid) {
        for (JsonObject v : server.vehicles(user)) {
            if (str(v, "strTEID").equals(teid == null ? null : teid.trim())) return v;
        }
        throw new Fail(400, "invalid_vehicle", "The vehicle " + teid + " was not found.");
    }

    private static JsonArray coordinates(List<P> ps, int from, int to) {
        JsonArray out = new JsonArray();
        for (int i = from; i <= to; i++) out.add(obj("Lat", ps.get(i).lat, "Lon", ps.get(i).lon));
        return out;
    }

    private static int heading(P a, P b) {
        double y = Math.sin(Math.toRadians(b.lon - a.lon)) * Math.cos(Math.toRadians(b.lat));
        double x = Math.cos(Math.toRadians(a.lat)) * Math.sin(Math.toRadians(b.lat))
                - Math.sin(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.cos(Math.toRadians(b.lon - a.lon));
        return (int) Math.round((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }

    /** POST api/ReportTrip/GetVehicleTrackReply. */
    JsonObject trackReply(JsonObject b) {
        JsonObject v = vehicleByTeid(str(b, "strTEID"));
        List<P> ps = positions(v, requestDate(str(b, "startDate"), "startDate"), requestDate(str(b, "endDate"), "endDate"));
        if (ps.isEmpty()) throw new Fail(400, "no_data", "No positions were recorded for this vehicle in this period.");
        List<int[]> trips = trips(ps);
        JsonArray tripList = new JsonArray();
        double totalKm = 0;
        long totalSeconds = 0;
        for (int n = 0; n < trips.size(); n++) {
            int[] t = trips.get(n);
            P first = ps.get(t[0]);
            P last = ps.get(t[1]);
            double km = km(ps, t[0], t[1]);
            long duration = seconds(first, last);
            long driving = 0;
            int max = 0;
            int[] bands = new int[3];
            JsonArray tracking = new JsonArray();
            for (int i = t[0]; i <= t[1]; i++) {
                P p = ps.get(i);
                if (i > t[0] && (p.speed > 0 || ps.get(i - 1).speed > 0)) driving += seconds(ps.get(i - 1), p);
                max = Math.max(max, p.speed);
                if (p.speed >= 130) bands[2]++;
                else if (p.speed >= 90) bands[1]++;
                else if (p.speed >= 60) bands[0]++;
                tracking.add(obj("TerminalId", v.get("strTEID"), "AlarmState", 0, "Speed", p.speed,
                        "Temperature", v.get("temp"), "Time", p.t.atZone(ZoneId.systemDefault()).toEpochSecond(),
                        "GPSSignal", v.get("gps"), "GSMSignal", v.get("gsm"),
                        "Heading", i > t[0] ? heading(ps.get(i - 1), p) : 0, "nCarState", p.speed > 0 ? 3 : 1));
            }
            totalKm += km;
            totalSeconds += duration;
            tripList.add(obj("StartId", t[0] + 1, "EndId", t[1] + 1, "PageCounts", 1, "rownumber", n + 1,
                    "strCarNum", v.get("strCarNum"), "Start_Time", first.t.format(REQUEST), "End_Time", last.t.format(REQUEST),
                    "TripStartTime", first.t.format(CLOCK), "TripEndTime", last.t.format(CLOCK),
                    "startAddressing", server.place(first.lat, first.lon), "endAddressing", server.place(last.lat, last.lon),
                    "startLat", String.valueOf(first.lat), "startLon", String.valueOf(first.lon),
                    "endLat", String.valueOf(last.lat), "endLon", String.valueOf(last.lon),
                    "runningMileage", round(km), "TripDuration", hms(duration), "TripDurationSeconds", duration,
                    "DrivingTime", hms(driving), "averageSpeed", duration > 0 ? (int) Math.round(km * 3600 / duration) : 0,
                    "maxSpeed", max, "speedSixtyNinetyCount", bands[0], "speedNinetyHandredThirty", bands[1],
                    "speedOverHandredThirty", bands[2], "locateNumber", t[1] - t[0] + 1,
                    "TimeToNextTrip", hms(n + 1 < trips.size() ? seconds(last, ps.get(trips.get(n + 1)[0])) : 0),
                    "Cordinates", coordinates(ps, t[0], t[1]), "TrackingData", tracking));
        }
        return obj("TotalMileage", round(totalKm), "TotalDrivenTime", hms(totalSeconds),
                "Duration", hms(ps.isEmpty() ? 0 : seconds(ps.get(0), ps.get(ps.size() - 1))), "TotalTrips", trips.size(),
                "Cordinates", coordinates(ps, 0, ps.size() - 1), "Trips", tripList);
    }

    /** The rows (header first) of a report for POST api/Exporting{Trip,Driver,Vehicles}Reports. */
    List<String[]> report(String endpoint, JsonObject b) {
        int type = integer(b, "ReportType");
        if (!REPORT_GROUPS.get(endpoint).contains(type)) {
            throw new Fail(400, "invalid_report_type", "Report type " + type + " is not served by " + endpoint + ".");
        }
        List<JsonObject> vehicles = new ArrayList<>();
        for (String teid : String.valueOf(str(b, "StrTEID")).split(",")) {
            if (!teid.isBlank()) vehicles.add(vehicleByTeid(teid));
        }
        if (vehicles.isEmpty()) throw new Fail(400, "invalid_vehicle", "No vehicle was requested.");
        LocalDateTime from = requestDate(str(b, "StartDate"), "StartDate");
        LocalDateTime to = requestDate(str(b, "EndDate"), "EndDate");
        LocalTime workStart;
        LocalTime workEnd;
        try {
            workStart = LocalTime.parse(str(b, "StartWorkTime") == null ? "00:00:00" : str(b, "StartWorkTime"));
            workEnd = LocalTime.parse(str(b, "EndWorkTime") == null ? "23:59:59" : str(b, "EndWorkTime"));
        } catch (RuntimeException e) {
            throw new Fail(400, "invalid_date", "StartWorkTime and EndWorkTime must look like 08:00:00.");
        }
        List<String[]> rows = new ArrayList<>();
        rows.add(HEADERS.getOrDefault(type, "Plate,Trips,Mileage (km),Driving Time,Max Speed,First Start,Last Stop").split(","));
        for (JsonObject v : vehicles) {
            String plate = str(v, "strCarNum");
            List<P> ps = positions(v, from, to);
            if (type == 8) {
                // working hours: only the positions between StartWorkTime and EndWorkTime of each day
                ps.removeIf(p -> p.t.toLocalTime().isBefore(workStart) || p.t.toLocalTime().isAfter(workEnd));
            }
            switch (type) {
                case 2:
                    rows.add(new String[]{plate, str(v, "strTEID"), TrackingServer.time(v, "lastUpdate"), str(v, "lat"),
                            str(v, "lon"), str(v, "speed"), TrackingServer.statusText(integer(v, "status")),
                            server.place(v.get("lat").getAsDouble(), v.get("lon").getAsDouble())});
                    break;
                case 3:
                case 4:
                    for (P p : ps) {
                        rows.add(type == 3 ? new String[]{plate, p.t.format(REQUEST), "" + p.lat, "" + p.lon, "" + p.speed}
                                : new String[]{plate, p.t.format(REQUEST), "" + p.lat, "" + p.lon, "" + p.speed, str(v, "temp")});
                    }
                    break;
                case 5:
                case 7:
                    for (int[] s : stops(ps)) {
                        long length = seconds(ps.get(s[0]), ps.get(s[1]));
                        if (type == 5 ? length < STOP_SECONDS : length == 0 || length >= STOP_SECONDS) continue;
                        P p = ps.get(s[0]);
                        rows.add(new String[]{plate, p.t.format(REQUEST), ps.get(s[1]).t.format(REQUEST), hms(length),
                                "" + p.lat, "" + p.lon, server.place(p.lat, p.lon)});
                    }
                    break;
                case 6:
                    for (int[] t : trips(ps)) {
                        P first = ps.get(t[0]);
                        P last = ps.get(t[1]);
                        int max = 0;
                        for (int i = t[0]; i <= t[1]; i++) max = Math.max(max, ps.get(i).speed);
                        rows.add(new String[]{plate, first.t.format(REQUEST), last.t.format(REQUEST), hms(seconds(first, last)),
                                "" + round(km(ps, t[0], t[1])), "" + max, server.place(first.lat, first.lon), server.place(last.lat, last.lon)});
                    }
                    break;
                case 13:
                    for (JsonObject n : server.notifications(user)) {
                        LocalDateTime at = LocalDateTime.parse(str(n, "date"));
                        if (integer(n, "type") != 1 || integer(n, "vehicle") != integer(v, "nID") || at.isBefore(from) || at.isAfter(to)) continue;
                        rows.add(new String[]{plate, at.format(REQUEST), str(n, "title"), str(n, "message"), str(n, "lat"), str(n, "lon")});
                    }
                    break;
                default:
                    List<int[]> trips = trips(ps);
                    double km = 0;
                    long seconds = 0;
                    int max = 0;
                    for (int[] t : trips) {
                        km += km(ps, t[0], t[1]);
                        seconds += seconds(ps.get(t[0]), ps.get(t[1]));
                        for (int i = t[0]; i <= t[1]; i++) max = Math.max(max, ps.get(i).speed);
                    }
                    rows.add(new String[]{plate, "" + trips.size(), "" + round(km), hms(seconds), "" + max,
                            trips.isEmpty() ? "" : ps.get(trips.get(0)[0]).t.format(REQUEST),
                            trips.isEmpty() ? "" : ps.get(trips.get(trips.size() - 1)[1]).t.format(REQUEST)});
            }
        }
        return rows;
    }
}
