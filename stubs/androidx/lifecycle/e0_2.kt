package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/** Stand-in for ViewModelProvider under its obfuscated name: the same class, from a store, a factory and the default extras. */
class e0_2(store: ViewModelStore, factory: b0_2, extras: CreationExtras) : ViewModelProvider(store, factory, extras)
