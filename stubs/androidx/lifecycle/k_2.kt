package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/** Stand-in for HasDefaultViewModelProviderFactory under its obfuscated name: the same interface. */
typealias k_2 = HasDefaultViewModelProviderFactory

/** Its creation extras by the getter's name, as lowered Kotlin code calls it. */
fun HasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(): CreationExtras = defaultViewModelCreationExtras
