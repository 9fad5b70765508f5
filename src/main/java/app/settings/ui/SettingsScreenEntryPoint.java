package app.settings.ui;

/** The component's entry point under a second name; the same interface as AccountDetailsActivityInjector. */
public interface SettingsScreenEntryPoint extends AccountDetailsActivityInjector {
}
