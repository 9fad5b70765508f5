package flow

import kotlin.coroutines.CoroutineContext

/** Stand-in for kotlinx.coroutines' safe flow collector: the context it collects in. */
class ContextHolder(val collectContext: CoroutineContext)
