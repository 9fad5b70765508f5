package app.ui

/**
 * The profile list's settings terms, written from their callers (ProfileScreenContent,
 * ProfileLazyContent), which hand them on to the coming-soon section and read none of their members.
 */
class ProfileSettings
