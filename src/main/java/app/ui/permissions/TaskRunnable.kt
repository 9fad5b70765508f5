/*
 * Defers assorted work as a Runnable that can be posted to an executor or handler, choosing what
 * to do by kind when run. Each branch casts target and payload to the types it expects, so a wrong
 * pairing fails only when run, with a ClassCastException or, for null, a cast failure. Most
 * branches forward to a library or app method. Others notify listeners under a lock, settle or
 * cancel futures, finish a wrapped task before calling a completion hook, or geocode a location
 * into a cached address and a stored country code.
 */
package app.ui.permissions

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.util.LongSparseArray
import android.webkit.WebView
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import b.B_2
import com.ralrizo.applogger.AppLogger
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.`RemoteConfigKt$configUpdates$1$registration$1`
import app.location.LocationManager2
import app.platform.dao.HeadlessWebViewFetcher
import java.util.ArrayList

/**
 * Both target and payload are declared nullable, but every branch casts them to non-null types, so
 * both must be set for every kind. Any kind outside 0 to 17 falls to the font branch.
 */
class TaskRunnable constructor(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) :
    Runnable {

    override fun run() {
        when (this.kind) {
            0 -> {
                val dispatcher = this.target as A2.i;
                val id = this.payload as I2.j_2;
                // Each listener in j is called while the k monitor is held, so any code that
                // changes j under the same monitor cannot run while the list is being walked.
                synchronized(dispatcher.k) {
                    for (listener in (dispatcher.j as ArrayList<A2.d_2>)) {
                        listener.e(id, false);
                    }
                }
            }

            1 -> {
                val holder = this.target as A2.A_2;
                val future = this.payload as K2.k_2;
                if (holder.C.a is K2.a_2) {
                    future.cancel(true);
                }
            }

            2 -> {
                val owner = this.target as B2.d_2;
                val token = this.payload as A2.o_2;
                owner.b.r(token, 3);
            }

            3 -> {
                val listenersList = this.target as List<F2.b_2>
                val tracker = this.payload as G2.f_2
                for (listener in listenersList) {
                    listener.a(tracker.e)
                }
            }

            4 -> {
                val status = this.target as J2.w_2;
                val future = this.payload as K2.k_2;
                // This is the opposite check to kind 1: the foreground info is forwarded into
                // future only when status.a.a is not a K2.a_2, and otherwise future is cancelled.
                if (status.a.a !is K2.a_2) {
                    future.k(status.d.getForegroundInfoAsync());
                } else {
                    future.cancel(true);
                }
            }

            5 -> {
                val worker = this.target as ConstraintTrackingWorker;
                val future = this.payload as ListenableFuture<*>;
                // The worker's lock, flag and future are private in the library: reached by name.
                val field = { name: String -> ConstraintTrackingWorker::class.java.getDeclaredField(name).apply { isAccessible = true }.get(worker) }
                // Checking the flag and completing the future happen under the lock, so they cannot
                // interleave with other code holding that lock.
                synchronized(field("lock")!!) {
                    // When the constraints are unmet, the worker's own future is completed with
                    // retry and the delegate's future is ignored. Otherwise the worker's future is
                    // linked to the delegate's future.
                    if (field("areConstraintsUnmet") as Boolean) {
                        val workerFuture = field("future") as SettableFuture<ListenableWorker.Result>;
                        workerFuture.set(ListenableWorker.Result.retry());
                    } else {
                        (field("future") as SettableFuture<ListenableWorker.Result>).setFuture(future as ListenableFuture<ListenableWorker.Result>);
                    }
                }
            }

            6 -> {
                val webView = this.payload as WebView;
                (this.target as HeadlessWebViewFetcher).destroyWebView(webView);
            }

            // The finally block makes executor.a() run even if command throws; the exception still
            // propagates after it.
            7 -> {
                val command = this.target as Runnable
                val executor = this.payload as J2.p_2
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }

            8 -> {
                b.n_2.`_access$addObserverForBackInvoker`(this.target as b.n_2, this.payload as B_2)
            }

            9 -> {
                (this.target as JobInfoSchedulerService).jobFinished(this.payload as JobParameters, false)
            }

            10 -> {
                (this.target as RemovalListener<Any?, Any?>).onRemoval(this.payload as RemovalNotification<Any?, Any?>)
            }

            11 -> {
                UserMetadata.b(this.target as UserMetadata, this.payload as List<*>)
            }

            12 -> {
                DeviceCacheManager.a(this.target as DeviceCacheManager, this.payload as Context)
            }

            13 -> {
                AppStartTrace.a(
                    this.target as AppStartTrace,
                    this.payload as TraceMetric.Builder
                )
            }

            14 -> {
                val update = this.payload as ConfigUpdate;
                `RemoteConfigKt$configUpdates$1$registration$1`.a(
                    this.target as i8.v_2,
                    update
                )
            }

            15 -> {
                I3.a_2.R(
                    this.target as e0.d_2,
                    this.payload as LongSparseArray<*>
                )
            }

            16 -> {
                // Same shape as kind 7: owner.a() runs after the task whether the task ends
                // normally or throws.
                val task = this.payload as Runnable;
                val owner = this.target as J2.p_2
                try {
                    task.run()
                } finally {
                    owner.a()
                }
            }

            17 -> {
                val manager = this.target as LocationManager2;
                val location = this.payload as Location
                var address: Address? = null
                // Geocoder.getFromLocation blocks while it resolves the location and asks for at
                // most one result, so this branch belongs off the main thread.
                try {
                    val fromLocation =
                        ((manager.geocoder.value as Geocoder)
                            .getFromLocation(location.latitude, location.longitude, 1))
                    address = if (fromLocation != null) {
                        z6.n_2.P(fromLocation) as Address?
                    } else {
                        null
                    }
                    // lastAddress is overwritten even with null, which clears an address cached
                    // earlier when lookup gives nothing.
                    manager.lastAddress = address
                    if (address != null) {
                        val countryCode = address.countryCode
                        // Only a non-empty country code is stored, so an empty or missing one
                        // leaves the stored value unchanged.
                        if (countryCode != null && countryCode.length > 0) {
                            manager.preferences.setCountryCode(countryCode)
                            AppLogger.d(
                                "DMSLocationManager",
                                "Country code saved to preferences: $countryCode"
                            )
                        }
                    }
                    AppLogger.d(
                        "DMSLocationManager",
                        "Address cached: ${address?.locality}, ${address?.countryName}"
                    )
                } catch (e: Exception) {
                    // Any failure, including an I/O error from the geocoder, is logged and
                    // swallowed. If it happens before the assignment above, lastAddress keeps its
                    // earlier value.
                    AppLogger.e(
                        "DMSLocationManager",
                        "Error in background geocoding: ${e.message}"
                    )
                }
            }

            else -> {
                (this.target as l1.j_2).onFontRetrieved(this.payload as Typeface);
            }
        }

    }

}
