package V5

/** Stand-in for Hilt's view-model factory type under its obfuscated name: the factory stand-in androidx.lifecycle.b0_2, which the app's factory implements. */
typealias g_2 = androidx.lifecycle.b0_2
