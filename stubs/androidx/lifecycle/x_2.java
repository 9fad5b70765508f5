package androidx.lifecycle;

/** Stand-in for lifecycle's obfuscated LifecycleOwner; hands on to androidx.lifecycle.LifecycleOwner. */
public interface x_2 extends LifecycleOwner {
}
