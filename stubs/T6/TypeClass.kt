// Stand-in for Kotlin's KClass under an obfuscated name; it is the real one.
package T6

typealias TypeClass = kotlin.reflect.KClass<*>
