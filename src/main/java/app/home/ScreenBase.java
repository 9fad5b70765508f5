/*
 * Gathers many feature entry-point interfaces into one abstract type, so a single component such
 * as ComponentGraph can be handed to every feature that looks up its dependencies through its own
 * interface. It declares no members. Any abstract methods these interfaces declare must be
 * implemented by the concrete subclass, so adding a feature means adding its interface here and
 * its methods there.
 */
package app.home;

import app.consent2.ConsentEntryPoint;
import app.consent2.ConsentScreenEntryPoint;
import app.dashboard.ui.DashboardEntryPoint;
import app.dashboard.ui.Marker;
import app.lifecycle.LifecycleEntryPoint;
import app.lifecycle.ViewModelFactoryHolder;
import app.manage.platform.ManagePlatformEntryPoint;
import app.settings.ui.SettingsDetailEntryPoint;
import app.settings.ui.SettingsEntryPoint;
import app.settings.ui.SettingsScreenEntryPoint;
import app.ui.platform2.PlatformUiEntryPoint;
import app.connect.ui.ConnectEntryPoint;
import login.LoginEntryPoint;

public abstract class ScreenBase implements
        ManagePlatformEntryPoint,
        ConnectEntryPoint,
        LoginEntryPoint,
        ConsentEntryPoint,
        ConsentScreenEntryPoint,
        PlatformUiEntryPoint,
        screens.ScreenEntryPoint,
        SettingsEntryPoint,
        SettingsScreenEntryPoint,
        SettingsDetailEntryPoint,
        ScreenMarker,
        ComponentMarker,
        ActivityComponent,
        NavigationMarker,
        feature.FeatureEntryPoint,
        DashboardEntryPoint,
        Marker,
        LifecycleEntryPoint,
        ViewModelFactoryHolder, dagger.hilt.internal.GeneratedComponent {
}
