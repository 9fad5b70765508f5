package m3

/** Stand-in for the image loader's obfuscated response handler: reads the response (z6.A_2.d) into a result. */
fun interface k_2<T> {
    suspend operator fun invoke(response: okhttp3.Response): T
}
