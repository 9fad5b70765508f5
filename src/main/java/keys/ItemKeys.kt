package keys

/**
 * The item keys of a lowered lazy list (the platform list of WebViewScreenLambda kind 0, which nothing
 * builds): its kind, key function and items, as that one caller gives them.
 */
class ItemKeys(val kind: Int, val key: Any?, val items: List<*>)
