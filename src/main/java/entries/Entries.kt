package entries

/** The entries an account card shows (app.platform.ui3.AccountCardContent); they carry nothing more than which one they are. */
object PrimaryEntry

object SecondaryEntry
