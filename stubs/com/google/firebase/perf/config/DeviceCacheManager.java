/*
 * Stand-in for Performance Monitoring's device cache (the registry serves no build of it): a
 * opens its shared preferences from the context once.
 */
package com.google.firebase.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceCacheManager {
    private volatile SharedPreferences sharedPref;

    public static void a(DeviceCacheManager manager, Context context) {
        if (manager.sharedPref == null && context != null) {
            manager.sharedPref = context.getSharedPreferences("perf_device_cache", Context.MODE_PRIVATE);
        }
    }
}
