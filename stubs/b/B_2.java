package b;

import androidx.activity.OnBackPressedDispatcher;

/** Stand-in for androidx.activity.OnBackPressedDispatcher under its obfuscated name; wraps the real one (a). */
public class B_2 {
    public final OnBackPressedDispatcher a;

    public B_2(OnBackPressedDispatcher a) {
        this.a = a;
    }
}
