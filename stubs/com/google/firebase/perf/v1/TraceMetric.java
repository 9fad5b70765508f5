/*
 * Stand-in for Performance Monitoring's trace metric message (the registry serves no build of
 * it): its Builder builds one.
 */
package com.google.firebase.perf.v1;

public class TraceMetric {
    public static class Builder {
        public TraceMetric build() {
            return new TraceMetric();
        }
    }
}
