package app.coroutine

import android.os.Handler

/** Stand-in for a holder of the Android handler that queued tasks are posted to (DispatchLambda2 kind 13). */
class HandlerHolder(val handler: Handler)
