// Stand-in for kotlinx.serialization's obfuscated JSON element type; hands on to JsonElement.
package x8

typealias i = kotlinx.serialization.json.JsonElement
