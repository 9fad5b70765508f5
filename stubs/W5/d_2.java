package W5;

/**
 * Stand-in for Hilt's retained-component view model: keeps the activity-retained component and
 * the saved-state handle holder across configuration changes.
 */
public final class d_2 extends androidx.lifecycle.ViewModel {
    public final Object a;
    public final h_2 b;

    public d_2(Object component, h_2 savedStateHandleHolder) {
        this.a = component;
        this.b = savedStateHandleHolder;
    }
}
