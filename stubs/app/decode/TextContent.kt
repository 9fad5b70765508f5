package app.decode

/** Stand-in for Compose's annotated string as RuleDao's edit processor builds it: plain text. */
class TextContent(@JvmField val text: String)
