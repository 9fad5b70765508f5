/*
 * Stand-in for Crashlytics' user metadata (the registry serves no build of it): b keeps the
 * rollout assignments it is given in memory instead of writing them for the next report.
 */
package com.google.firebase.crashlytics.internal.metadata;

import java.util.ArrayList;
import java.util.List;

public class UserMetadata {
    private final List<Object> rolloutsState = new ArrayList<>();

    public static void b(UserMetadata metadata, List<?> rollouts) {
        synchronized (metadata.rolloutsState) {
            metadata.rolloutsState.clear();
            metadata.rolloutsState.addAll(rollouts);
        }
    }
}
