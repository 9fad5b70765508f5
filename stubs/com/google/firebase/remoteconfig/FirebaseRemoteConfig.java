/*
 * Stand-in for Firebase Remote Config (the registry serves no build of it). Values are fetched
 * from the backend stand-in (GET <dms.backend>/remote-config with the custom signals as query
 * parameters) when the system property "dms.backend" is set; activate() makes the last fetched
 * values active. Reads fall back to the defaults the app sets, then to "", false and 0.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private CustomSignals signals = new CustomSignals.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public synchronized Task<Void> setCustomSignals(CustomSignals customSignals) {
        signals = customSignals;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue()));
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Fetches the published values for this device's signals; the interval is not throttled here. */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        String backend = System.getProperty("dms.backend");
        if (backend == null) return Tasks.forException(new IOException("No remote config server set (dms.backend)"));
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : signals.values.entrySet()) {
            query.append(query.length() == 0 ? "?" : "&").append(e.getKey()).append('=')
                    .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(backend.replaceAll("/+$", "") + "/remote-config" + query).openConnection();
            if (connection.getResponseCode() != 200) {
                return Tasks.forException(new IOException("Remote config fetch failed: HTTP " + connection.getResponseCode()));
            }
            try (InputStream in = connection.getInputStream()) {
                JsonObject values = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                Map<String, String> result = new HashMap<>();
                for (Map.Entry<String, JsonElement> e : values.entrySet()) {
                    result.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
                fetched = result;
            }
            return Tasks.forResult(null);
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }

    /** True when fetched values were waiting and differ from the active ones. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) return Tasks.forResult(false);
        boolean changed = !fetched.equals(active);
        active = fetched;
        fetched = null;
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key).trim());
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
