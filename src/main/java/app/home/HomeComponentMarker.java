package app.home;

/** What the HomeActivity's component is cast to when the activity is injected; the activity component implements it. */
public interface HomeComponentMarker {
}
