// Stand-in for the tracking server (the real one can't be had here): serves the app's mobile API
// under /MobileServiceNew/ (login, password recovery, push registration, vehicles, engine on/off,
// shared links, track replay, notifications, settings, vehicle groups, report export), the MapView
// page, the addressing service, shared-link pages and report files, from data.json on 127.0.0.1.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TrackingServer {

    static final String API = "/MobileServiceNew/";
    static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.US);
    static final DateTimeFormatter REQUEST = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm:ss a", Locale.US);
    private static final Pattern VEHICLE_CALL = Pattern.compile("GET api/Vehicles/([^/]+)/(info|Location|on/TurnOffOn|off/TurnOffOn)");
    private static final long TOKEN_SECONDS = 1209599;

    private final HttpServer http;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Object[]> tokens = new HashMap<>();      // token -> {user, expiry}
    private final Map<String, String> codes = new HashMap<>();         // user -> verification code
    private final Map<String, JsonObject> devices = new HashMap<>();   // user -> {installationId, deviceToken}
    private final Map<String, Object[]> shares = new HashMap<>();      // id -> {vehicle, expiry}
    private final Map<String, List<String[]>> reports = new HashMap<>();
    private int reportCount;

    /** An answer other than 200, written as {error, error_description}. */
    static final class Fail extends RuntimeException {
        final int code;
        final JsonObject body;

        Fail(int code, String error, String description) {
            super(description);
            this.code = code;
            this.body = obj("error", error, "error_description", description);
        }
    }

    private TrackingServer(int port) throws IOException {
        // Accounts, vehicles, plans and settings are read from data.json once. Every later change
        // (a new password, engine state, plan and setting values) is made only to this in-memory
        // copy and is never written back, so a restart brings back the file's values. Tokens,
        // codes, devices, shared links and reports also live only in the maps below.
        data = load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static TrackingServer start(int port) {
        try {
            return new TrackingServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        TrackingServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Tracking stand-in listening, base URL " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification code made for this user, or null. */
    public synchronized String verificationCode(String user) {
        return codes.get(user);
    }

    /** The push token last sent for this user, or null. */
    public synchronized String deviceToken(String user) {
        JsonObject device = devices.get(user);
        return device == null ? null : str(device, "deviceToken");
    }

    private static JsonObject load() throws IOException {
        InputStream in = TrackingServer.class.getResourceAsStream("data.json");
        try (Reader reader = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                : Files.newBufferedReader(Path.of("stubs/server/stubserver/data.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        try {
            if (path.startsWith(API)) {
                send(ex, 200, "application/json; charset=utf-8", api(ex, ex.getRequestMethod() + " " + path.substring(API.length()), query).toString());
            } else {
                web(ex, path, query);
            }
        } catch (Fail f) {
            send(ex, f.code, "application/json; charset=utf-8", f.body.toString());
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", new Fail(500, "server_error", String.valueOf(e)).body.toString());
        }
        System.out.println("[tracking stand-in] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + ex.getResponseCode());
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** Parses "a=1&b=2" (URL-encoded), ignoring empty pairs such as the one in "?&a=1". */
    static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String text(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = text(ex);
        try {
            JsonElement e = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // falls through to the 400 below
        }
        throw new Fail(400, "invalid_request", "The request body is not a JSON object.");
    }

    /** "http://host:port/" as the client reached this server. */
    private String root(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String key = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null || v instanceof JsonNull) continue;
            if (v instanceof JsonElement) o.add(key, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(key, (Number) v);
            else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
            else o.addProperty(key, v.toString());
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (RuntimeException bad) {
            throw new Fail(400, "invalid_request", "The value of " + key + " is not a number.");
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static Iterable<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = o.getAsJsonArray(key);
        if (a != null) a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static LocalDateTime requestDate(String s, String name) {
        try {
            return LocalDateTime.parse(s == null ? "" : s.trim(), REQUEST);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "invalid_date", name + " must look like 2026-12-16 08:00:00 AM.");
        }
    }

    /** The time as the app shows it; empty for a tracker that has not reported yet. */
    static String time(JsonObject o, String key) {
        return o.has(key) ? LocalDateTime.parse(str(o, key)).format(US) : "";
    }

    // ---------------------------------------------------------------- accounts and tokens

    /** The account of this user on this server (any server when null), or null. */
    private JsonObject account(String user, Integer server) {
        for (JsonObject a : list(data, "accounts")) {
            if (str(a, "user").equals(user) && (server == null || integer(a, "server") == server)) return a;
        }
        return null;
    }

    private String user(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header != null) {
            String[] parts = header.trim().split("\\s+", 2);
            Object[] token = parts.length == 2 && parts[0].equalsIgnoreCase("bearer") ? tokens.get(parts[1]) : null;
            if (token != null && Instant.now().isBefore((Instant) token[1])) return (String) token[0];
        }
        throw new Fail(401, "invalid_token", "Authorization has been denied for this request.");
    }

    private JsonObject login(Map<String, String> f) {
        if (!"password".equals(f.get("grant_type"))) {
            throw new Fail(400, "unsupported_grant_type", "The grant type is not supported.");
        }
        JsonObject account;
        try {
            account = account(f.get("Username"), Integer.parseInt(f.getOrDefault("server", "")));
        } catch (NumberFormatException e) {
            account = null;
        }
        if (account == null || !account.get("password").getAsString().equals(f.get("Password"))) {
            throw new Fail(400, "invalid_grant", "The user name or password is incorrect.");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        String user = str(account, "user");
        tokens.put(token, new Object[]{user, Instant.now().plusSeconds(TOKEN_SECONDS)});
        return obj("access_token", token, "token_type", "bearer", "expires_in", TOKEN_SECONDS,
                "userName", user, "server", String.valueOf(integer(account, "server")));
    }

    private JsonObject forgotPassword(JsonObject b) {
        JsonObject account = account(str(b, "StrUser"), integer(b, "Server"));
        if (account == null) throw new Fail(400, "invalid_user", "The user was not found on this server.");
        // No e-mail goes out, although the answer says one did. The code is only printed to the
        // console and kept in codes, where verificationCode returns it to callers. A newer request
        // for the same user replaces it.
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(str(account, "user"), code);
        System.out.println("[tracking stand-in] verification code for " + str(account, "user") + ": " + code);
        return obj("Message", "A verification code has been sent to your e-mail.");
    }

    private boolean codeMatches(String user, int server, String code) {
        return account(user, server) != null && code != null && code.trim().equals(codes.get(user));
    }

    private JsonObject verifyCode(JsonObject b) {
        if (!codeMatches(str(b, "StrUser"), integer(b, "Server"), str(b, "VerififcationCode"))) {
            // The app reads this answer as PasswordVerifyCodeResponse, which spells the field
            // error_describtion.
            Fail f = new Fail(400, "invalid_code", "The verification code is not correct.");
            f.body.addProperty("error_describtion", f.getMessage());
            f.body.addProperty("IsError", true);
            throw f;
        }
        return obj("IsError", false, "Message", "The verification code is correct.");
    }

    private JsonObject updatePassword(JsonObject b) {
        String user = str(b, "StrUser");
        if (!codeMatches(user, integer(b, "ServerIndex"), str(b, "VerificationCode"))) {
            throw new Fail(400, "invalid_code", "The verification code is not correct.");
        }
        String password = str(b, "NewPassword");
        if (password == null || password.isEmpty() || !password.equals(str(b, "ConfirmPassword"))) {
            throw new Fail(400, "invalid_password", "The new password and its confirmation do not match.");
        }
        account(user, integer(b, "ServerIndex")).addProperty("password", password);
        codes.remove(user);
        return obj("Message", "Your password has been changed.");
    }

    // ---------------------------------------------------------------- routing

    private JsonElement api(HttpExchange ex, String route, Map<String, String> q) throws IOException {
        String root = root(ex);
        switch (route) {
            case "GET api/Servers/GetAllServers": {
                JsonArray list = new JsonArray();
                for (JsonObject s : list(data, "servers")) {
                    list.add(obj("ServerIndex", s.get("ServerIndex"), "ServerName", s.get("ServerName"),
                            "BaseUrlMobile", root + API.substring(1), "BaseUrlWebSite", root,
                            "AddressingUrlService", root + "addressing/api/home?userName={0}&Longt={1}&lat={2}"));
                }
                return obj("ListServers", list);
            }
            // Like an OAuth token endpoint, it reads the grant only from a form-encoded body.
            case "POST token": return login(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"))
                    .startsWith("application/x-www-form-urlencoded") ? form(text(ex)) : Map.of());
            case "POST api/ForgotPassword/UserForgotPassword": return forgotPassword(body(ex));
            case "POST api/ForgotPassword/ForgotPasswordVerifyCode": return verifyCode(body(ex));
            case "POST api/ForgotPassword/UpdatePassword": return updatePassword(body(ex));
            default:
        }
        String user = user(ex);
        Matcher m = VEHICLE_CALL.matcher(route);
        if (m.matches()) return vehicleCall(user, m.group(1), m.group(2));
        Tracks tracks = new Tracks(this, user);
        switch (route) {
            case "GET api/Vehicles": {
                JsonArray list = new JsonArray();
                for (JsonObject v : vehicles(user)) list.add(vehicleJson(v));
                return list;
            }
            case "GET api/PublicVehicles/GetSharedLink": return share(root, vehicle(user, q.get("Id")), q.get("ExpiredVal"));
            case "GET api/VehicleGroups/GetVehicleGroups": return groups(user);
            case "POST api/PushService/Register": {
                JsonObject b = body(ex);
                devices.put(user, obj("installationId", b.get("installationId"), "deviceToken", b.get("deviceToken")));
                return obj("isError", false, "result", "The device has been registered.");
            }
            case "GET api/PushService/RegisterDeviceToken":
                // Like the POST registration above, this only records the pair for deviceToken. No
                // push is ever delivered to it.
                devices.put(user, obj("installationId", q.get("installationId"), "deviceToken", q.get("deviceToken")));
                return obj("Message", "The device token has been updated.", "IsError", false);
            case "GET api/PushService/GetOtherUserNotification": {
                JsonObject a = account(user, null);
                return obj("NotificationType", obj("MaintenacePlans", a.get("maintenancePlans"),
                        "NotificationsPlans", a.get("notificationPlans"), "UserPrefSetting", a.get("prefs")));
            }
            case "POST api/PushService/UpdateOtherNotification": return updatePlan(user, body(ex));
            case "POST api/UserPrefrences/UpdateSetting": return updateSetting(user, body(ex));
            case "POST api/ReportTrip/GetVehicleTrackReply": return tracks.trackReply(body(ex));
            case "POST api/Notifications/GetAllUserSentPushNotifications": return notifications(user, body(ex));
            case "GET api/Notifications/GetPushNotificationMessageDetails": return notificationDetails(user, q.get("PushMessageId"));
            case "POST api/ExportingTripReports":
            case "POST api/ExportingDriverReports":
            case "POST api/ExportingVehiclesReports": {
                JsonObject b = body(ex);
                List<String[]> rows = tracks.report(route.substring(route.indexOf('/') + 1), b);
                String name = Tracks.REPORT_NAMES.get(integer(b, "ReportType")) + "_Report_" + (++reportCount) + ".csv";
                reports.put(name, rows);
                return obj("FileName", name, "downloadingUrl", root + "Reports/" + name,
                        "Message", "The report has been created.", "FileType", Tracks.fileType(integer(b, "FileType")),
                        "ViewReportUrl", root + "Reports/View/" + name);
            }
            default:
                throw new Fail(404, "not_found", "No such API call: " + route);
        }
    }

    // ---------------------------------------------------------------- vehicles

    List<JsonObject> vehicles(String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : list(data, "vehicles")) {
            if (user.equals(str(v, "owner"))) out.add(v);
        }
        return out;
    }

    JsonObject vehicle(String user, String id) {
        for (JsonObject v : vehicles(user)) {
            if (String.valueOf(integer(v, "nID")).equals(id)) return v;
        }
        throw new Fail(404, "not_found", "The vehicle " + id + " was not found.");
    }

    static String statusText(int status) {
        switch (status) {
            case 1: return "Parking";
            case 2: return "Idling";
            case 3: return "Running";
            case 4: return "Engine Off";
            case 6: return "Alarm";
            default: return "No GPS";
        }
    }

    private String groupName(JsonObject v) {
        for (JsonObject g : list(data, "groups")) {
            if (integer(g, "ID") == integer(v, "group")) return str(g, "Name");
        }
        return null;
    }

    /** Name of the place in the data nearest to the point. */
    String place(double lat, double lon) {
        String best = null;
        double min = Double.MAX_VALUE;
        for (JsonObject p : list(data, "places")) {
            double d = Tracks.km(lat, lon, p.get("lat").getAsDouble(), p.get("lon").getAsDouble());
            if (d < min) {
                min = d;
                best = str(p, "name");
            }
        }
        return best;
    }

    private JsonObject vehicleJson(JsonObject v) {
        int status = integer(v, "status");
        double lat = v.get("lat").getAsDouble();
        double lon = v.get("lon").getAsDouble();
        return obj("nID", v.get("nID"), "strTEID", v.get("strTEID"), "strCarNum", v.get("strCarNum"),
                "strTESim", v.get("sim"), "strGroupName", groupName(v), "strOwnerName", v.get("ownerName"),
                "strOwnerTel", v.get("ownerTel"), "dbLat", lat, "dbLon", lon,
                "Latitude", String.valueOf(lat), "Longitude", String.valueOf(lon), "nDirection", v.get("heading"),
                "nSpeed", v.get("speed"), "Speed", v.get("speed"), "nGSMSignal", v.get("gsm"), "nGPSSignal", v.get("gps"),
                "nMileage", v.get("mileage"), "nTemp", v.get("temp"), "nCarState", status,
                "nAlarmState", bool(v, "sos") ? 1 : 0, "LastUpdateDate", time(v, "lastUpdate"),
                "EngineStatus", bool(v, "engine"), "StrCarStatus", statusText(status), "EnumCarStatus", status,
                "Address", place(lat, lon), "IconType", v.get("icon"));
    }

    private JsonObject vehicleCall(String user, String id, String call) {
        JsonObject v = vehicle(user, id);
        int status = integer(v, "status");
        JsonObject driver = v.getAsJsonObject("driver");
        switch (call) {
            case "info":
                return obj("Id", String.valueOf(integer(v, "nID")), "Name", v.get("strCarNum"), "SIMNumber", v.get("sim"),
                        "GroupName", groupName(v), "OwnerName", v.get("ownerName"), "OwnerNumber", v.get("ownerTel"),
                        "DriverName", driver.get("name"), "DriverNumber", driver.get("phone"), "Engine", bool(v, "engine"),
                        "Lat", v.get("lat"), "Lon", v.get("lon"), "LastUpdate", time(v, "lastUpdate"),
                        "Speed", str(v, "speed"), "GSM", str(v, "gsm"), "GPS", str(v, "gps"), "Mileage", v.get("mileage"),
                        "Overspeed", bool(v, "overspeed"), "Door", bool(v, "door"), "MainPower", bool(v, "mainPower"),
                        "SOS", bool(v, "sos"), "nCarState", status, "StrCarStatus", statusText(status),
                        "EnumCarStatus", status);
            case "Location":
                return obj("Lat", v.get("lat"), "Lon", v.get("lon"), "Speed", v.get("speed"),
                        "LastUpdate", time(v, "lastUpdate"));
            default:
                boolean on = call.startsWith("on");
                // Turning the engine on or off only rewrites this vehicle's fields in memory:
                // status becomes 2 (Idling) or 4 (Engine Off), speed becomes 0 and the update time
                // becomes now. No command reaches any tracker.
                v.addProperty("engine", on);
                v.addProperty("status", on ? 2 : 4);
                v.addProperty("speed", 0);
                v.addProperty("lastUpdate", LocalDateTime.now().withNano(0).toString());
                return obj("Message", "The engine of " + str(v, "strCarNum") + " has been turned " + (on ? "on." : "off."));
        }
    }

    private JsonObject share(String root, JsonObject v, String expiredVal) {
        Duration valid;
        switch (expiredVal == null ? "" : expiredVal) {
            case "1": valid = Duration.ofHours(1); break;
            case "2": valid = Duration.ofDays(1); break;
            case "3": valid = Duration.ofDays(7); break;
            default: throw new Fail(400, "invalid_request", "ExpiredVal must be 1, 2 or 3.");
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        Instant expiry = Instant.now().plus(valid);
        shares.put(id, new Object[]{v, expiry});
        return obj("Message", "The link is valid until " + expiry + ".",
                "SharedLink", root + "Share/" + id, "IsError", false);
    }

    private JsonArray groups(String user) {
        JsonArray out = new JsonArray();
        for (JsonObject g : list(data, "groups")) {
            if (!user.equals(str(g, "owner"))) continue;
            JsonArray assigned = new JsonArray();
            for (JsonObject v : vehicles(user)) {
                if (integer(v, "group") != integer(g, "ID")) continue;
                assigned.add(obj("ID", v.get("nID"), "StrTEID", v.get("strTEID"), "PlateNumber", v.get("strCarNum"),
                        "DriverName", v.getAsJsonObject("driver").get("name"), "GroupName", g.get("Name"),
                        "VehicleGroupID", g.get("ID")));
            }
            out.add(obj("ID", g.get("ID"), "Name", g.get("Name"), "VehiclesCount", assigned.size(),
                    "AssignedVehicles", assigned));
        }
        return out;
    }

    // ---------------------------------------------------------------- settings

    private JsonObject updatePlan(String user, JsonObject b) {
        JsonObject a = account(user, null);
        for (String key : new String[]{"maintenancePlans", "notificationPlans"}) {
            for (JsonObject plan : list(a, key)) {
                if (String.valueOf(integer(plan, "Id")).equals(str(b, "Id"))) {
                    plan.addProperty("Value", bool(b, "Value"));
                    return obj("Message", "The notification setting has been updated.");
                }
            }
        }
        throw new Fail(400, "invalid_request", "No plan with the id " + str(b, "Id") + ".");
    }

    private JsonObject updateSetting(String user, JsonObject b) {
        for (JsonObject pref : list(account(user, null), "prefs")) {
            if (str(pref, "Key").equals(str(b, "Key"))) {
                pref.addProperty("Value", bool(b, "Value"));
                return obj("Message", "The setting has been updated.");
            }
        }
        throw new Fail(400, "invalid_request", "No setting with the key " + str(b, "Key") + ".");
    }

    // ---------------------------------------------------------------- notifications

    private static final String[] PRIORITY = {null, "Red", "Orange", "Green"};
    private static final String[] PRIORITY_HEX = {null, "#FF0000", "#FFA500", "#008000"};
    private static final String[] TYPE = {null, "System Alert", "Notification Plan", "Maintenance Plan"};

    /** The user's notifications, newest first. */
    List<JsonObject> notifications(String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : list(data, "notifications")) {
            if (user.equals(str(n, "owner"))) out.add(n);
        }
        out.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        return out;
    }

    private static Set<String> ids(String csv) {
        Set<String> set = new HashSet<>(Arrays.asList(String.valueOf(csv).replace(" ", "").split(",")));
        set.removeAll(Set.of("", "null"));
        return set;
    }

    private JsonArray notifications(String user, JsonObject b) {
        Set<String> priorities = ids(str(b, "pushNotificationPriorityIds"));
        Set<String> types = ids(str(b, "pushNotificationTypeIds"));
        types.remove("0");
        String text = str(b, "searchingText") == null ? "" : str(b, "searchingText").trim().toLowerCase(Locale.ROOT);
        int size = integer(b, "pageSize") > 0 ? integer(b, "pageSize") : 20;
        int skip = (Math.max(integer(b, "pageNumber"), 1) - 1) * size;
        JsonArray out = new JsonArray();
        for (JsonObject n : notifications(user)) {
            if (!priorities.isEmpty() && !priorities.contains(str(n, "priority"))) continue;
            if (!types.isEmpty() && !types.contains(str(n, "type"))) continue;
            if (!(str(n, "title") + "\n" + str(n, "message")).toLowerCase(Locale.ROOT).contains(text)) continue;
            if (skip-- > 0) continue;
            if (out.size() == size) break;
            int priority = integer(n, "priority");
            JsonObject v = vehicle(user, str(n, "vehicle"));
            out.add(obj("Id", n.get("Id"), "Message", n.get("message"), "MessageTitle", n.get("title"),
                    "UserName", user, "TerminalId", v.get("strTEID"), "RecordId", n.get("Id"),
                    "Lat", str(n, "lat"), "Lon", str(n, "lon"), "RecordDate", time(n, "date"), "Speed", n.get("speed"),
                    "PushNotificationTypeId", n.get("type"), "PushPriorityTypeId", priority,
                    "PriorityColorHexCode", PRIORITY_HEX[priority], "PriorityColor", PRIORITY[priority]));
        }
        return out;
    }

    private JsonObject notificationDetails(String user, String id) {
        for (JsonObject n : notifications(user)) {
            if (!str(n, "Id").equals(id)) continue;
            JsonObject v = vehicle(user, str(n, "vehicle"));
            JsonObject end = n.getAsJsonObject("end");
            double lat = n.get("lat").getAsDouble();
            double lon = n.get("lon").getAsDouble();
            String na = "NA";
            JsonObject d = obj("DriverName", v.getAsJsonObject("driver").get("name"), "PlateNumber", v.get("strCarNum"),
                    "Message", n.get("message"), "Address", place(lat, lon), "StartAddressHyperLink", na,
                    "NotificationType", TYPE[integer(n, "type")], "EventStartTime", time(n, "date"),
                    "FenceName", str(n, "fence") != null ? str(n, "fence") : na,
                    "Latitude", String.valueOf(lat), "Longtitude", String.valueOf(lon), "EndAddressHyperLink", na);
            if (end == null) {
                for (String key : new String[]{"EventEndTime", "EndAddress", "Duration", "Distance", "EndAddreLatitude", "EndAddreLongtitude"}) {
                    d.addProperty(key, na);
                }
            } else {
                double endLat = end.get("lat").getAsDouble();
                double endLon = end.get("lon").getAsDouble();
                d.addProperty("EventEndTime", time(end, "date"));
                d.addProperty("EndAddress", place(endLat, endLon));
                d.addProperty("Duration", Tracks.hms(Duration.between(LocalDateTime.parse(str(n, "date")),
                        LocalDateTime.parse(str(end, "date"))).getSeconds()));
                d.addProperty("Distance", String.format(Locale.US, "%.2f KM", Tracks.km(lat, lon, endLat, endLon)));
                d.addProperty("EndAddreLatitude", String.valueOf(endLat));
                d.addProperty("EndAddreLongtitude", String.valueOf(endLon));
            }
            return d;
        }
        throw new Fail(404, "not_found", "The notification " + id + " was not found.");
    }

    // ---------------------------------------------------------------- pages outside the API

    private static final String MAP_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>MapView</title></head>"
            + "<body><h3>MapView</h3><pre id=\"out\"></pre><script>\n"
            + "function show(name, args) { document.getElementById('out').textContent += name + ' '"
            + " + JSON.stringify(Array.prototype.slice.call(args)) + '\\n'; }\n"
            + "function DrawMarkers(vehiclesArray) { show('DrawMarkers', arguments); }\n"
            + "function DrawSingleMarker(locationObject) { show('DrawSingleMarker', arguments); }\n"
            + "function DrawSpecificLocation(lon, lat) { show('DrawSpecificLocation', arguments); }\n"
            + "function drawPlaybackOnMap(replyObject, index) { show('drawPlaybackOnMap', arguments); }\n"
            + "function drawActiveTrckReplyByTripIndex(index) { show('drawActiveTrckReplyByTripIndex', arguments); }\n"
            + "</script></body></html>";

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private void web(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String html = "text/html; charset=utf-8";
        String plain = "text/plain; charset=utf-8";
        if (path.equals("/MapView")) {
            Object[] token = tokens.get(q.getOrDefault("accessToken", ""));
            if (token == null || Instant.now().isAfter((Instant) token[1])) {
                send(ex, 401, plain, "Unknown or expired access token.");
            } else {
                // The page draws no map. Each drawing function the app calls only appends its name
                // and arguments as JSON to the page's text.
                send(ex, 200, html, MAP_PAGE);
            }
        } else if (path.equals("/addressing/api/home")) {
            try {
                send(ex, 200, plain, place(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("Longt"))));
            } catch (RuntimeException e) {
                send(ex, 400, plain, "lat and Longt must be numbers.");
            }
        } else if (path.startsWith("/Share/")) {
            Object[] share = shares.get(path.substring("/Share/".length()));
            if (share == null) {
                send(ex, 404, plain, "No such shared link.");
            } else if (Instant.now().isAfter((Instant) share[1])) {
                send(ex, 410, plain, "This shared link has expired.");
            } else {
                JsonObject v = (JsonObject) share[0];
                double lat = v.get("lat").getAsDouble();
                double lon = v.get("lon").getAsDouble();
                send(ex, 200, html, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(str(v, "strCarNum"))
                        + "</title></head><body><h3>Vehicle " + esc(str(v, "strCarNum")) + "</h3><p>Position: " + lat + ", " + lon
                        + " (" + esc(place(lat, lon)) + ")</p><p>Status: " + statusText(integer(v, "status")) + ", speed "
                        + integer(v, "speed") + " km/h, last update " + time(v, "lastUpdate") + "</p><p>Link valid until "
                        + share[1] + "</p></body></html>");
            }
        } else if (path.startsWith("/Reports/")) {
            boolean view = path.startsWith("/Reports/View/");
            List<String[]> rows = reports.get(path.substring(view ? "/Reports/View/".length() : "/Reports/".length()));
            StringBuilder s = new StringBuilder();
            if (rows == null) {
                send(ex, 404, plain, "No such report.");
                return;
            }
            if (view) s.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Report</title></head><body><table border=\"1\">");
            for (String[] row : rows) {
                if (view) s.append("<tr>");
                for (int i = 0; i < row.length; i++) {
                    String cell = row[i] == null ? "" : row[i];
                    if (view) {
                        s.append("<td>").append(esc(cell)).append("</td>");
                    } else {
                        boolean quote = cell.contains(",") || cell.contains("\"") || cell.contains("\n");
                        s.append(i > 0 ? "," : "").append(quote ? "\"" + cell.replace("\"", "\"\"") + "\"" : cell);
                    }
                }
                s.append(view ? "</tr>" : "\r\n");
            }
            if (view) s.append("</table></body></html>");
            send(ex, 200, view ? html : "text/csv; charset=utf-8", s.toString());
        } else {
            send(ex, 404, plain, "Not found.");
        }
    }
}
