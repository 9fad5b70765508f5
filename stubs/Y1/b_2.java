package Y1;

/** Stand-in for lifecycle's obfuscated DefaultViewModelProviderFactory: a is that factory (it creates a view model by its no-argument constructor). */
public final class b_2 {
    public static final androidx.lifecycle.b0_2 a = androidx.lifecycle.b0_2.of(androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory.INSTANCE);
}
