package listitems

/**
 * A lowered header item of the platform list (WebViewScreenLambda kind 0, which nothing builds): kind
 * 1 takes the list state and its close action, kind 2 the status and the accounts.
 */
class HeaderContent(val kind: Int, val first: Any?, val second: Any?)
