package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for lifecycle's obfuscated ViewModel extensions: j is viewModelScope (hands on to ViewModelKt). */
public final class T_2 {

    public static CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
