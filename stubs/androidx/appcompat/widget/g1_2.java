package androidx.appcompat.widget;

/** Stand-in for an obfuscated AppCompat back-invoked callback; hands on to android.window.OnBackInvokedCallback. */
public interface g1_2 extends android.window.OnBackInvokedCallback {
}
