package W5;

/**
 * Stand-in for Hilt's saved-state handle holder: {@link #a} keeps the activity's view-model
 * creation extras; a() tells whether none are held yet.
 */
public final class h_2 {
    public Object a;

    public boolean a() {
        return a == null;
    }
}
