package functions

/** Stand-in for the two-argument function RuleDao's serializer cache computes with; hands on to a Kotlin function type. */
interface TwoArgFunction : (Any?, Any?) -> Any?
