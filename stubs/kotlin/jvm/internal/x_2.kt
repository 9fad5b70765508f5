// Stand-in for Kotlin's object reference holder under its obfuscated name (a lambda's captured
// variable, kept by coroutine.ResumableCall and the permission primer's bar): Ref.ObjectRef itself.
package kotlin.jvm.internal

typealias x_2 = Ref.ObjectRef<Any?>
