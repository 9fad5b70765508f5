package b;

import androidx.activity.OnBackPressedCallback;

/** Stand-in for androidx.activity.OnBackPressedCallback under its obfuscated name; b() handles the back press. */
public abstract class v_2 extends OnBackPressedCallback {
    public v_2(boolean enabled) {
        super(enabled);
    }

    public abstract void b();

    @Override
    public final void handleOnBackPressed() {
        b();
    }
}
