/*
 * Stand-in for Performance Monitoring's app-start trace (the registry serves no build of it): a
 * builds the trace metric and keeps it in memory instead of sending it.
 */
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.v1.TraceMetric;
import java.util.ArrayList;
import java.util.List;

public class AppStartTrace {
    private final List<TraceMetric> logged = new ArrayList<>();

    public static void a(AppStartTrace trace, TraceMetric.Builder metric) {
        synchronized (trace.logged) {
            trace.logged.add(metric.build());
        }
    }
}
