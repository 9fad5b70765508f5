/*
 * Stand-in for the app's backend (backend.example/api, the country hosts backend-api-<cc>.example
 * and api-<cc>.platform.example, the upload gateway, the meter hosts and the remote config
 * service), and the portal's login page (portal.example) with its sign-in. A small local HTTP server
 * on the JDK's com.sun.net.httpserver: it keeps what it is sent and answers from that state. The
 * app reaches it when the system property "dms.backend" holds its address (see BackendUrl).
 * Start: java -cp <classes> backend.BackendServer [port]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BackendServer {

    /** One request as it arrived. */
    public static final class Call {
        public final String method, path, query, authorization, body;
        public final Map<String, List<String>> headers;

        Call(String method, String path, String query, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query == null ? "" : query;
            this.headers = headers;
            this.authorization = first(headers, "Authorization");
            this.body = body;
        }

        public String header(String name) {
            return first(headers, name);
        }
    }

    private final HttpServer server;
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> accessTokens = new HashMap<>();   // token -> user
    private final Map<String, String> refreshTokens = new HashMap<>();  // token -> user
    private final Map<String, JsonObject> appConfigs = new HashMap<>(); // country -> data
    private final Map<String, JsonObject> profiles = new HashMap<>();   // user -> profile
    private final Map<String, Map<String, Integer>> credits = new HashMap<>(); // user -> platform -> points
    private final Map<String, List<JsonElement>> received = new HashMap<>(); // path -> bodies
    private final Map<String, String> objects = new LinkedHashMap<>(); // uploaded object key -> body
    private final Map<String, String> remoteConfig = new LinkedHashMap<>(); // published remote config
    private int rewardPoints = 100;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in on " + backend.url() + " (run the app with -Ddms.backend=" + backend.url() + ")");
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The JSON bodies posted to a path (relative, e.g. "notification/events"). */
    public synchronized List<JsonElement> received(String path) {
        return new ArrayList<>(received.getOrDefault(path, List.of()));
    }

    public synchronized Map<String, String> objects() {
        return new LinkedHashMap<>(objects);
    }

    /** Opens a session as the login page would: returns {accessToken, refreshToken}. */
    public synchronized String[] signIn(String userId) {
        String access = "at-" + UUID.randomUUID(), refresh = "rt-" + UUID.randomUUID();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        return new String[] {access, refresh};
    }

    /** Ends every session of the user, as an expired login does. */
    public synchronized void expireSessions(String userId) {
        accessTokens.values().removeIf(userId::equals);
        refreshTokens.values().removeIf(userId::equals);
    }

    /** Makes only the access tokens stale, so a refresh is needed. */
    public synchronized void expireAccessTokens(String userId) {
        accessTokens.values().removeIf(userId::equals);
    }

    /** The app configuration served for a country; also set by PUT config/app_config?country=. */
    public synchronized void putAppConfig(String country, String dataJson) {
        appConfigs.put(country.toUpperCase(), JsonParser.parseString(dataJson).getAsJsonObject());
    }

    /** Publishes a remote config value (also PUT remote-config with a JSON object of values). */
    public synchronized void putRemoteConfig(String key, String value) {
        remoteConfig.put(key, value);
    }

    /** The profile part of the user's dashboard; also set by PUT user-dashboard with a token. */
    public synchronized void putProfile(String userId, String profileJson) {
        profiles.put(userId, JsonParser.parseString(profileJson).getAsJsonObject());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        java.io.InputStream in = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) in = new java.util.zip.GZIPInputStream(in);
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        Call call = new Call(method, path, query, exchange.getRequestHeaders(), body);
        calls.add(call);
        int status;
        Object answer;
        synchronized (this) {
            String rel = path.replaceFirst("^/+", "").replaceFirst("^api/(?!getpackages)", "");
            try {
                Object[] result = answer(call, rel);
                status = (Integer) result[0];
                answer = result[1];
            } catch (RuntimeException e) {
                status = 400;
                answer = envelope(false, "Bad request: " + e.getMessage(), null);
            }
        }
        byte[] out = (answer instanceof String ? (String) answer : new Gson().toJson((JsonElement) answer))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer == LOGIN_PAGE ? "text/html" : "application/json");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Object[] answer(Call call, String rel) {
        if (rel.contains("panel-raw")) {
            if (call.method.equals("GET")) {
                String stored = objects.get(rel);
                return stored == null ? new Object[] {404, envelope(false, "No such object", null)} : new Object[] {200, stored};
            }
            objects.put(rel, call.body);
            return new Object[] {200, envelope(true, "Stored", new com.google.gson.JsonPrimitive(rel))};
        }
        if (rel.startsWith("meterapi/") || rel.equals("api/getpackages")) {
            keep(rel, call.body);
            return new Object[] {200, envelope(true, "Received", null)};
        }
        if (rel.equals("tokens/refresh")) {
            String refresh = JsonParser.parseString(call.body).getAsJsonObject().get("refreshToken").getAsString();
            String user = refreshTokens.remove(refresh);
            if (user == null) return new Object[] {401, envelope(false, "Refresh token expired", null)};
            String[] pair = signIn(user);
            JsonObject tokens = new JsonObject();
            tokens.addProperty("accessToken", pair[0]);
            tokens.addProperty("refreshToken", pair[1]);
            JsonObject data = new JsonObject();
            data.add("tokens", tokens);
            return new Object[] {200, envelope(true, "Token refreshed", data)};
        }
        if (rel.equals("remote-config")) {
            if (!call.method.equals("GET")) {
                JsonParser.parseString(call.body).getAsJsonObject().entrySet()
                        .forEach(e -> remoteConfig.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
                return new Object[] {200, envelope(true, "Published", null)};
            }
            return new Object[] {200, new Gson().toJsonTree(remoteConfig)};
        }
        if (call.method.equals("GET") && (rel.equals("login") || rel.equals("migration-login"))) {
            return new Object[] {200, LOGIN_PAGE};
        }
        if (rel.equals("auth/login")) {
            // The login page's sign-in: a mobile number and the app's migration key open a session.
            keep(rel, call.body);
            JsonObject request = JsonParser.parseString(call.body).getAsJsonObject();
            String mobile = request.has("mobile") ? request.get("mobile").getAsString().trim() : "";
            String key = request.has("migrationKey") ? request.get("migrationKey").getAsString() : "";
            if (mobile.isEmpty() || key.isEmpty()) return new Object[] {401, envelope(false, "Sign-in refused", null)};
            String[] pair = signIn(mobile);
            JsonObject tokens = new JsonObject();
            tokens.addProperty("accessToken", pair[0]);
            tokens.addProperty("refreshToken", pair[1]);
            tokens.addProperty("userId", mobile);
            return new Object[] {200, tokens};
        }
        if (rel.equals("config/app_config")) {
            String country = queryParam(call.query, "country").toUpperCase();
            if (!call.method.equals("GET")) {
                appConfigs.put(country, JsonParser.parseString(call.body).getAsJsonObject());
                return new Object[] {200, envelope(true, "Stored", null)};
            }
            JsonObject config = appConfigs.get(country);
            return config == null ? new Object[] {404, envelope(false, "No config for " + country, null)}
                    : new Object[] {200, envelope(true, "OK", config)};
        }
        // Everything else belongs to a signed-in user.
        String token = call.authorization == null ? "" : call.authorization.replaceFirst("^Bearer ", "");
        String user = accessTokens.get(token);
        if (user == null) return new Object[] {401, envelope(false, "Unauthorized", null)};
        switch (rel) {
            case "notification/events":
            case "auth/accept-legal-policy":
            case "account-disconnection/record": {
                int count = keep(rel, call.body);
                return new Object[] {200, envelope(true, "Recorded", new com.google.gson.JsonPrimitive(count))};
            }
            case "devices/app-connect-status": {
                keep(rel, call.body);
                JsonObject request = JsonParser.parseString(call.body).getAsJsonObject();
                String platform = request.has("platformId") ? request.get("platformId").getAsString() : "";
                Map<String, Integer> userCredits = credits.computeIfAbsent(user, u -> new LinkedHashMap<>());
                boolean credited = !userCredits.containsKey(platform);
                if (credited) userCredits.put(platform, rewardPoints);
                JsonObject data = request.deepCopy();
                data.addProperty("isRewardCredited", credited);
                data.addProperty("points", credited ? rewardPoints : 0);
                return new Object[] {200, envelope(true, "OK", data)};
            }
            case "user-dashboard": {
                if (!call.method.equals("GET")) {
                    profiles.put(user, JsonParser.parseString(call.body).getAsJsonObject());
                    return new Object[] {200, envelope(true, "Stored", null)};
                }
                return new Object[] {200, envelope(true, "OK", dashboard(user))};
            }
            case "account/delete": {
                keep(rel, call.body);
                profiles.remove(user);
                credits.remove(user);
                expireSessions(user);
                return new Object[] {200, envelope(true, "Account deleted", null)};
            }
            default:
                return new Object[] {404, envelope(false, "Unknown path " + rel, null)};
        }
    }

    /** Dashboard computed from what the user has done: credited platforms and their points. */
    private JsonObject dashboard(String user) {
        Map<String, Integer> userCredits = credits.getOrDefault(user, Map.of());
        long total = 0;
        JsonArray earnings = new JsonArray();
        for (Map.Entry<String, Integer> e : userCredits.entrySet()) {
            total += e.getValue();
            JsonObject earning = new JsonObject();
            earning.addProperty("id", Integer.parseInt(e.getKey()));
            earning.addProperty("name", "platform " + e.getKey());
            earning.addProperty("earnedPoints", e.getValue());
            earnings.add(earning);
        }
        JsonObject profile = profiles.containsKey(user) ? profiles.get(user).deepCopy() : new JsonObject();
        if (!profile.has("userRegId")) profile.addProperty("userRegId", user);
        JsonObject survey = new JsonObject();
        survey.addProperty("isSurveyCompleted", false);
        survey.addProperty("totalSurveyQuestionCount", 0);
        survey.addProperty("surveyAnswerStep", 0);
        JsonObject dashboard = new JsonObject();
        dashboard.addProperty("totalPoints", total);
        dashboard.addProperty("connectedHouseholdDevices", 1);
        dashboard.addProperty("householdDevices", 1);
        dashboard.addProperty("familyMembers", profile.has("familyMembers") ? profile.get("familyMembers").getAsInt() : 1);
        dashboard.addProperty("childMembers", profile.has("childMembers") ? profile.get("childMembers").getAsInt() : 0);
        dashboard.addProperty("weeksEarning", userCredits.isEmpty() ? 0 : 1);
        dashboard.add("survey", survey);
        dashboard.addProperty("eligibilityStatus", userCredits.isEmpty() ? "not_eligible" : "eligible");
        JsonObject data = new JsonObject();
        data.add("dashboard", dashboard);
        data.add("userProfile", profile);
        data.add("platformEarnings", earnings);
        return data;
    }

    /**
     * The portal's login page (loginPath and migrationLoginPath): it takes the app's migration data
     * (receiveAppMessage), signs in with the mobile number at auth/login, then hands the tokens to
     * the app's DMS bridge and exits to home.
     */
    static final String LOGIN_PAGE = "<!DOCTYPE html><html><body><form id=\"f\">"
            + "<input id=\"mobile\" placeholder=\"Mobile\"><button>Sign in</button><p id=\"e\"></p></form><script>"
            + "var app={};window.receiveAppMessage=function(t,d){if(t==='MIGRATION_DATA'){app=d;"
            + "if(d.mobile)document.getElementById('mobile').value=d.mobile;}};"
            + "document.getElementById('f').onsubmit=function(ev){ev.preventDefault();"
            + "fetch('auth/login',{method:'POST',body:JSON.stringify({mobile:document.getElementById('mobile').value,"
            + "migrationKey:app.migrationKey||''})}).then(function(r){if(!r.ok)throw r.status;return r.text();})"
            + ".then(function(t){DMS.saveToken(t);DMS.exit(true,'NONE');})"
            + ".catch(function(){document.getElementById('e').textContent='Sign-in failed';});};"
            + "</script></body></html>";

    private int keep(String rel, String body) {
        JsonElement element;
        try {
            element = JsonParser.parseString(body);
        } catch (RuntimeException notJson) {
            element = new com.google.gson.JsonPrimitive(body);
        }
        List<JsonElement> list = received.computeIfAbsent(rel, r -> new ArrayList<>());
        list.add(element);
        return list.size();
    }

    private static JsonObject envelope(boolean success, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        o.add("errors", new JsonArray());
        return o;
    }

    private static String queryParam(String query, String name) {
        for (String part : query.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).equals(name)) {
                return URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static String first(Map<String, List<String>> headers, String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return null;
    }
}
