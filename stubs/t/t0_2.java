package t;

/** Stand-in for Compose animation's obfuscated transition segment: a tells whether it goes from the first state to the second. */
public class t0_2 {
    public final Object initialState;
    public final Object targetState;

    public t0_2(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public boolean a(Object initial, Object target) {
        return initial.equals(initialState) && target.equals(targetState);
    }
}
