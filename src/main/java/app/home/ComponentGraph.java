/*
 * Builds an immutable map keyed by fully qualified view-model class names and wraps it in a
 * Z5.b_2. The singleton and activity components it was created with are kept as fields.
 */
package app.home;

import com.ralrizo.platform.core.network.heartbeat.HeartbeatViewModel_HiltModules;
import com.google.common.collect.ImmutableMap;

public final class ComponentGraph extends ScreenBase {
    public final AppComponent2 singletonComponent;

    public final AppComponent activityComponent;

    public ComponentGraph(AppComponent2 singletonComponent, AppComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    public final Z5.b_2 buildComponentMap() {
        // The expected size of 16 matches the sixteen puts below, so the builder does not need to
        // grow.
        ImmutableMap.Builder<String, Object> builder = ImmutableMap.builderWithExpectedSize(16);
        builder.put("app.account.details.AccountDetailsViewModel", true);
        builder.put("app.connection4.ConnectionViewModel", true);
        builder.put("app.home2.DashboardViewModel", true);
        builder.put("app.survey.SurveyState", true);
        // This is the only entry whose value comes from a module call instead of the constant
        // true.
        builder.put("com.ralrizo.platform.core.network.heartbeat.HeartbeatViewModel", HeartbeatViewModel_HiltModules.KeyModule.provide());
        builder.put("app.home2.HomeViewModel", true);
        builder.put("app.home2.ProfileViewModel", true);
        builder.put("app.platforms.ManagePlatformViewModel", true);
        builder.put("permission.PermissionViewModel", true);
        builder.put("permission.ConsentItemsViewModel", true);
        builder.put("app.connect.ui.AppConnectViewModel", true);
        builder.put("app.profile2.ProfileViewModel", true);
        builder.put("app.home2.RewardsViewModel", true);
        builder.put("app.settings.SettingsViewModel", true);
        builder.put("app.home.SplashViewModel", true);
        builder.put("app.update2.UpdateViewModel", true);
        // ImmutableMap.Builder.build rejects duplicate keys, so each class name may appear only
        // once; the two ProfileViewModel entries differ by package.
        return new Z5.b_2(builder.build());
    }
}
