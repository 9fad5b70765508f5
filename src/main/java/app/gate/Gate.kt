package app.gate

/** The options a ResourceRunner run hands to its handler. */
interface Gate
