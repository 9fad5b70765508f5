package W1;

/** Stand-in for CreationExtras.Empty under its obfuscated name: b is the empty extras. */
public final class a_2 {
    public static final androidx.lifecycle.viewmodel.CreationExtras b = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
}
