/*
 * Packs several unrelated roles into one class whose meaning depends on type and on what target
 * holds: a first-wins map of UI entries, a text-direction check, a toolbar menu callback, a
 * character writer into a JsonBuffer, and a billing event logger. Each role casts target to the
 * type it needs, so a method works only on an instance built for that role, such as register on a
 * type 3 instance or the write methods on the type 6 instance made from a JsonBuffer. The closing
 * flag is shared state with a different meaning per role: the fallback direction, a re-entry guard
 * when menus close, an initialization-failure marker for logging, and the FALL_THROUGH marker in
 * toString.
 */
package app.database.query

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.core.text.TextDirectionHeuristicCompat as TextDirectionHeuristic
import app.json.EscapeTable
import app.net.JsonBuffer
import app.toolbar.ToolbarWrapper
import app.ui.UiEntry
import com.google.android.datatransport.Event
import com.google.android.datatransport.Transport
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzlk

class MenuPresenterWriter(
    var type: Int,
    var target: Any?,
    var closing: Boolean
) : MenuPresenter.Callback {

    constructor(target: Any?, type: Int) : this(
        type, target, false
    )

    constructor(buffer: JsonBuffer) : this(
        6,
        buffer,
        true
    )

    /**
     * Type 5 instance, where closing is the answer isRtl gives when the heuristic is null or no
     * strong character is found, with true meaning right-to-left.
     */
    constructor(heuristic: TextDirectionHeuristic?, closing: Boolean) : this(
        heuristic, 5
    ) {
        this.closing = closing
    }

    /**
     * Keeps the first entry registered for each key, so a later entry fills only keys not yet
     * taken. Target must be the HashMap made by the type 3 constructor, or the cast fails.
     */
    fun register(entry: UiEntry) {
        for (s in entry.keys()) {
            val map = target as HashMap<String, UiEntry>
            val containsKey = map.containsKey(s)
            if (!containsKey) {
                map[s] = entry
            }
        }
    }

    fun isClosing(): Boolean {
        return closing
    }

    fun isRtl(index: Int, charSequence: CharSequence?): Boolean {
        // Rejects null text and an index outside 0..length. Index is a count of leading characters
        // to scan, not a start offset.
        if (charSequence == null || index < 0 || charSequence.length - index < 0) {
            throw IllegalArgumentException()
        }
        val heuristic = target as TextDirectionHeuristic?
        if (heuristic == null) {
            return isClosing()
        }
        // 0 = right-to-left, 1 = left-to-right, 2 = no strong character found yet
        var charDirectionality = 2
        var i = 0
        // Stops at the first strong character. Example: for "abc" with index 2, 'a' has
        // directionality 0 and maps to 1, so the loop ends after one step and the method returns
        // false.
        while (i < index && charDirectionality == 2) {
            charDirectionality = when (Character.getDirectionality(charSequence[i]).toInt()) {
                // Codes 0, 14 and 15 are Character's left-to-right, embedding and override
                // classes. Codes 1, 2, 16 and 17 are its right-to-left, Arabic letter, embedding
                // and override classes.
                0, 14, 15 -> 1
                1, 2, 16, 17 -> 0
                else -> 2
            }
            i++
        }
        if (charDirectionality == 1) {
            return false
        }
        if (charDirectionality == 0) {
            return true
        }
        // No strong character in the scanned range, so the default held in closing decides.
        return isClosing()
    }

    fun clearClosing() {
        closing = false
    }

    /**
     * Forwards the opened submenu to the ToolbarWrapper's callback with id 108 and returns true to
     * report it as handled.
     */
    override fun onOpenSubMenu(builder: MenuBuilder): Boolean {
        val callback =
            (target as ToolbarWrapper).callback
        callback.onMenuOpened(
            108,
            builder
        )
        return true
    }

    /**
     * Appends the decimal text of the value, so a byte of -5 adds the two characters "-5".
     */
    fun writeByte(i: Byte) {
        (target as JsonBuffer).append(i.toLong().toString())
    }

    /**
     * Reserves one slot at position, stores the char with no escaping or quoting, then advances
     * position.
     */
    fun writeChar(i: Char) {
        (target as JsonBuffer).let { buffer ->
            buffer.ensureCapacity(buffer.position, 1)
            (buffer.chars as CharArray)[buffer.position++] = i
        }
    }

    fun writeInt(i: Int) {
        (target as JsonBuffer).append(i.toLong().toString())
    }

    fun writeLong(i: Long) {
        (target as JsonBuffer).append(i.toString())
    }

    fun writeString(v: String) {
        (target as JsonBuffer).append(v)
    }

    fun writeShort(i: Short) {
        (target as JsonBuffer).append(i.toLong().toString())
    }

    override fun onCloseMenu(
        menu: MenuBuilder,
        allMenusAreClosing: Boolean
    ) {
        // The flag guards against re-entry. While it is set during dismissal and the onPanelClosed
        // notice, any nested onCloseMenu call returns at once.
        if (closing) {
            return
        }
        closing = true
        (target as ToolbarWrapper).also { wrapper ->
            wrapper.toolbar.decorToolbar.dismissPopupMenus()
            wrapper.callback.onPanelClosed(108, menu)
        }
        // Cleared again so the next close runs normally.
        closing = false
    }

    override fun toString(): String {
        // Only type 1 has its own text: FALL_THROUGH while closing is set, otherwise the target's
        // text or "null".
        return when (type) {
            1 -> {
                if (closing) "FALL_THROUGH"
                else target?.toString() ?: "null"
            }

            else -> super.toString()
        }
    }

    /**
     * Only type 3 gets a fresh two-slot HashMap as target. Every other type starts with a null
     * target.
     */
    constructor(
        type: Int
    ) : this(
        type,
        if (type == 3) HashMap<String, Any?>(2) else null,
        false
    )

    /**
     * Writes value between double quotes. The whole string is first copied in one block and the
     * copy is scanned; only when a char has a nonzero EscapeTable flag does it switch to rewriting
     * char by char from that point.
     */
    fun writeEscapedString(value: String) {
        val buffer: JsonBuffer = target as JsonBuffer
        // Two extra slots for the opening and closing quotes.
        val requiredCapacity = value.length + 2
        buffer.ensureCapacity(buffer.position, requiredCapacity)
        val chars = buffer.chars as CharArray
        var pos = buffer.position

        chars[pos++] = '"'
        val start = pos
        val length = value.length
        value.toCharArray(chars, pos, 0, length)
        // Example: at position 10 the string "ab" puts the quote at 10 and the text at 11 and 12.
        // End becomes 13, where the closing quote goes, and position ends at 14.
        var end = pos + length

        for (i in start until end) {
            val ch = chars[i]
            if (ch.code < EscapeTable.flags.size && EscapeTable.flags[ch.code] != 0.toByte()) {
                end = value.length
                // Restarts at the first flagged char and overwrites the block copy from there. J
                // counts from that char's offset within value.
                pos = i

                // Slow path: re-write the rest of the string, escaping as needed
                for (j in (i - start) until end) {
                    // A char may become two, so room for a backslash pair is ensured before every
                    // step.
                    buffer.ensureCapacity(pos, 2)
                    val c = value[j]
                    if (c.code < EscapeTable.flags.size && EscapeTable.flags[c.code] != 0.toByte()) {
                        // Flag 1 means the char is replaced by a whole string from
                        // EscapeTable.replacements. Any other nonzero flag is itself the char
                        // written after a backslash.
                        if (EscapeTable.flags[c.code] == 1.toByte()) {
                            val replacement = EscapeTable.replacements[c.code]!!
                            buffer.ensureCapacity(pos, replacement.length)
                            replacement.toCharArray(buffer.chars as CharArray, pos, 0, replacement.length)
                            pos += replacement.length
                            buffer.position = pos
                        } else {
                            (buffer.chars as CharArray)[pos++] = '\\'
                            (buffer.chars as CharArray)[pos++] = EscapeTable.flags[c.code].toInt().toChar()
                            buffer.position = pos
                        }
                    } else {
                        (buffer.chars as CharArray)[pos++] = c
                    }
                }

                // The closing quote goes right after the last written char.
                buffer.ensureCapacity(pos, 1)
                (buffer.chars as CharArray)[pos] = '"'
                buffer.position = pos + 1
                return
            }
        }

        chars[end] = '"'
        buffer.position = end + 1
    }

    fun flush() {
        // Do nothing.
    }

    fun close() {
        // Do nothing.
    }

    /**
     * Sends the event through the Transport held in target unless closing marks failed
     * initialization. Any Throwable from building or sending is logged and swallowed, so callers
     * never see logging errors.
     */
    fun logEvent(
        event: zzlk
    ) {
        if (closing) {
            zze.zzl("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            val data: Event<zzlk> = Event.ofData(event)
            val errorTransport = target as Transport<zzlk>
            errorTransport.send(data)
        } catch (t: Throwable) {
            zze.zzl("BillingLogger", "logging failed.")
        }
    }
}
