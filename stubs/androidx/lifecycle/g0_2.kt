package androidx.lifecycle

/** Stand-in for ViewModelStoreOwner under its obfuscated name: the same interface. */
typealias g0_2 = ViewModelStoreOwner
