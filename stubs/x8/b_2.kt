// Stand-in for kotlinx.serialization's obfuscated Json type; hands on to Json.
package x8

typealias b_2 = kotlinx.serialization.json.Json
