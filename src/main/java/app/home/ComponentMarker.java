package app.home;

/**
 * Empty marker. BaseInjectableMainActivity casts its generated component to it.
 */
public interface ComponentMarker {
}
