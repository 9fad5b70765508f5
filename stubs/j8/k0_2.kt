package j8

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for kotlinx-coroutines' obfuscated StateFlowImpl: a real MutableStateFlow, plus
 * l(expect, update), which sets the value (only while it equals expect, unless expect is null).
 */
class k0_2<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    constructor(initial: T) : this(MutableStateFlow(initial))

    fun l(expect: T?, update: T): Boolean {
        if (expect == null) {
            flow.value = update
            return true
        }
        return flow.compareAndSet(expect, update)
    }
}
