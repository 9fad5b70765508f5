package c2

/** Stand-in for navigation's NavViewModelStoreProvider under its obfuscated name: the same interface. */
typealias n_2 = androidx.navigation.NavViewModelStoreProvider
