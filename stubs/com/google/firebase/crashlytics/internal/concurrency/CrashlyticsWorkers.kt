// Stand-in for Crashlytics' worker-thread checks (the registry serves no build of it): a whether the
// current thread is a background worker, b a blocking worker, c not the main thread.
package com.google.firebase.crashlytics.internal.concurrency

import android.os.Looper

class CrashlyticsWorkers {
    companion object {
        fun a(): Boolean = Thread.currentThread().name.contains("Firebase Background Thread")

        fun b(): Boolean = Thread.currentThread().name.contains("Firebase Blocking Thread")

        fun c(): Boolean = Looper.getMainLooper()?.thread !== Thread.currentThread()
    }
}
