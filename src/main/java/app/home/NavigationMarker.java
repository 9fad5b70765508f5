/*
 * Marker interface that only extends SettingsActivityComponent and declares no members.
 */
package app.home;

public interface NavigationMarker extends SettingsActivityComponent {
}
