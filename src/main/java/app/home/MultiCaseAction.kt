/*
 * Runs one of many small actions chosen by kind, and each case reads its inputs from the untyped
 * first and second fields by cast. The cases range from home and page navigation, network callback
 * removal, consent clearing and dialog closing to walking a hash set, locating a value in
 * composition data, decoding an image and checking serial names for clashes. Each case returns its
 * own value, often Unit, and a wrong input type throws ClassCastException. Any kind not listed
 * falls to the last branch, which builds a name-to-index map.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.manage.view.ManagePlatformActivity
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.torvetia.dms.HomeActivity
import com.torvetia.dms.MainActivity
import android.net.ConnectivityManager.NetworkCallback as ConnectivityCallback
import connectivity.ConnectivityObserver
import permission.ConsentItemsViewModel as ConsentViewModel
import app.home2.HomeViewModel
import java.nio.ByteBuffer
import kotlin.jvm.functions.Function0
import pager.PagerViewModel

/**
 * A call is valid only when kind is paired with first and second values of the matching types, and
 * nothing checks this before casting.
 */
class MultiCaseAction(
     val kind: Int,
     val first: Any?,
     val second: Any?,
) : Function0<Any?> {
    /**
     * The adapter becomes first and the state becomes second, in that order, producing a kind-13
     * action.
     */
    constructor(c: MutableState<*>, adapter: Q.g0_2) : this(13, adapter, c)

    override fun invoke(): Any? {        return when (kind) {
            0 -> {
                val composeScope = first as HomeActivity
                val targetRegistry = second as MutableState<*>
                // This case returns the helper's result directly rather than Unit.
                return HomeActivity.handleStateAction(composeScope, targetRegistry)
            }
            1 -> {
                val composeScope = first as HomeActivity
                val targetRegistry = second as HomeViewModel
                return HomeActivity.handleHomeAction(composeScope, targetRegistry)
            }
            2 -> {
                val activity = first as MainActivity
                val url = (second as MutableState<*>).value as String
                activity.openHomePage(url)
                return Unit
            }
            3 -> {
                val connectivityManager = (first as ConnectivityObserver).connectivityManager
                // The callback must be the same instance that was registered earlier, because
                // ConnectivityManager rejects an unknown one with IllegalArgumentException.
                connectivityManager.unregisterNetworkCallback(second as ConnectivityCallback)
                return Unit
            }
            4 -> {
                val viewModel = first as ConsentViewModel
                val consentItems = viewModel.consentItemsState
                // The ids are collected before the items are reset, since afterwards no item is
                // checked: with item A checked and item B unchecked, the ids are [A], and A
                // becomes unchecked and collapsed.
                val optedInIds = ArrayList(
                    consentItems.value
                        .filter { it.isChecked }
                        .map { it.id }
                )

                val updatedItems = consentItems.value.map { item ->
                    if (item.isChecked) item.copy(isChecked = false, isExpanded = false)
                    else item
                }

                // The state is written before the callback receives the id list, so the callback
                // sees the cleared items.
                consentItems.value = updatedItems
                (second as Function1<Any?, *>).invoke(optedInIds)
                return Unit
            }
            5 -> {
                val platform = first as PlatformUiState
                AppLogger.d(
                    "ManagePlatformActivity",
                    "Close the disconnect dialog:${platform.id}:${platform.name}"
                )
                val activity = second as ManagePlatformActivity
                // Closes the dialog and clears the pending disconnect without calling the view
                // model, unlike the skip action.
                activity.setShowDisconnectDialog(false)
                activity.setPendingDisconnect(null)
                return Unit
            }
            6 -> {
                val list = first as q.H_2<*>
                val elements = list.b
                val metadata = list.a
                // Each metadata Long is walked one byte per slot for up to 8 slots, so word i
                // covers elements i*8 through i*8+7; with fewer than two words, nothing is
                // visited.
                val lastIndex = metadata.size - 2
                // Visit every occupied slot of the hash set
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // bitCount is 8 for every word before lastIndex and 7 for the word at
                            // lastIndex, because when i equals lastIndex, (0).inv() ushr 31 is 1.
                            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until bitCount) {
                                // A low byte below 0x80 marks a slot whose element at index i*8+j
                                // is passed on; for example, i=1 and j=3 reads element 11.
                                if ((slot and 0xFFL) < 0x80L) {
                                    val item = elements[(i shl 3) + j]
                                    (second as Q.x_2).z(item)
                                }
                                slot = slot shr 8
                            }
                            // A short word occurs only at lastIndex, so the walk ends there.
                            if (bitCount != 8) {
                                return Unit
                            }
                        }
                        if (i == lastIndex) {
                            return Unit
                        }
                        i++
                    }
                }
                return Unit
            }
            7 -> {
                val context = first as Context
                // The intent carries the "reconnect" origin extra and is launched through the
                // caller's result launcher, so the caller can react to the result.
                val intent = Intent(context, ManagePlatformActivity::class.java)
                intent.putExtra("extra_origin", "reconnect")
                val launcher = second as ActivityResultLauncher<Intent>
                launcher.launch(intent)
                return Unit
            }
            8 ->{
                val loweredState =
                    (first as b0.c_2).a
                // The result stays an empty list when loweredState.C is false or the value is not
                // found.
                var loweredNode: Any? = emptyList<Any?>()
                if (loweredState.C) {
                    val anchor = loweredState.c
                    val reader = anchor.c()
                    var location: b0.h_2? = null
                    try {
                        var groupIndex = 0
                        // Scans groups in order, checking the group's own data first and then each
                        // of its slots. A match is either the identical object in second or a
                        // Q.D0_2 whose a field is that object, and the first match wins.
                        groups@ while (groupIndex < anchor.b) {
                            if (reader.l(groupIndex)) {
                                val data = reader.n(groupIndex)
                                if (data === second || (data as? Q.D0_2)?.a === second) {
                                    // A null slot marks a match on the group's own data rather
                                    // than on one of its slots.
                                    location = b0.h_2(groupIndex, null)
                                    break
                                }
                            }

                            // Slots of this group end where the next group's slots begin
                            val slots = reader.b
                            val startSlotIndex = Q.K0_2.c(slots, groupIndex)
                            val nextGroupIndex = groupIndex + 1
                            // The end comes from field 4 of the next group's five-int record, or
                            // from reader.e for the last group, and the slot count is end minus
                            // start.
                            val endSlotIndex =
                                if (nextGroupIndex < reader.c) slots[nextGroupIndex * 5 + 4] else reader.e

                            val slotsCount = endSlotIndex - startSlotIndex
                            for (slotIndex in 0 until slotsCount) {
                                val data = reader.h(groupIndex, slotIndex)
                                if (data === second || (data as? Q.D0_2)?.a === second) {
                                    location = b0.h_2(groupIndex, slotIndex)
                                    break@groups
                                }
                            }

                            groupIndex = nextGroupIndex
                        }
                    } finally {
                        // This runs in finally, so it happens whether the scan finishes, breaks
                        // out on a match or throws.
                        reader.c()
                    }
                    if (location != null) {
                        val group = location.a
                        val slot = location.b
                        // C is checked again before a second reader is opened for the found
                        // location.
                        if (loweredState.C) {
                            val traceReader = anchor.c()
                            try {
                                loweredNode = com.sun.jna.n_2.W(traceReader, group, slot)
                            } finally {
                                traceReader.c()
                            }
                        }
                        // On a match, the result of W is followed by the entries from
                        // loweredState.G().
                        loweredNode =
                            (loweredNode as Collection<Any?>) + (loweredState.G() as Iterable<Any?>)
                    }
                }
                return loweredNode
            }
            9 -> {
                val bearerToken = first as f3.f_2
                val lowercaseSelector = second as T6.d_2
                // Returns a one-element list holding the pair.
                return listOf(bearerToken to lowercaseSelector)
            }
            10->{
                val serializer = first as d8.l_2
                return serializer.a(second as String)
            }
            11->{
                val requestedWidth = second as kotlin.jvm.internal.t_2
                val options = first as g3.e_2
                var inputStream: d3.o_2 = options.a
                // The stream is replaced by a new d3.q_2 wrapping it only when options.c is set
                // and one of the two g3.f_2 values matches at offset 0.
                if (options.c) {
                    val sourceType = inputStream.U()
                    if (sourceType.e(0L, g3.f_2.b) || sourceType.e(0L, g3.f_2.a)) {
                        val source = T6.G_2.l(h3.a_2(inputStream.U()))
                        inputStream = d3.q_2(source, inputStream.O(), null)
                    }
                }
                // use closes the input once decoding ends, even if decoding fails.
                return inputStream.use { imageInput ->
                    val source: ImageDecoder.Source = T6.G_2.O(imageInput, options.b, true)
                        ?: ImageDecoder.createSource(
                            imageInput.U().use { buffered ->
                                buffered.I(Long.MAX_VALUE)
                                // When T6.G_2.O returns null, the whole stream is buffered:
                                // I(Long.MAX_VALUE) is called first, then a direct buffer sized
                                // from a().b is filled until q() reports done, and flip sets the
                                // limit to the bytes written and the position to 0 so ImageDecoder
                                // reads from the start.
                                val buffer = ByteBuffer.allocateDirect(buffered.a().b.toInt())
                                while (!buffered.a().q()) {
                                    buffered.a().read(buffer)
                                }
                                buffer.flip()
                                buffer
                            }
                        )
                    // decodeDrawable receives the d3.u_2 built from options and requestedWidth,
                    // and the drawable is the case's return value.
                    val decoded = ImageDecoder.decodeDrawable(
                        source,
                        d3.u_2(options, requestedWidth, 1)
                    )
                    decoded
                }
            }
            12->{
                val platformId = (second as MutableState<*>).value as Boolean
                val target = first as PagerViewModel
                // The splash shows exactly when the state holds false: true hides it and false
                // shows it.
                target.showSplash.value = !platformId
                return Unit
            }
            13->{
               val positionIndexToUpdate = (second as MutableState<Any?>)
                // The state is cleared before j is called with one more than i().
                positionIndexToUpdate.value = null
                (first as Q.g0_2).j(first.i() + 1)
                return Unit
            }
            14->{
                val params = first as w8.y_2<*>
                val clashingEntries = params.a.iterator()
                // Each entry name is added with a false flag, in the iteration order of params.a.
                val nameList: w8.d0_2 = w8.x_2(second as String, params.a.size)
                while (clashingEntries.hasNext()) {
                    val candidateEntry = clashingEntries.next()
                    nameList.j(candidateEntry.name, false)
                }

                return nameList
            }
            else->{
                // A LinkedHashMap keeps the names in the order the elements are visited, from
                // index 0 upward.
                val message: LinkedHashMap<String,Int> = LinkedHashMap()
                val paramsForSerialName = second as x8.b_2
                val pos = first as u8.g_2
                y8.j_2.j(pos, paramsForSerialName)
                for (i in 0 until pos.e()) {
                    // An element contributes names only when it has exactly one x8.o_2 annotation;
                    // with none or several, singleOrNull gives null and the element is skipped.
                    pos.g(i).filterIsInstance<x8.o_2>().singleOrNull()?.names?.forEach { str ->
                        val kind = if (pos.kind == u8.i.c) { "enum value" } else { "property" }
                        // A name that is already claimed throws, even when the same element lists
                        // it twice. For example, element 0 claiming "id" and then element 2
                        // claiming "id" fails with a message naming elements 2 and 0, and the
                        // message says "enum value" when pos.kind is u8.i.c and "property"
                        // otherwise.
                        if (message.containsKey(str)) {
                            val declaredNameIndex = message.getValue(str)
                            throw s8.j_2("The suggested name '$str' for $kind ${pos.f(i)} is already one of the names for $kind ${pos.f(declaredNameIndex)} in $pos")
                        }
                        message[str] = i
                    }
                }
                // An empty result is returned as emptyMap instead of the empty LinkedHashMap.
                return if (message.isEmpty()) emptyMap<String, Int>() else message
            }
        }
    }

}
