package j8

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for kotlinx-coroutines' obfuscated StateFlowImpl: a real MutableStateFlow, plus
 * l(expect, update), which sets the value (only while it equals expect, unless expect is null).
 */
class k0_2(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    fun l(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            flow.value = update
            return true
        }
        return flow.compareAndSet(expect, update)
    }
}
