// Stand-in for kotlinx.serialization's obfuscated JsonNames annotation; hands on to JsonNames.
package x8

typealias o_2 = kotlinx.serialization.json.JsonNames
