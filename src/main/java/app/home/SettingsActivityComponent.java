/*
 * Memberless interface that SettingsActivityBase.inject casts its generated component to.
 */
package app.home;

public interface SettingsActivityComponent {}
