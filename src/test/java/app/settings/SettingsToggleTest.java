package app.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import app.consent3.PreferencesManager;
import feature.FeatureRegistry;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings toggles are stored and a new settings screen reads them back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsToggleTest {

    private SettingsViewModel openSettings() {
        PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
        SettingsViewModel viewModel = new SettingsViewModel(new SettingsRepository(prefs), new FeatureRegistry());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return viewModel;
    }

    @Test
    public void togglesSurviveARestart() {
        SettingsViewModel first = openSettings();
        assertEquals(true, first.getUiState().getValue().getNotificationsEnabled());
        first.toggleNotifications(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        first.toggleDarkTheme(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        SettingsUiState state = openSettings().getUiState().getValue();
        assertEquals(false, state.getNotificationsEnabled());
        assertEquals(true, state.getDarkThemeEnabled());
        assertEquals(false, state.isLoading());
    }
}
