package W1;

/** Stand-in for the view-model creation extras under an obfuscated name; {@link #a} is the real CreationExtras. */
public final class c_2 {
    public final androidx.lifecycle.viewmodel.CreationExtras a;

    public c_2(androidx.lifecycle.viewmodel.CreationExtras a) {
        this.a = a;
    }
}
