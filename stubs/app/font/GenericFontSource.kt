package app.font

/** Stand-in for Compose's generic font family, such as "sans-serif" (DispatchLambda2 kind 5). */
class GenericFontSource(val name: String)
