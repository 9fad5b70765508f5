package lookup

/** Missing kotlin-reflect lookup location. */
interface LookupLocation
