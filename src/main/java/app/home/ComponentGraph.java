package app.home;

import com.ralrizo.platform.core.network.heartbeat.HeartbeatViewModel_HiltModules;
import com.google.common.collect.ImmutableMap;

/**
 * Holds the singleton and activity components and builds the key map.
 */
public final class ComponentGraph extends ScreenBase {
    public final AppComponent2 singletonComponent;

    public final AppComponent activityComponent;

    public ComponentGraph(AppComponent2 singletonComponent, AppComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    public final inject.KeyMap buildComponentMap() {
        // Expected size 16 matches the sixteen entries below. ImmutableMap.Builder throws on
        // duplicate keys at build time, so every key must be unique.
        ImmutableMap.Builder<String, Object> builder = ImmutableMap.builderWithExpectedSize(16);
        builder.put("r5.d", true);
        builder.put("Z3.l", true);
        builder.put("n4.k", true);
        builder.put("r4.a", true);
        // This is the only entry whose value comes from a module. All the others map to true.
        builder.put("com.ralrizo.platform.core.network.heartbeat.HeartbeatViewModel", HeartbeatViewModel_HiltModules.KeyModule.provide());
        builder.put("n4.q", true);
        builder.put("n4.v", true);
        builder.put("P3.f", true);
        builder.put("O5.d", true);
        builder.put("O5.f", true);
        builder.put("e4.h", true);
        builder.put("u5.m", true);
        builder.put("n4.z", true);
        builder.put("n5.u", true);
        builder.put("B5.n1", true);
        builder.put("X4.j", true);
        return new inject.KeyMap(builder.build());
    }
}
