package d3

/** Stand-in for the image loader's obfuscated Decoder: a decodes its source into a result. */
interface j_2 {
    suspend fun a(): h_2
}
