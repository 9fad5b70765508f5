/*
 * Depending on the constructor, the class either memoizes a two-argument function or applies edit
 * commands to a buffer. lookup caches results per class key and argument list in a softly
 * referenced store, so the cache can be reclaimed under memory pressure and rebuilt later.
 * applyEditCommands runs a batch against a buffer, then snapshots the buffer into a new edit state
 * that replaces primary. The no-arg constructor leaves both fields null, so they must be assigned
 * before either method is called.
 */
package app.platform.dao

import cache.ArgumentKey
import cache.CacheSlot
import cache.CacheStore
import cache.CachedInvoker
import cache.SlotRegistry
import collections.CollectionUtils
import collections.CollectionSizes as CollectionsSizeKt
import db.DbUtil
import editing.EditBuffer
import editing.EditCommand
import editing.EditState
import functions.TwoArgFunction
import app.home.DispatchLambda2
import outcome.toFailure
import kotlin.reflect.KType as Argument
import T6.d_2 as InvocationContext
import results.CachedResult
import app.decode.TextContent
import app.decode.TextRange
import app.decode.TextRangeUtils
import java.lang.ref.SoftReference

/**
 * Both fields change role by constructor: factory and slot registry, or edit state and buffer.
 * Each method casts them to the pair it needs, so calling it on an instance built for another
 * role throws ClassCastException. The rule table's DAO is RuleDao_Impl.
 */
class RuleDao : CachedInvoker {
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Sets up the lookup role, with an empty registry of cache slots.
     */
    constructor(factory: TwoArgFunction) {
        primary = factory
        secondary = SlotRegistry()
    }

    /**
     * For the edit role, primary must later hold an EditState and secondary an EditBuffer.
     */
    constructor()

    fun applyEditCommands(commands: List<*>): EditState {
        // Kept outside the try so the catch sees the last command assigned before the exception.
        var command: EditCommand? = null
        try {
            val size: Int = commands.size
            var index = 0
            while (index < size) {
                command = commands[index] as EditCommand
                command.applyTo(secondary as EditBuffer)
                index++
            }
        } catch (e: Exception) {
            val buffer = secondary as EditBuffer
            val builder = StringBuilder()
            builder.append("Error while applying EditCommand batch to buffer (length=" + buffer.text.length() +
                    ", composition=" + buffer.composition() +
                    ", selection=" + TextRange.describe(TextRangeUtils.packRange(buffer.selectionStart, buffer.selectionEnd)) + "):")
            builder.append('\n')
            // the command that failed is handed to the lambda so it can be marked in the listing
            CollectionUtils.joinTo(commands, builder, "\n", null, null, DispatchLambda2(9, command, this), 60)
            // The original exception is kept as the cause.
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = secondary as EditBuffer
        val content = TextContent(buffer.text.toString())
        val packed: Long = TextRangeUtils.packRange(buffer.selectionStart, buffer.selectionEnd)
        val range = TextRange(packed)
        // a reversed previous selection is rebuilt from the ends of the packed range
        val kept: TextRange? = if (!TextRange.isReversed((primary as EditState).selection)) range else null
        // Example: with selectionStart 2, selectionEnd 5 and a reversed previous selection, the
        // new selection is packRange(5, 2).
        val selection: Long = if (kept != null) kept.packedValue else TextRangeUtils.packRange(TextRange.max(packed), TextRange.min(packed))
        val state = EditState(content, selection, buffer.composition())
        // The next batch checks its reversal against this state.
        primary = state
        return state
    }

    override fun lookup(key: InvocationContext, arguments: ArrayList<Argument>): Any? {
        val slot = (secondary as SlotRegistry).get(DbUtil.classKeyOf(key)) as CacheSlot
        var store: Any? = slot.reference.get()
        if (store == null) {
            // The check is repeated under the lock so that two threads cannot install separate
            // stores after the soft reference is cleared.
            synchronized(slot) {
                store = slot.reference.get()
                if (store == null) {
                    store = CacheStore()
                    slot.reference = SoftReference(store as CacheStore)
                }
            }
        }
        val cacheStore = store as CacheStore
        val keys = ArrayList<ArgumentKey>(CollectionsSizeKt.sizeOrDefault(arguments, 10))
        for (argument in arguments) {
            keys.add(ArgumentKey(argument))
        }
        val entries = cacheStore.entries
        var cached: Any? = entries.get(keys)
        if (cached == null) {
            // A thrown error is stored as a failure value, so a failing call is not retried while
            // the store lives.
            val computed: Any? = try {
                (primary as TwoArgFunction).invoke(key, arguments)
            } catch (e: Throwable) {
                toFailure(e)
            }
            val result = CachedResult(computed)
            // If another thread stored a result first, its result wins, so every caller sees the
            // same value.
            cached = entries.putIfAbsent(keys, result)
            if (cached == null) {
                cached = result
            }
        }
        return (cached as CachedResult).value
    }

}
