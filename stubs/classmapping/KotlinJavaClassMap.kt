// Stand-in for kotlin-reflect's map of Kotlin built-in classes to the Java classes they stand for.
package classmapping

object KotlinJavaClassMap {
    private val map = mapOf(
        "kotlin.Any" to "java.lang.Object", "kotlin.String" to "java.lang.String",
        "kotlin.CharSequence" to "java.lang.CharSequence", "kotlin.Throwable" to "java.lang.Throwable",
        "kotlin.Number" to "java.lang.Number", "kotlin.Enum" to "java.lang.Enum",
        "kotlin.collections.List" to "java.util.List", "kotlin.collections.Map" to "java.util.Map",
        "kotlin.collections.Set" to "java.util.Set", "kotlin.collections.Collection" to "java.util.Collection",
    )

    fun mapToJava(fqName: String): String? = map[fqName]
}
