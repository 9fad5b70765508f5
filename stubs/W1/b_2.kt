package W1

/** Stand-in for the view-model CreationExtras under its obfuscated name: the same class. */
typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
