package W5;

/**
 * Stand-in for Hilt's entry point through which an activity's component is built from the
 * application's component, which implements it.
 */
public interface c_2 {
    Object activityComponent(android.app.Activity activity);
}
