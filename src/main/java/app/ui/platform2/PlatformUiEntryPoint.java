package app.ui.platform2;

/** What the DMSUrlActivity's component is cast to when the activity is injected; the activity component implements it. */
public interface PlatformUiEntryPoint {
}
