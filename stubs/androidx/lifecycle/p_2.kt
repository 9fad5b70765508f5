package androidx.lifecycle

/** Stand-in for Lifecycle.State under its obfuscated name: the same enum. */
typealias p_2 = Lifecycle.State
