package runtime

/** Stand-in for Compose's a released value holder, a type the slot-table scope tests for. */
interface ValueHolder
