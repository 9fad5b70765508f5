package runtime

/** Stand-in for Compose's a remembered observer record, a type the slot-table scope tests for. */
interface ObserverRecord
