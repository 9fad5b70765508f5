package session

/** The session handle the platform list of WebViewScreenLambda kind 0 (which nothing builds) hands its rows. */
interface SessionHandle
