package net

/** Missing HTTP address type of the Coil mapper copies: the URL as text. */
class HttpAddress(val url: String)
