// Stand-in for a DNS library's invalid-TTL exception under an obfuscated name: an illegal argument.
package m9

class InvalidTtlException(message: String) : IllegalArgumentException(message)
