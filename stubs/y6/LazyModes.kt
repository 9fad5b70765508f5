// Stand-ins for Kotlin's obfuscated lazy types: j_2 is the lazy thread-safety mode and i the lazy
// value; both hand on to Kotlin's own.
package y6

typealias j_2 = LazyThreadSafetyMode
typealias i = Lazy<Any?>
