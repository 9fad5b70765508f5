/*
 * Implements one two-argument function object whose kind value selects among fifteen numbered
 * behaviours plus a fallback. Each behaviour casts target and both arguments to the types that
 * branch expects, so a mismatched pairing fails at a cast. The branches cover Compose render
 * calls, snapshot change handlers that feed a recomposer, a sink or an atomic pending-changes
 * queue, a saver list check, flow context validation, text delimiter search, and activity result
 * or consent callbacks. The object holds only its two immutable fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.home

import android.app.Activity
import android.content.Intent
import android.graphics.RectF
import app.config.model.LegalDocument as ConsentLink
import app.consent3.PreferencesManager
import app.consent3.InfoCard
import app.ui.cards.renderInfoCard
import app.ui.compose2.render
import app.ui.compose3.ComposeScreensKt.renderProfileHeader
import app.ui.platforms.renderPlatformContent
import app.popup.PopupType as ExitType
import channels.SnapshotSink
import collection.ObjectList
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.onboarding.ui.view.DataCollectionConsentActivity
import com.ralrizo.platform.dmsurl.DMSUrlActivity
import com.ralrizo.settings.profile.model.ProfileData
import com.torvetia.dms.HomeActivity
import flow.ContextHolder
import graphics.RectConversions
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ScopeCoroutine
import layout.ComparisonState
import c0.s_2 as Modifier2
import Q.m_2 as Composer
import runtime.ComposerUtils
import runtime.Disposable
import runtime.ObserverRecord
import runtime.Recomposer
import androidx.compose.runtime.Recomposer.State as RecomposerState
import runtime.RuntimeErrors
import runtime.ValueHolder
import saver.RestorableScope
import androidx.compose.runtime.saveable.SaverScope
import observation.SchedulerState as StateHolder
import app.home.LambdaDispatcher as DeferredTask
import snapshot.StateObject
import tracking.ModifierScope
import wrappers.ScatterSetWrapper
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/** Shared two-argument callback; [kind] selects the behaviour and [target] is the captured receiver. */
class TaskDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The flags argument is ignored; only kind and target reach the primary constructor.
     */
    constructor(flags: Int, kind: Int, target: Any?) : this(target, kind)

    /**
     * Wraps a saver lambda as target with kind 7, so invoking this object runs the saver and then
     * checks its list result.
     */
    constructor(saver: (Any?, Any?) -> Any?) : this(saver, 7)

    /**
     * Kinds 0, 1, 7, 9, 10 and 12 return a computed value; every other branch works by side effect
     * and returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> HomeActivity.handleStringPair(target as HomeActivity, first as String, second as String)
            1 -> {
                // Both rectangles are converted to bounds first. The target's variant then picks
                // the test: 8 means any overlap, and any other value means the first rectangle's
                // center lies inside the second.
                val firstBounds = RectConversions.toBounds(first as RectF)
                val secondBounds = RectConversions.toBounds(second as RectF)
                when ((target as ComparisonState).variant) {
                    8 -> firstBounds.overlaps(secondBounds)
                    else -> {
                        // The center is packed as two float bit patterns in one long.
                        val center = firstBounds.center()
                        // The high 32 bits hold x and the low 32 bits hold y.
                        val x = Float.fromBits((center shr 32).toInt())
                        val y = Float.fromBits((center and 0xffffffffL).toInt())
                        // Containment is half-open: a center on the left or top edge counts, but
                        // one on the right or bottom edge does not. For example, x = 10 with left
                        // 0 and right 10 gives false.
                        x >= secondBounds.left && x < secondBounds.right &&
                            y >= secondBounds.top && y < secondBounds.bottom
                    }
                }
            }
            2 -> {
                // The second argument is unused here and in the other render kinds.
                render(target as Modifier2, first as Composer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
            3 -> {
                // The three type checks are independent, so an object implementing several of
                // these types gets each matching treatment in order.
                val scope = target as ModifierScope
                if (second is ObserverRecord) {
                    var observers = scope.observers
                    // The observer list is created on first use and stored back on the scope, so
                    // later calls append to the same list.
                    if (observers == null) {
                        observers = ObjectList()
                        scope.observers = observers
                    }
                    observers.insert(second)
                    scope.pending.add(second)
                }
                if (second is ValueHolder) {
                    scope.release(second)
                }
                if (second is Disposable) {
                    second.dispose()
                }
                Unit
            }
            4 -> {
                val recomposer = target as Recomposer
                val changed = first as Set<*>
                var continuation: CancellableContinuation<Unit>? = null
                // The state check, the invalidation writes and deriveStateLocked all run under
                // stateLock, so they see one consistent recomposer state. Below Idle, nothing is
                // recorded or resumed.
                synchronized(recomposer.stateLock) {
                    if (recomposer.state.value >= RecomposerState.Idle) {
                        val invalidations = recomposer.snapshotInvalidations
                        // A scatter-set-backed set is scanned directly over its metadata groups of
                        // eight slots. The else branch applies the same filter through plain
                        // iteration.
                        if (changed is ScatterSetWrapper) {
                            val set = changed.set
                            val elements = set.elements
                            val metadata = set.metadata
                            val lastIndex = metadata.size - 2
                            // A metadata array shorter than two entries leaves lastIndex negative,
                            // so the scan is skipped.
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // Skip groups whose slots are all empty or deleted.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // The group at lastIndex is scanned for 7 slots and every
                                        // earlier group for 8. For i = 2 and lastIndex = 5, (i -
                                        // lastIndex).inv() is 2, its top bit shifts out as 0, and
                                        // the count is 8. At i = 5 the term is -1, giving 1 and so
                                        // 7.
                                        val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until slotCount) {
                                            // The lowest byte of slot describes slot j, and a
                                            // value below 0x80 marks it occupied. Shifting right
                                            // by 8 moves to the next slot's byte.
                                            if ((slot and 0xffL) < 0x80L) {
                                                // The element index is group times 8 plus slot, so
                                                // group 2, slot 3 gives element 19.
                                                val element = elements[(i shl 3) + j]
                                                if (element !is StateObject || element.isReadIn(1)) {
                                                    invalidations.add(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // Only the last group has fewer than 8 slots, so finishing
                                        // it ends the scan.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is StateObject && !element.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        // The continuation is only captured under the lock. It is resumed after
                        // the lock is released, so code run by the resume does not execute while
                        // stateLock is held.
                        continuation = recomposer.deriveStateLocked()
                    }
                }
                continuation?.resume(Unit)
                Unit
            }
            5 -> {
                // Uses the same group scan as kind 4. The whole change set goes to the sink as
                // soon as one element qualifies (any non-state-object, or a state object read in
                // 4), so each call sends at most once.
                val changed = first as Set<*>
                if (changed is ScatterSetWrapper) {
                    val set = changed.set
                    val elements = set.elements
                    val metadata = set.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Skip groups whose slots are all empty or deleted.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until slotCount) {
                                    if ((slot and 0xffL) < 0x80L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is StateObject || element.isReadIn(4)) {
                                            (target as SnapshotSink).trySend(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // A scatter-set input never falls through to the generic path below, even when
                    // no element qualified.
                    return Unit
                }
                if (changed.isEmpty()) {
                    return Unit
                }
                for (element in changed) {
                    if (element is StateObject && !element.isReadIn(4)) {
                        continue
                    }
                    (target as SnapshotSink).trySend(changed)
                    return Unit
                }
                Unit
            }
            6 -> {
                renderPlatformContent(target as PlatformUiState, first as Composer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
            7 -> {
                // The scope must also be a RestorableScope, because the validator is read through
                // that cast for each non-null item.
                val scope = first as SaverScope
                val list = (target as (Any?, Any?) -> Any?).invoke(scope, second) as List<Any?>
                for (index in 0 until list.size) {
                    val item = list[index]
                    if (item != null) {
                        val validator = (scope as RestorableScope).validator
                        // With no validator every item is accepted. Otherwise the first unsaveable
                        // item aborts with its index: [a, null, b] with b rejected throws for
                        // index 2.
                        if (validator != null && !validator.canBeSaved(item)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $item")
                        }
                    }
                }
                // The result is a fresh ArrayList copy, and an empty list is saved as null.
                if (list.isNotEmpty()) ArrayList(list) else null
            }
            8 -> {
                val changed = first as Set<*>
                // This is a lock-free append to pendingChanges. Null becomes the set itself, a
                // single set becomes a two-element list, and a list gets the set appended, so sets
                // A, B and C in turn yield [A, B, C].
                while (true) {
                    val observer = target as StateHolder
                    val pending = observer.pendingChanges
                    val old = pending.get()
                    val updated: Any = when (old) {
                        null -> changed
                        is Set<*> -> listOf(old, changed)
                        is List<*> -> old + listOf(changed)
                        else -> RuntimeErrors.fail("Unexpected notification")
                    }
                    // If compareAndSet fails while the reference still holds old, the same update
                    // is retried. If another writer has replaced it, the outer loop rebuilds
                    // updated from the new value.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // A DeferredTask built with the observer and 9 is handed to the
                            // executor only when drainChanges reports true.
                            if (observer.drainChanges()) {
                                observer.onChangedExecutor(DeferredTask(observer, 9))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            9 -> {
                val sequence = first as CharSequence
                val startIndex = second as Int
                // This is a case-sensitive search for the first delimiter char at or after
                // startIndex. A hit is reported as its index with match length 1, and a miss as
                // null.
                val index = sequence.indexOfAny(target as CharArray, startIndex, false)
                if (index >= 0) Pair(index, 1) else null
            }
            10 -> {
                val sequence = first as CharSequence
                val startIndex = second as Int
                val strings = target as List<String>
                // A single candidate uses plain indexOf. With several, each position from
                // max(startIndex, 0) up to the length is tried, and the earliest list entry wins
                // there: ["ab", "abc"] in "abcd" matches "ab".
                val match: Pair<Int, String>? = if (strings.size == 1) {
                    val string = strings.single()
                    val index = sequence.indexOf(string, startIndex, false)
                    if (index >= 0) Pair(index, string) else null
                } else run {
                    val indices = startIndex.coerceAtLeast(0)..sequence.length
                    if (sequence is String) {
                        for (index in indices) {
                            val matching = strings.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                            if (matching != null) {
                                return@run Pair(index, matching)
                            }
                        }
                    } else {
                        for (index in indices) {
                            val matching = strings.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                            if (matching != null) {
                                return@run Pair(index, matching)
                            }
                        }
                    }
                    null
                }
                // The result has the same (index, length) shape as kind 9, with the matched
                // string's length.
                if (match != null) Pair(match.first, match.second.length) else null
            }
            11 -> {
                // Puts the popup flag and the exit type's enum name into result extras, then
                // closes the URL activity with RESULT_OK.
                val showPopup = first as Boolean
                val type = second as ExitType
                val intent = Intent()
                intent.putExtra("showPopup", showPopup)
                intent.putExtra("exitType", type.name)
                val activity: Activity = target as DMSUrlActivity
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
                Unit
            }
            12 -> {
                // This is a fold step over the emitting coroutine context. first is the running
                // count and second the current element, which is compared with the same key's
                // element in the target's collecting context.
                var count = first as Int
                val element = second as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as ContextHolder).collectContext[key]
                // For the Job key, the emitting job is followed up through ScopeCoroutine parents
                // until it reaches the collecting job or a non-scope job. Stopping anywhere other
                // than the collecting job throws.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParent: Job? = element as Job?
                    var parent: Job? = null
                    // Walk up through scope coroutines to the job that actually emits.
                    while (emissionParent != null) {
                        if (emissionParent === collectJob || emissionParent !is ScopeCoroutine<*>) {
                            parent = emissionParent
                            break
                        }
                        emissionParent = emissionParent.parentHandle?.parent
                    }
                    if (parent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                parent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                        )
                    }
                    // When the collecting context has no Job, the walk passes only by ending at
                    // null, and then adds nothing to the count.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Any other element that is not the identical instance sets the count to
                    // Int.MIN_VALUE, so later increments in the fold still leave it far negative.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            13 -> {
                renderInfoCard(target as InfoCard, first as Composer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
            14 -> {
                val consentUrl = first as ConsentLink
                val position = second as Int
                // The acceptance is written to the preferences object held by the activity's view
                // model.
                val preferences = (target as DataCollectionConsentActivity).viewModel.preferences
                when (position) {
                    // Positions 0 to 4 store the acceptance (with its version) of one of the five
                    // documents; any other position saves nothing.
                    0 -> PreferencesManager.setPanelAgreementAccepted(preferences, consentUrl.version)
                    1 -> PreferencesManager.setPrivacyPolicyAccepted(preferences, consentUrl.version)
                    2 -> PreferencesManager.setTermsOfUseAccepted(preferences, consentUrl.version)
                    3 -> PreferencesManager.setSensitivePersonalInfoAccepted(preferences, consentUrl.version)
                    4 -> PreferencesManager.setConsumerHealthDataAccepted(preferences, consentUrl.version)
                }
                Unit
            }
            else -> {
                // Every kind outside 0 to 14, including negative ones, renders the profile header
                // for the target.
                renderProfileHeader(target as ProfileData, first as Composer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
        }
    }
}
