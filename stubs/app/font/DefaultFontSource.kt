package app.font

/** Stand-in for Compose's default font family (DispatchLambda2 kind 5): the platform default typeface. */
class DefaultFontSource
