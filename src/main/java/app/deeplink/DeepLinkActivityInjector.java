package app.deeplink;

/** What the DeepLinkActivity's component is cast to when the activity is injected; the activity component implements it. */
public interface DeepLinkActivityInjector {
}
