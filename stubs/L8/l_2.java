package L8;

/**
 * Stand-in for an obfuscated threading helper: b caches the main thread. The same name stands for
 * lifecycle-viewmodel-compose's viewModel: F is the owner's view model of the class, made by the factory.
 */
public final class l_2 {
    public static Thread b;

    private l_2() {
    }

    public static androidx.lifecycle.ViewModel F(Class<? extends androidx.lifecycle.ViewModel> cls, androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras, Q.m_2 composer) {
        return new androidx.lifecycle.ViewModelProvider(owner.getViewModelStore(), factory, extras).get(cls);
    }
}
