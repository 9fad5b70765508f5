package app.font

/** Stand-in for Compose's font-list family (DispatchLambda2 kind 5): the fonts it offers. */
class FontFamily(val entries: List<FontEntry>)
