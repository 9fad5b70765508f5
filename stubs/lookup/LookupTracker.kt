package lookup

/** Missing kotlin-reflect lookup tracker (incremental compilation only; reflection records nothing). */
interface LookupTracker
