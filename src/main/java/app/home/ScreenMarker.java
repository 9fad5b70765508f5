package app.home;

/** The component's entry point under a second name; the same interface as HomeComponentMarker. */
public interface ScreenMarker extends HomeComponentMarker {
}
