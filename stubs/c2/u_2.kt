package c2

/** Stand-in for navigation's NavDestination under its obfuscated name: the same class. */
typealias u_2 = androidx.navigation.NavDestination
