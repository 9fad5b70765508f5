// Stand-in for kotlin-reflect's default type-mapping configuration.
package typemapping

object DefaultTypeMapping
