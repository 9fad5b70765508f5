/*
 * Bundles several unrelated two-argument operations behind one Function2, with the variant fixed
 * at construction choosing the branch on each call. Branch 0 walks a request's register table
 * group by group and saves each occupied slot into the request's state map. The other branches
 * combine coroutine contexts, count or pick x_2 values, append to an A_2 state, or build
 * serializers.
 */
package app.sync

import kotlin.coroutines.CoroutineContext
import l8.A_2
import l8.x_2

@Suppress("UNCHECKED_CAST")
class MultiCaseFunction : Function2<Any?, Any?, Any?> {
    val variant: Int

    constructor(marker: Byte, variant: Int) {
        this.variant = variant
    }

    // This constructor always selects case 6
    constructor(unused: Int) {
        this.variant = 6
    }

    /**
     * Casts follow the chosen branch, so arguments of another kind throw ClassCastException; a
     * variant outside 0 to 10 runs the last branch.
     */
    override fun invoke(actionList: Any?, next: Any?): Any? {
        return when (variant) {
            0 -> {
                val request = next as ResourceRequest
                val registers = request.registers
                val keys = registers.b
                val values = registers.c
                val metadata = registers.a
                // Each Long packs eight one-byte slot markers, and groups 0 through size-2 are
                // scanned, so a metadata size of 1 gives -1 and scans nothing.
                val lastGroup = metadata.size - 2
                val states = request.states as MutableMap<Any?, Any?>
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Only groups that hold at least one full slot
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 before the last group and 7 on it: when group equals
                            // lastGroup, 0.inv() is -1 and ushr 31 yields 1, so 8 - 1 is 7.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A byte below 128 marks an occupied slot, whose index is
                                // group*8+slot; for example, group 1 slot 2 reads keys[10] and
                                // values[10].
                                if ((slots and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val map = (values[index] as ActionRegister<*, *>).performSave()
                                    // An empty save removes the key rather than storing an empty
                                    // map.
                                    if (map.isEmpty()) {
                                        states.remove(key)
                                    } else {
                                        states.put(key, map)
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                if (states.isEmpty()) null else states
            }
            1 -> next
            2 -> actionList as Boolean
            3 -> (actionList as CoroutineContext).plus(next as CoroutineContext.Element)
            4 -> (actionList as CoroutineContext).plus(next as CoroutineContext.Element)
            5 -> (actionList as Int) + 1
            6 -> {
                O6.a_2.g(actionList as Q.m_2, Q.y_2.C(1))
                Unit
            }
            7 -> {
                var result = actionList
                if (next is x_2) {
                    // A non-Int accumulator counts as 1: 2 becomes 3, null becomes 2, and 0 is
                    // replaced by the x_2 itself.
                    val count = (actionList as? Int) ?: 1
                    result = if (count == 0) next else count + 1
                }
                result
            }
            8 -> {
                var found = actionList as x_2?
                if (found == null) {
                    found = next as? x_2
                }
                found
            }
            9 -> {
                val state = actionList as A_2
                if (next is x_2) {
                    val value = next.b(state.a)
                    // b and c are filled in step at d, so each stored value sits at the same index
                    // as the x_2 it came from.
                    val index = state.d
                    state.b[index] = value
                    state.d = index + 1
                    state.c[index] = next
                }
                state
            }
            10 -> {
                val clazz = actionList as T6.d_2
                val types = next as List<*>
                val serializers = m7.b_2.X(z8.a_2.a, types, true)!!
                m7.b_2.R(clazz, serializers, s8.g_2(types, 0))
            }
            else -> {
                val clazz = actionList as T6.d_2
                val types = next as List<*>
                val serializers = m7.b_2.X(z8.a_2.a, types, true)!!
                val serializer = m7.b_2.R(clazz, serializers, s8.g_2(types, 1))
                if (serializer != null) m5.h_2.i(serializer) else null
            }
        }
    }
}
