package app.ui.permissions

import androidx.work.Logger

/** Stand-in for WorkManager's Schedulers as lowered code reads it: its log tag (private in the library). */
object Schedulers {
    val TAG: String = Logger.tagWithPrefix("Schedulers")
}
