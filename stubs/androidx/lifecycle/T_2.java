package androidx.lifecycle;

/** Stand-in for the lifecycle helpers under an obfuscated name: c is createSavedStateHandle, j is viewModelScope, i the owner's saved-state-handles view model. */
public final class T_2 {
    private T_2() {
    }

    public static SavedStateHandle c(W1.c_2 extras) {
        return SavedStateHandleSupport.createSavedStateHandle(extras.a);
    }

    public static kotlinx.coroutines.CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static Object i(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
