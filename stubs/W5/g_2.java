package W5;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Stand-in for Hilt's application component manager: builds the application's component once,
 * through the supplier it is given; wraps Hilt's ApplicationComponentManager.
 */
public final class g_2 implements Y5.b_2<Object> {
    private final ApplicationComponentManager manager;

    public g_2(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
