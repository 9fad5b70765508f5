/*
 * A two-slot holder whose untyped fields first and second are read differently by each constructor
 * and method. It serves as an event listener that runs first as a function, a rewards-state
 * updater that reads second as a RewardsViewModel, and a table of item positions plus a list of
 * full-span items that shift on insertions and removals. It also acts as a billing-config listener
 * holding a connection and a continuation, and as a cursor over extension entries that writes them
 * in slices. Callers must use only the methods that match how the object was built, since every
 * method casts the slots directly.
 */
package app.platform.dao

import androidx.recyclerview.widget.FullSpanItemAccess
import app.async.ResultContinuation
import app.billing.BillingStatus
import app.database.query.BillingServiceConnector as BillingConnection
import app.event.EventListener
import app.event.EventSource
import app.home2.RewardsUiState
import app.home2.RewardsViewModel
import com.android.billingclient.api.BillingConfig as BillingSettings
import app.protobuf.CodedOutput
import app.protobuf.ExtensionFields
import app.protobuf.ExtensionInfo
import app.protobuf.ExtensionMessage
import app.protobuf.FieldKind
import app.protobuf.MessagePart
import com.ralrizo.applogger.AppLogger
import java.util.Arrays

class DataPlatformDao : EventListener {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    /**
     * first keeps the iterator over the extension entries and second the current entry, or null
     * when there are none; writeUntil depends on second always being the next unwritten entry.
     */
    constructor(message: ExtensionMessage) {
        val iterator = message.extensions.fields.entries.iterator()
        first = iterator
        if (iterator.hasNext()) {
            second = iterator.next()
        }
    }

    /**
     * Both arguments are ignored; first must hold a no-argument function.
     */
    override fun onEvent(flag: Boolean, source: EventSource) {
        (first as Function0<*>).invoke()
    }

    override fun onFinished() {
        val state = (second as RewardsViewModel).mutableRewardsState
        // A modified copy is assigned rather than mutating the current state, so observers of
        // mutableRewardsState see a new value.
        state.value = (state.value as RewardsUiState).copy(showSupportPopup = true)
    }

    // Grows the position table so that it covers the given position; new slots hold -1.
    fun ensureSize(position: Int) {
        val data = first as IntArray?
        if (data == null) {
            // A missing table is created with at least 11 slots: position 3 gives size 11 (max(3,
            // 10) + 1), position 25 gives size 26.
            val array = IntArray(Math.max(position, 10) + 1)
            first = array
            Arrays.fill(array, -1)
            return
        }
        if (position >= data.size) {
            var length = data.size
            // Doubling until the length exceeds position: a size of 11 with position 30 grows to
            // 22 and then 44.
            while (length <= position) {
                length *= 2
            }
            val grown = IntArray(length)
            first = grown
            // Old entries are copied unchanged and only the new tail is filled with -1.
            System.arraycopy(data, 0, grown, 0, data.size)
            Arrays.fill(grown, data.size, grown.size, -1)
        }
    }

    /**
     * Makes room for inserted items: existing entries move right by itemCount, and full-span items
     * at or after positionStart are renumbered. Nothing happens when there is no table or
     * positionStart lies beyond it.
     */
    fun offsetForAddition(positionStart: Int, itemCount: Int) {
        val data = first as IntArray?
        if (data != null && positionStart < data.size) {
            val end = positionStart + itemCount
            ensureSize(end)
            val grown = first as IntArray
            // The copy length keeps the shifted block inside the array, so trailing entries drop
            // off. For example, with size 11 and 2 items inserted at 3, entries 3..8 move to 5..10
            // and slots 3 and 4 become -1.
            System.arraycopy(grown, positionStart, grown, end, grown.size - positionStart - itemCount)
            Arrays.fill(first as IntArray, positionStart, end, -1)
            val items = second as ArrayList<*>?
            if (items != null) {
                for (index in items.size - 1 downTo 0) {
                    val item = (second as ArrayList<*>)[index]
                    val position = FullSpanItemAccess.getPosition(item)
                    if (position >= positionStart) {
                        FullSpanItemAccess.setPosition(item, position + itemCount)
                    }
                }
            }
        }
    }

    /**
     * Entries after the removed range move left, the freed tail becomes -1, full-span items inside
     * the range are dropped and later ones are renumbered.
     */
    fun offsetForRemoval(positionStart: Int, itemCount: Int) {
        val data = first as IntArray?
        if (data != null && positionStart < data.size) {
            val end = positionStart + itemCount
            ensureSize(end)
            val grown = first as IntArray
            // With size 11 and 2 items removed at 3, end is 5, entries 5..10 move to 3..8, and
            // slots 9 and 10 are filled with -1.
            System.arraycopy(grown, end, grown, positionStart, grown.size - positionStart - itemCount)
            val shifted = first as IntArray
            Arrays.fill(shifted, shifted.size - itemCount, shifted.size, -1)
            val items = second as ArrayList<*>?
            if (items != null) {
                // The list is walked backwards so that removeAt does not shift elements that have
                // not been visited yet.
                for (index in items.size - 1 downTo 0) {
                    val item = (second as ArrayList<*>)[index]
                    val position = FullSpanItemAccess.getPosition(item)
                    if (position >= positionStart) {
                        // Only positions in [positionStart, end) are removed; removing 2 at 3
                        // drops items at 3 and 4 and moves an item at 7 to 5.
                        if (position < end) {
                            (second as ArrayList<*>).removeAt(index)
                        } else {
                            FullSpanItemAccess.setPosition(item, position - itemCount)
                        }
                    }
                }
            }
        }
    }

    fun onBillingConfigResponse(billingResult: BillingStatus, billingConfig: BillingSettings?) {
        val code = billingResult.code
        // The country stays empty when the code is non-zero, the config is null or reading it
        // throws; otherwise it is uppercased.
        var countryCode = ""
        if (code == 0 && billingConfig != null) {
            try {
                val reported: String = billingConfig.countryCode
                AppLogger.d("PlayStoreCountryProvider", "Play Billing country: $reported")
                countryCode = reported.uppercase()
            } catch (e: Exception) {
                AppLogger.e("PlayStoreCountryProvider", "getCountryCode() failed: ${e.message}")
            }
        } else {
            AppLogger.w("PlayStoreCountryProvider", "getBillingConfig failed with code: $code")
        }
        (first as BillingConnection).endConnection()
        val continuation = second as ResultContinuation
        // An inactive continuation is never resumed, so it receives at most one value from here.
        if (continuation.isActive()) {
            continuation.resumeWith(countryCode)
        }
    }

    // Writes the pending extensions whose field numbers are below end.
    fun writeUntil(end: Int, output: CodedOutput) {
        // Entries are written in the map's iteration order until one has a number not below end;
        // that entry stays in second for the next call.
        while (true) {
            val next = second as Map.Entry<*, *>?
            if (next == null || (next.key as ExtensionInfo).number >= end) {
                return
            }
            val descriptor = (second as Map.Entry<*, *>).key as ExtensionInfo
            val value = (second as Map.Entry<*, *>).value
            val type = descriptor.type
            val repeated = descriptor.isRepeated
            val number = descriptor.number
            // Each element of a repeated extension gets its own tag.
            if (repeated) {
                for (element in value as List<*>) {
                    if (type == FieldKind.GROUP) {
                        val group = element as MessagePart
                        // Groups are bracketed by start-group (wire type 3) and end-group (wire
                        // type 4) tags with the same field number instead of a length prefix.
                        output.writeTag(number, 3)
                        group.writeTo(output)
                        output.writeTag(number, 4)
                        continue
                    }
                    output.writeTag(number, type.wireType)
                    ExtensionFields.writeElement(output, type, element)
                }
            } else if (type == FieldKind.GROUP) {
                val group = value as MessagePart
                output.writeTag(number, 3)
                group.writeTo(output)
                output.writeTag(number, 4)
            } else {
                output.writeTag(number, type.wireType)
                ExtensionFields.writeElement(output, type, value)
            }
            val iterator = first as Iterator<*>
            if (iterator.hasNext()) {
                second = iterator.next() as Map.Entry<*, *>
                continue
            }
            // Once the iterator is exhausted second becomes null, so later calls return at once.
            second = null
        }
    }

    /**
     * Both slots stay null; ensureSize treats a null table as empty.
     */
    constructor()
}
