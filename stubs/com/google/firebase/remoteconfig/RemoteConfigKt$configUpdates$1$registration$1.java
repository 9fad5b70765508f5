/*
 * Stand-in for the update listener of Remote Config's configUpdates flow (the registry serves no
 * build of it): a sends an update into the flow's producer scope.
 */
package com.google.firebase.remoteconfig;

public class RemoteConfigKt$configUpdates$1$registration$1 {
    public static void a(i8.v_2 scope, ConfigUpdate update) {
        kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(scope, update);
    }
}
