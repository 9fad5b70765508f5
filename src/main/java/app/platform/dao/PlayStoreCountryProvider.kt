/*
 * A two-slot holder whose constructors pair a context with a database adapter, a database with an
 * InsertDao, a billing connection with a continuation, a state map with a function, table names
 * with a channel, or a handler with a map. Only the connection-and-continuation pair is read by
 * onBillingSetupFinished. That method checks the setup result and requests the billing config on
 * the client's executor under a timeout. Every outcome goes through a DataPlatformDao built from
 * the same pair, which closes the connection and resumes the continuation with the country code.
 */
package app.platform.dao

import adapters.InsertDao
import adapters.OrderQueryAdapter as DeletionOrUpdateAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.async.ResultContinuation
import app.billing.BillingConfigTask
import app.billing.BillingStatus
import app.billing.BillingStatuses
import app.channels.SignalChannel
import app.collection.CompactMap
import app.contract.Callback
import app.database.query.BillingServiceConnector as BillingConnection
import app.functions.IndexedFunction
import app.storage.LockedStorage
import app.util.IndexedHandler
import app.util.TaskRunnable
import app.platform.dao.DeleteQueryStatement as SharedStatement
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.google.android.gms.internal.play_billing.zze
import java.util.concurrent.Future
import nielsen.imi.acsdk.db.NxtDbAdapter

class PlayStoreCountryProvider : Callback {
	@JvmField
	var first: Any? = null

	@JvmField
	var second: Any? = null

	constructor(context: Context?) {
		// A null context leaves both slots null.
		if (context != null) {
			first = context
			second = NxtDbAdapter.getDbAdapter(context)
		}
	}

	constructor(database: AppDatabase_Impl) {
		first = database
		second = InsertDao(database, 13)
		SharedStatement(database, 13)
		SharedStatement(database, 14)
		DeletionOrUpdateAdapter(database, 27)
	}

	constructor(client: BillingConnection, continuation: ResultContinuation) {
		first = client
		second = continuation
	}

	constructor(states: Map<*, *>) {
		first = states
		// second holds the function that LockedStorage builds from an IndexedFunction bound to
		// this object.
		second = LockedStorage("Java nullability annotation states").createMemoizedFunction(IndexedFunction(this, 15))
	}

	constructor(tables: Array<String>, channel: SignalChannel) {
		second = channel
		first = tables
	}

	constructor() {
		first = IndexedHandler(29)
		second = CompactMap(16)
	}

	// Once billing is set up, requests the billing config; the country code is delivered to the continuation.
	fun onBillingSetupFinished(billingResult: BillingStatus) {
		// A zero code counts as success; any other code ends the connection and resumes with an
		// empty string.
		val code = billingResult.code
		val client = first as BillingConnection
		val continuation = second as ResultContinuation
		if (code == 0) {
			// Sharing the same client and continuation lets every failure below and the submitted
			// task report through onBillingConfigResponse.
			val listener = DataPlatformDao(client, continuation)
			if (!client.isConnected()) {
				zze.zzl("BillingClient", "Service disconnected.")
				val result = BillingStatuses.SERVICE_DISCONNECTED
				client.logResult(2, 13, result)
				listener.onBillingConfigResponse(result, null)
				return
			}
			if (!client.supportsBillingConfig) {
				zze.zzl("BillingClient", "Current client doesn't support get billing config.")
				val result = BillingStatuses.FEATURE_NOT_SUPPORTED
				client.logResult(32, 13, result)
				listener.onBillingConfigResponse(result, null)
				return
			}
			val task = BillingConfigTask(client, listener)
			val timeoutAction = TaskRunnable(client, 7, listener, false)
			// The timeout is posted on the calling thread's looper when it has one, otherwise on
			// the client's handler.
			val handler = if (Looper.myLooper() == null) client.handler else Handler(Looper.myLooper()!!)
			val executor = client.executor()
			var future: Future<*>? = null
			// The timeout is scheduled only when the executor accepted the task.
			run submit@{
				try {
					future = executor.submit(task)
				} catch (e1: Exception) {
					zze.zzm("BillingClient", "Async task throws exception!", e1)
					future = null
					return@submit
				}
				// The delay is 30000 × 0.95 = 28500 ms; the posted runnable wraps the future
				// together with timeoutAction.
				handler.postDelayed(TaskRunnable(future, 6, timeoutAction, false), (30000L * 0.95).toLong())
			}
			// A null future means submission threw, so the failure is reported synchronously.
			if (future == null) {
				val result = client.failureResult()
				client.logResult(25, 13, result)
				listener.onBillingConfigResponse(result, null)
				return
			}
		} else {
			AppLogger.w(
				"PlayStoreCountryProvider",
				"Billing setup failed with code: $code"
			)
			client.endConnection()
			if (continuation.isActive()) {
				continuation.resumeWith("")
			}
		}
	}
}
