package app.text2

/**
 * A state that ManagePlatformContent's kind 0 compares: true when the old state is its first entry
 * and the new state its second. Its callers read no member of it.
 */
interface UnlinkState

/** One entry of [UnlinkState], as ManagePlatformContent's kind 0 holds two of them. */
interface UnlinkStateEntry : UnlinkState
