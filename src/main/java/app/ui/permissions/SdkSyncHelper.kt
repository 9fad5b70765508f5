/*
 * Holds static helpers in its companion object and uses its instances as logging callbacks for
 * several request listeners. The companion offers a binary search over a sorted, newline-separated
 * byte table, a watchdog queue ordered by deadline, encoding of ALPN protocol names, hex and UTF-8
 * conversion into R8.k_2, path conversion, Typeface creation, and a span-aware delete of text
 * around the cursor. scheduleTimeout and awaitTimeout share one singly linked queue whose sentinel
 * head is R8.e_2.l, and use R8.e_2.i to wake or park the waiting side. scheduleTimeout must run
 * first, because awaitTimeout reads the head with !! and throws while it is still null. Each
 * instance carries a kind code that picks the log text and level in the shared callbacks.
 */
package app.ui.permissions

import app.consent.ConsentHolder
import app.platform.dao.PlayStoreCountryProvider
import android.graphics.Typeface
import android.text.Editable
import android.text.Selection
import com.ralrizo.applogger.AppLogger
import com.google.android.datatransport.Transformer
import com.google.android.gms.internal.play_billing.zzlk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.EOFException
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import nielsen.confluence.nlsdk.listeners.NlsGzRequestListener
import nielsen.imi.acsdk.listeners.NxtGzRequestListener
import nlsn.emm.vpn.utils.NxtUtils

/**
 * kind picks the branch in onRequestError, onRequestStarted, onRetriesExpired and noRecordFound:
 * 22 and 23 have their own texts and every other value takes the else branch. The three
 * onRequestCompleted overloads and the collection callbacks ignore kind.
 */
class SdkSyncHelper(val kind: Int) :
    B8.a_2, E1.c_2, Transformer<Any, Any>, P0.x_2,
    NxtGzRequestListener, NlsGzRequestListener, nlsn.emm.vpn.vpn.listeners.NxtGzRequestListener {
    companion object {
        @JvmField
        var instance: SdkSyncHelper? = null

        /**
         * Binary search over newline-separated entries in [bytes] for the entry equal to
         * [labels] joined with '.', starting at [labelIndex]. Returns the entry or null.
         */
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // The search range [low, high) is a range of byte offsets, not of entry indexes.
            // Entries must be sorted in unsigned-byte order for a match to be found.
            var high = bytes.size
            var low = 0
            while (low < high) {
                var mid = (low + high) / 2
                // Moves mid back to the '\n' before the entry that contains it, or to -1 for the
                // first entry, so start always lands on the first byte of an entry.
                while (mid > -1 && bytes[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val start = mid + 1
                var length = 1
                var end: Int
                // Scans forward to the '\n' that ends the entry, so the table's last entry must
                // also end with '\n' or the index runs past the array.
                while (true) {
                    end = start + length
                    if (bytes[end] == '\n'.code.toByte()) {
                        break
                    }
                    length++
                }
                val entryLength = end - start
                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var entryByteIndex = 0
                var compareResult: Int
                // Compares the key, meaning the labels from labelIndex onward joined with '.',
                // against the entry one unsigned byte at a time. The loop stops at the first
                // difference, at the end of the entry, or at the end of the last label.
                while (true) {
                    val labelByte: Int
                    // Between labels a '.' is compared that is not stored in any label.
                    // labelByteIndex is set to -1 below so that the shared increment after this
                    // comparison brings it to 0 at the start of the next label.
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        labelByte = labels[currentLabel][labelByteIndex].toInt() and 0xff
                    }
                    val entryByte = bytes[start + entryByteIndex].toInt() and 0xff
                    compareResult = labelByte - entryByte
                    if (compareResult != 0) {
                        break
                    }
                    entryByteIndex++
                    labelByteIndex++
                    if (entryByteIndex == entryLength) {
                        break
                    }
                    if (labels[currentLabel].size != labelByteIndex) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    labelByteIndex = -1
                }
                // A positive difference means the key sorts after this entry, so the search
                // continues past its '\n'. A negative one falls through to high = mid and searches
                // before it.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = end + 1
                        continue
                    }
                    // When the common prefix matches, the lengths decide. A key longer than the
                    // entry sorts after it and a shorter one sorts before it. Only when both have
                    // 0 bytes left is the entry returned. Example: labels ["a","b"] against entry
                    // "a.b" match 'a', '.', 'b' and leave 0 and 0, so "a.b" is returned.
                    val entryRemaining = entryLength - entryByteIndex
                    var labelRemaining = labels[currentLabel].size - labelByteIndex
                    for (index in currentLabel + 1 until labels.size) {
                        labelRemaining += labels[index].size
                    }
                    if (labelRemaining >= entryRemaining) {
                        if (labelRemaining <= entryRemaining) {
                            return String(bytes, start, entryLength, StandardCharsets.UTF_8)
                        }
                        low = end + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        /** Starts the watchdog thread if needed and inserts [node] into the queue ordered by deadline. */
        @JvmStatic
        fun scheduleTimeout(node: R8.e_2, timeoutNanos: Long, hasDeadline: Boolean) {
            // The first call creates the sentinel head and starts the watchdog thread as a daemon,
            // so that thread does not keep the JVM running.
            if (R8.e_2.l == null) {
                R8.e_2.l = R8.e_2()
                val thread: Thread = R8.b_2("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            // Picks the absolute deadline g. With both a timeout and node.c() it takes the earlier
            // one: a 5 s timeout and a deadline 3 s away give now + 3 s. With only one of them it
            // uses that one. With neither it throws AssertionError.
            if (timeoutNanos != 0L && hasDeadline) {
                node.g = Math.min(timeoutNanos, node.c() - now) + now
            } else if (timeoutNanos != 0L) {
                node.g = timeoutNanos + now
            } else {
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.g = node.c()
            }
            // Deadlines are compared as offsets from the same now rather than as raw nanoTime
            // values, which keeps the ordering correct even if nanoTime wraps.
            val remaining = node.g - now
            var previous = R8.e_2.l!!
            var next: R8.e_2?
            while (true) {
                next = previous.f
                if (next == null || remaining < next.g - now) {
                    break
                }
                previous = next
            }
            node.f = next
            previous.f = node
            // The waiting side is woken only when the new node becomes the earliest one, because
            // only then does the time it is waiting for get shorter.
            if (previous === R8.e_2.l) {
                R8.e_2.i.signal()
            }
        }

        @JvmStatic
        fun isNotClassFile(path: R8.z_2): Boolean {
            return !d8.v_2.V(path.b(), ".class", true)
        }

        @JvmStatic
        fun alpnProtocolNames(protocols: List<*>): ArrayList<String> {
            // Every element is cast to D8.y_2, so a list with any other type throws
            // ClassCastException. HTTP_1_0 entries are dropped, and the a strings of the rest are
            // kept in their original order.
            val filtered = ArrayList<D8.y_2>()
            for (protocol in protocols) {
                if (protocol as D8.y_2 != D8.y_2.HTTP_1_0) {
                    filtered.add(protocol)
                }
            }
            val names = ArrayList<String>(z6.p_2.z(filtered, 10))
            for (protocol in filtered) {
                names.add(protocol.a)
            }
            return names
        }

        /**
         * Waits for the next node in the watchdog queue to time out. Returns the head node when the
         * queue stayed empty for the idle period, the timed-out node, or null if nothing is due yet.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): R8.e_2? {
            val head = R8.e_2.l!!
            val node = head.f
            // When the queue is empty, it waits up to R8.e_2.j milliseconds. It returns the head
            // only if the queue is still empty and at least R8.e_2.k nanoseconds have passed. A
            // wake-up that comes earlier returns null, so the caller checks again.
            if (node == null) {
                val startNanos = System.nanoTime()
                R8.e_2.i.await(R8.e_2.j, TimeUnit.MILLISECONDS)
                val currentHead = R8.e_2.l!!
                if (currentHead.f == null && System.nanoTime() - startNanos >= R8.e_2.k) {
                    return R8.e_2.l
                }
                return null
            }
            val now = System.nanoTime()
            val waitNanos = node.g - now
            // The first node is not due yet, so this waits out its remaining time and returns null
            // instead of returning the node. The queue may have changed during the wait, so the
            // caller must call again.
            if (waitNanos > 0L) {
                R8.e_2.i.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // The first node is due: it is unlinked from the head, its link is cleared, and its e
            // state is set to 2 before it is handed back.
            val currentHead = R8.e_2.l!!
            currentHead.f = node.f
            node.f = null
            node.e = 2
            return node
        }

        /** Encodes the protocol names, each prefixed by its length byte. */
        @JvmStatic
        @Throws(EOFException::class)
        fun concatLengthPrefixed(protocols: List<*>): ByteArray {
            val buffer = R8.h_2()
            for (name in alpnProtocolNames(protocols)) {
                // The prefix is name.length, a count of UTF-16 chars, so it equals the byte count
                // only for names made entirely of single-byte characters.
                buffer.p0(name.length)
                buffer.u0(name)
            }
            return buffer.W(buffer.b)
        }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: P0.t_2, style: Int): Typeface {
            // Returns Typeface.DEFAULT directly only when style is 0, weight is P0.t_2.e and the
            // family is null or empty. A non-null empty family with any other weight or style
            // still reaches Typeface.create("", 0) below.
            if (style == 0 && weight == P0.t_2.e && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            // Only style 1 makes the result italic; every other style value gives an upright face.
            // The family Typeface is built with style 0 and then re-weighted to weight.a.
            return Typeface.create(
                if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0),
                weight.a,
                style == 1
            )
        }

        @JvmStatic
        fun decodeHex(hex: String): R8.k_2 {
            // A string of odd length cannot fill whole bytes, so it is rejected before any work is
            // done. The result then always has hex.length / 2 bytes.
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $hex")
            }
            val size = hex.length / 2
            val result = ByteArray(size)
            for (index in 0 until size) {
                val charIndex = index * 2
                // Each byte combines two characters: the value for the first character is shifted
                // 4 bits left, and the value for the second is added to it.
                val high = S8.b_2.a(hex[charIndex]) shl 4
                result[index] = (S8.b_2.a(hex[charIndex + 1]) + high).toByte()
            }
            return R8.k_2(result)
        }

        @JvmStatic
        fun encodeUtf8(text: String): R8.k_2 {
            val bytes = text.toByteArray(d8.a_2.a)
            val byteString = R8.k_2(bytes)
            // Keeps the source string on the result next to its bytes.
            byteString.c = text
            return byteString
        }

        @JvmStatic
        fun toPath(path: String): R8.z_2 {
            val buffer = R8.h_2()
            buffer.u0(path)
            return S8.c_2.d(buffer, false)
        }

        @JvmStatic
        fun fileToPath(file: File): R8.z_2 {
            // File.toString gives the path exactly as the File was built, so a relative File
            // yields a relative path.
            val path = file.toString()
            return toPath(path)
        }

        /**
         * Deletes text around a collapsed selection, widened to cover any overlapping
         * [K1.u_2] spans. Returns true only when such spans were found and removed.
         */
        @JvmStatic
        fun handleDeleteSurroundingText(
            inputConnection: M1.b_2,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // Null text, or a negative length on either side, returns false and leaves the text
            // unchanged.
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                var selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // Only a collapsed cursor is handled. A missing selection or a range that covers
                // text returns false.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var deleteEnd: Int
                    if (inCodePoints) {
                        // Step back over code points; a broken surrogate pair makes the range invalid.
                        var remainingBefore = Math.max(beforeLength, 0)
                        val lengthBefore = editable.length
                        var validStart = false
                        // Example: in "a😀" with the cursor at 3 and beforeLength 1, index 2 is a
                        // low surrogate, which sets inPair. Index 1 is a high surrogate, which
                        // completes one code point, so the start becomes 1. Running off the front
                        // of the text is accepted, clamped to 0, only when no pair is half read.
                        if (selectionStart >= 0 && lengthBefore >= selectionStart && remainingBefore >= 0) {
                            var inPair = false
                            while (true) {
                                if (remainingBefore == 0) {
                                    validStart = true
                                    break
                                }
                                selectionStart--
                                if (selectionStart < 0) {
                                    if (!inPair) {
                                        selectionStart = 0
                                        validStart = true
                                    }
                                    break
                                }
                                val ch = editable[selectionStart]
                                if (inPair) {
                                    if (!Character.isHighSurrogate(ch)) {
                                        break
                                    }
                                    remainingBefore--
                                    inPair = false
                                    continue
                                }
                                if (!Character.isSurrogate(ch)) {
                                    remainingBefore--
                                    continue
                                }
                                if (Character.isHighSurrogate(ch)) {
                                    break
                                }
                                inPair = true
                            }
                        }
                        // -1 marks an invalid start and is checked together with the end below.
                        if (!validStart) {
                            selectionStart = -1
                        }
                        // Step forward over code points with the same surrogate rules.
                        var remainingAfter = Math.max(afterLength, 0)
                        var end = selectionEnd
                        val textLength = editable.length
                        deleteEnd = -1
                        if (end >= 0 && textLength >= end && remainingAfter >= 0) {
                            var inPair = false
                            while (true) {
                                if (remainingAfter == 0) {
                                    deleteEnd = end
                                    break
                                }
                                // Reaching the end of the text stops the scan early. The end is
                                // clamped to the text length unless a high surrogate is still
                                // waiting for its low half.
                                if (end >= textLength) {
                                    if (!inPair) {
                                        deleteEnd = textLength
                                    }
                                    break
                                }
                                val ch = editable[end]
                                if (inPair) {
                                    if (!Character.isLowSurrogate(ch)) {
                                        break
                                    }
                                    remainingAfter--
                                    end++
                                    inPair = false
                                    continue
                                }
                                if (!Character.isSurrogate(ch)) {
                                    remainingAfter--
                                    end++
                                    continue
                                }
                                if (Character.isLowSurrogate(ch)) {
                                    break
                                }
                                end++
                                inPair = true
                            }
                        }
                        // If either direction splits a surrogate pair, the method returns false
                        // and nothing is deleted.
                        if (selectionStart == -1 || deleteEnd == -1) {
                            return false
                        }
                    } else {
                        // In char units both ends are simply clamped to the text. Example: a
                        // cursor at 2 with beforeLength 5 starts at 0.
                        selectionStart = Math.max(selectionStart - beforeLength, 0)
                        deleteEnd = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    // getSpans returns every K1.u_2 span that overlaps the range. The loop widens
                    // the range to their outer bounds so that each such span is deleted whole
                    // rather than cut in half.
                    val spans = editable.getSpans(selectionStart, deleteEnd, K1.u_2::class.java)
                    // When no such span overlaps the range, it returns false and deletes nothing,
                    // even though a range was computed.
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            selectionStart = Math.min(spanStart, selectionStart)
                            deleteEnd = Math.max(spanEnd, deleteEnd)
                        }
                        // The range is clamped again because span bounds may reach past what the
                        // code-point scan allowed.
                        val deleteFrom = Math.max(selectionStart, 0)
                        val deleteTo = Math.min(deleteEnd, editable.length)
                        inputConnection.beginBatchEdit()
                        editable.delete(deleteFrom, deleteTo)
                        inputConnection.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun isAndroid(): Boolean {
            // Returns true only when the property equals "Dalvik" exactly; a missing property
            // gives false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }

    /**
     * Fixes kind at 10, so these callbacks take their else branches. The map built here is not
     * kept.
     */
    constructor(holder: ConsentHolder) : this(10) {
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * Fixes kind at 4, so these callbacks take their else branches as well.
     */
    constructor(provider: PlayStoreCountryProvider) : this(4)

    private fun ignoreError(e: Exception?, code: Int, retryCount: Int) {
    }

    override fun onRequestCompleted(base: nielsen.confluence.nlsdk.model.ResponseBase, code: Int, retryCount: Int) {
        AppLogger.i("SdkInitializer", "NlsSyncManager: onRequestCompleted")
    }

    override fun onRequestCompleted(base: nielsen.imi.acsdk.model.ResponseBase, code: Int, retryCount: Int) {
        AppLogger.i("SdkInitializer", "AcsSyncManager: onRequestCompleted")
    }

    /**
     * Kind 22 stays silent, kind 23 logs at debug level, and every other kind logs at error level
     * with the code and retry count.
     */
    override fun onRequestError(e: Exception?, code: Int, retryCount: Int) {
        when (this.kind) {
            22 -> {
            }

            23 -> {
                AppLogger.d(
                    "SdkInitializer",
                    "NlsSyncManager: onRequestError ${e?.message ?: ""}"
                )
            }

            else -> {
                AppLogger.e(
                    "SdkInitializer",
                    "VpnSyncManager: onRequestError: {${e?.message ?: ""}}\n p1 - $code" + "\n, p2 - $retryCount"
                )
            }
        }
    }

    override fun onRequestStarted(code: Int, retryCount: Int) {
        when (this.kind) {
            22 -> {
                AppLogger.i("SdkInitializer", "AcsSyncManager: onRequestCompleted")
            }

            23 -> {
                AppLogger.d("SdkInitializer", "NlsSyncManager: onRequestStarted")
            }

            else -> {
                AppLogger.d(
                    "SdkInitializer",
                    "VpnSyncManager: onRequestStarted : p0 - $code" + "\n, p1 - $retryCount"
                )
            }
        }
    }

    /**
     * For kind 22 the message goes to the Crashlytics log. If that call throws, the exception is
     * recorded as a non-fatal instead of being thrown on.
     */
    override fun onRetriesExpired(message: String?, code: Int) {
        when (this.kind) {
            22 -> {
                try {
                    FirebaseCrashlytics.getInstance()
                        .log("AcsSyncManager: onRetriesExpired: $message")
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance()
                        .recordException(Throwable(e))
                }
            }

            23 -> {
                AppLogger.d("SdkInitializer", "NlsSyncManager: onRetriesExpired")
            }

            else -> {
                AppLogger.d(
                    "SdkInitializer",
                    "VpnSyncManager: onRetriesExpired : p0 - $message" + "\n, p1 - $code"
                )
            }
        }
    }

    override fun noRecordFound() {
        when (this.kind) {
            22 -> {
                AppLogger.i("SdkInitializer", "AcsSyncManager: noRecordFound")
            }

            23 -> {
                AppLogger.d("SdkInitializer", "NlsSyncManager: onRetriesExpired")
            }

            else -> {
                AppLogger.d("SdkInitializer", "VpnSyncManager: noRecordFound")
            }
        }
    }

    override fun onRequestCompleted(response: nlsn.emm.vpn.model.ResponseBase, code: Int, retryCount: Int) {
        AppLogger.d(
            "SdkInitializer",
            "VpnSyncManager: onRequestCompleted: {$response}\n p2 - $code" + "\n, retryCount - $retryCount"
        )
    }

    override fun onCollectionEnds() {
        NxtUtils.logD("AcsSyncManager", "onCollectionEnds")
    }

    override fun onCollectionStarts() {
        NxtUtils.logD("AcsSyncManager", "onCollectionStarts()")
    }

    /**
     * Any input that is not a zzlk throws ClassCastException.
     */
    override fun apply(input: Any?): Any =
        (input as zzlk).zzh()

    /**
     * The error is never handled here: it is thrown again, so it reaches whoever invoked this
     * callback.
     */
    override fun a(error: E1.b_2): Any =
        throw error

    override fun noDataFound() {
    }
}
