package login;

/** What the LoginActivity's component is cast to when the activity is injected; the activity component implements it. */
public interface LoginEntryPoint {
}
