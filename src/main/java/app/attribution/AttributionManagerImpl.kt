package app.attribution

import android.net.Uri
import android.view.InputEvent
import com.google.common.util.concurrent.ListenableFuture
import app.concurrent.asListenableFuture
import app.measurement.AppTriggerRequest
import app.measurement.AttributionService
import app.measurement.DeletionRequest
import app.measurement.WebSourceRequest
import app.measurement.WebTriggerRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Implementation of [MeasurementManager] that runs the [AttributionService] calls in coroutines
 * and exposes them as ListenableFutures
 */
class AttributionManagerImpl(val service: AttributionService) : MeasurementManager() {

    /**
     * Fetch the current status of the measurement service
     * @return A ListenableFuture that resolves to a status code
     */
    override fun fetchStatus(): ListenableFuture<Int> {
        // Each call builds a new scope that is not stored, so this class cannot cancel the work
        // later. The service call runs on the Default dispatcher, not the caller's thread.
        return CoroutineScope(Dispatchers.Default).async {
            service.fetchStatus()
        }.asListenableFuture()
    }

    /**
     * Registers a trigger from the provided Uri
     * @param trigger The URI to register as a trigger
     * @return A ListenableFuture that resolves to Unit upon completion
     */
    override fun registerTrigger(trigger: Uri): ListenableFuture<Unit> {
        // Returns at once. An exception from the service is held in the Deferred and not thrown
        // from this method.
        return CoroutineScope(Dispatchers.Default).async {
            service.registerTrigger(trigger)
        }.asListenableFuture()
    }

    /**
     * Delete registrations based on the provided request; not supported here
     * @param deletionRequest The deletion request with criteria
     * @throws NullPointerException always
     */
    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    /**
     * Registers a source from the provided Uri and input event
     * @param attributionSource The URI representing the source
     * @param inputEvent The input event that triggered the source registration
     * @return A ListenableFuture that resolves to Unit upon completion
     */
    fun registerSource(attributionSource: Uri, inputEvent: InputEvent?): ListenableFuture<Unit> {
        // A null inputEvent is passed to the service unchanged. This method does not check or
        // replace it.
        return CoroutineScope(Dispatchers.Default).async {
            service.registerSource(attributionSource, inputEvent)
        }.asListenableFuture()
    }

    /**
     * Register a web source; not supported here
     * @param request The web source registration request
     * @throws NullPointerException always
     */
    fun registerWebSource(request: WebSourceRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    /**
     * Register a web trigger; not supported here
     * @param request The web trigger registration request
     * @throws NullPointerException always
     */
    fun registerWebTrigger(request: WebTriggerRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    /**
     * Register an app trigger; not supported here
     * @param request The app trigger registration request
     * @throws NullPointerException always
     */
    fun registerAppTrigger(request: AppTriggerRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }
}
