package app.contactus;

/** What the ContactUsActivity's component is cast to when the activity is injected; the activity component implements it. */
public interface ContactUsActivityInjector {
}
