package textui

/** A lowered item-key function of the platform list (WebViewScreenLambda kind 0, which nothing builds), by kind. */
class KeyLambda(val kind: Int)
