package app.connect.ui;

/** What the WebViewActivity's component is cast to when the activity is injected; the activity component implements it. */
public interface WebViewActivityInjector {
}
