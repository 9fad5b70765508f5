package b;

/** Stand-in for androidx.activity.ComponentActivity under its obfuscated name; hands on to it. */
public class n_2 extends androidx.activity.ComponentActivity {
    // Once the activity is created (API 33+), its OnBackInvokedDispatcher is handed to the back dispatcher.
    public static void _access$addObserverForBackInvoker(n_2 activity, B_2 dispatcher) {
        activity.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (owner, event) -> {
            if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE && android.os.Build.VERSION.SDK_INT >= 33) {
                dispatcher.a.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
            }
        });
    }
}
