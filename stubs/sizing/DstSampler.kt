package sizing

/** Stand-in for the image loader's precision: whether the decoded size must match exactly. */
enum class DstSampler { EXACT, INEXACT, AUTOMATIC }
