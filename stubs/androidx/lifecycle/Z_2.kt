package androidx.lifecycle

/** Stand-in for ViewModel under its obfuscated name: the same class. */
typealias Z_2 = ViewModel
