/*
 * Collects static helpers in the companion of an abstract class whose abstract members declare
 * text-field controls. The helpers cover several separate jobs: Compose UI for a permissions
 * screen, text-selection anchors, reflection erasure and descriptor checks, WorkManager assembly,
 * a zip end-record search, and small collection and string utilities. The composables share one
 * pattern: they read the current composer and use dimensionInDp and colorFromRes to turn resource
 * ids into dp, sp and colors. Some helpers call each other: selectionOnBoundaries calls
 * anchorOnBoundary for each handle, and getJvmErasure and getJvmErasureOfType recurse through
 * type-parameter bounds. Most other helpers stand alone and keep no shared state.
 */
package app.ui.permissions

import analytics.AnalyticsLogger as AnalyticsWrapper
import analytics.logScreenView
import android.content.Context
import android.text.InputFilter
import android.text.method.TransformationMethod
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.collection.SimpleArrayMap as KeyValueSet
import builtins.isFromBuiltins
import builtins.mappedClasses
import common.SelectionLayout
import common.isBuiltIn
import descriptors.CallableMemberDescriptor
import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.PackageFragmentDescriptor
import descriptorsimpl.PackageFragmentDescriptorImpl
import app.webview.ViewModelFactoryHelper.buildSimpleTopBar as defaultTopBarModel
import androidx.work.impl.background.greedy.GreedyScheduler
import intervals.Interval
import jvmbuiltins.BuiltinMethodsWithSpecialGenericSignature
import androidx.work.impl.WorkLauncherImpl as WorkLauncher
import layoutextras.insetsPadding
import lookup.LookupLocation
import lookup.LookupTracker
import models.PermissionsUiModel
import names.Name
import navcompose.ComposeDestinationBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.NavDeepLink
import navigation.NavGraphBuilder
import okhttp3.Protocol
import reflectcalls.Caller
import reflecterrors.KotlinReflectionInternalError
import reflectimpl.KTypeImpl
import reflectimpl.KTypeParameterImpl
import relocation.BringIntoViewParent
import relocation.BringIntoViewResponderNode
import relocation.DefaultBringIntoViewParent
import resolveutils.computeAttributes
import resolveutils.findClassId
import runtimecollections.MutableVector
import screens.PermissionsBottomBar
import screens.PermissionsContent
import selection.AnchorInfo
import selection.BoundaryFunction
import selection.SelectableInfo
import selection.Selection
import selection.snappedAnchor
import storage.NotNullLazyValue
import app.ui.CursorUtil.setSystemBarColor as SystemBarColor
import style.colorFromRes
import style.withFactor
import support.WorkSupport
import support.stringFromRes
import androidx.work.impl.background.systemjob.SystemJobScheduler
import topbar.TopBar
import androidx.work.impl.utils.PackageManagerHelper
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import zip.CentralDirectory
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Collections
import java.util.Locale
import java.util.zip.ZipException
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Subclasses supply the abstract text-field operations, and all working code sits in the companion
 * as static functions that need no instance.
 */
abstract class PermissionsHelper {
    abstract fun isEnabled(): Boolean
    abstract fun isReadOnly(): Boolean
    abstract fun setSingleLine(singleLine: Boolean)
    abstract fun setAllCaps(allCaps: Boolean)
    abstract fun setSelectable(selectable: Boolean)
    abstract fun setCursorVisible(visible: Boolean)
    abstract fun applyTransformationMethod(method: TransformationMethod): TransformationMethod
    abstract fun invalidateLayout()
    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>
    abstract fun getCurrentText(): String
    abstract fun resetState()

    companion object {
        // Wraps a type in a projection with invariant variance, which is the form a plain type
        // argument such as the String in List<String> takes.
        @JvmStatic
        fun invariantProjection(type: KType) =
            KTypeProjection(KVariance.INVARIANT, type)


        // True only when the descriptor is built in and the string form of its class id appears in
        // mappedClasses. A descriptor that fails the first check never has its class id looked up.
        @JvmStatic
        inline fun isMappedBuiltinClass(
            superClassDescriptor: ClassDescriptor
        ) = isBuiltIn(superClassDescriptor)
                && superClassDescriptor.findClassId()?.asString() in mappedClasses

        // Casts the scope owner to PackageFragmentDescriptorImpl, so any other implementation
        // throws ClassCastException here. The tracker and location are not used.
        @JvmStatic
        fun recordLookup(
            tracker: LookupTracker,
            from: LookupLocation,
            scopeOwner: PackageFragmentDescriptor,
            name: Name
        ) {
            (scopeOwner as PackageFragmentDescriptorImpl).fqName.asString()
            name.asString()
        }

        // The comparison is exact and case-sensitive, so "GET" and "HEAD" give false, while "get",
        // "POST" or an empty string give true.
        @JvmStatic
        inline fun requiresRequestBody(method: String): Boolean {
            return !(method == "GET" || method == "HEAD")
        }

        // Removes the first occurrence of the element from the list. It returns null when the list
        // was null or is empty after the removal, so callers can drop an emptied list in the same
        // step. For example, [a] with a gives null, and [a, b] with a gives [b].
        @JvmStatic
        fun removeAndNullIfEmpty(
            map: Any?,
            multiMap: ArrayList<Any?>?
        ): ArrayList<Any?>? {
            // The non-local return inside apply leaves the whole function with null rather than
            // returning the list.
            return multiMap?.apply {
                remove(map)
                if (isEmpty()) return null
            }
        }

        // Creates a list when given null, so the caller must keep the returned list. The contains
        // check means an element is added at most once.
        @JvmStatic
        fun addIfAbsent(element: Any?, list: ArrayList<Any?>?): ArrayList<Any?> {
            val result = list ?: ArrayList()
            if (!result.contains(element)) {
                result.add(element)
            }
            return result
        }

        // Math.round on a Float rounds halves toward positive infinity, so a left edge of 1.5
        // becomes 2 and a left edge of -1.5 becomes -1.
        @JvmStatic
        inline fun toRoundedIntRect(c: Rect) = IntRect(
            left = Math.round(c.left),
            top = Math.round(c.top),
            right = Math.round(c.right),
            bottom = Math.round(c.bottom)
        )

        // Because the result is built only from the empty filtered map, an empty input gives an
        // empty list and the predicate is never called.
        @JvmStatic
        fun filterMapKeys(
            map: Map<*, *>,
            predicate: (String) -> Boolean
        ): ArrayList<Any?> {
            val filtered = LinkedHashMap<Any?, Any?>()
            val iterator = map.entries.iterator()
            if (!iterator.hasNext()) {
                val result = ArrayList<Any?>()
                for (key in filtered.keys) {
                    if (predicate(key as String)) {
                        result.add(key)
                    }
                }
                return result
            }
            // A non-empty map is rejected: a null value fails the null check, any other value the cast.
            if (iterator.next().value == null) {
                throw NullPointerException()
            }
            throw ClassCastException()
        }

        // A type with no classifier, such as an intersection type, cannot be erased and raises the
        // reflection error.
        @JvmStatic
        fun getJvmErasureOfType(type: KType) =
            getJvmErasure(
                type.classifier ?: throw KotlinReflectionInternalError(
                    "Cannot calculate JVM erasure for type: $type"
                )
            )

        // Erases a classifier to a class: a class erases to itself, and a type parameter erases
        // through its upper bounds. For <T : Comparable<T>>, the only bound is an interface, so
        // the fallback picks that first bound and the result is Comparable. Mutual recursion with
        // getJvmErasureOfType handles a bound that is itself a type parameter, such as <T : U>.
        @JvmStatic
        fun getJvmErasure(classifier: KClassifier): KClass<*> {
            if (classifier is KClass<*>) {
                return classifier
            }
            if (classifier !is KTypeParameter) {
                throw KotlinReflectionInternalError(
                    "Cannot calculate JVM erasure for type: $classifier"
                )
            }
            // Assumes the kotlin-reflect implementation class, so a classifier from another
            // implementation throws ClassCastException here.
            val upperBounds = (classifier as KTypeParameterImpl).upperBounds
            // Prefer a bound that is a real class rather than an interface or annotation.
            val bound = upperBounds.firstOrNull {
                val descriptor = (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                descriptor != null &&
                        descriptor.kind != ClassKind.INTERFACE &&
                        descriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: upperBounds.firstOrNull()
            // A type parameter with no bounds at all erases to Any.
            return if (bound != null) getJvmErasureOfType(bound) else Any::class
        }

        @JvmStatic
        fun Modifier.rotated(degrees: Float): Modifier {
            if (degrees == 0.0f) {
                return this
            }
            return graphicsLayer(rotationZ = degrees)
        }

        @JvmStatic
        fun formatFloat(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            // This always yields 1, so factor is 10 and the value is rounded to one decimal place.
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            // Rounds halves up by comparing the dropped fraction. For 2.46, scaled is 24.6,
            // truncated is 24, and the fraction 0.6 gives 25, so the result is 2.5. For -2.46, the
            // fraction is -0.6, so -24 is kept and the result is -2.4.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            if (decimals > 0) {
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun Composer.dimensionInDp(
            dimensionRes: Int
        ): Float {
            val density = consume(LocalDensity)
            return consume(LocalResources).getDimension(dimensionRes) / density.density
        }


        @JvmStatic
        suspend fun DelegatableNode.bringIntoView(
            childBounds: Rect?
        ) {
            if (node.isAttached) {
                val child = requireLayoutCoordinates()
                val requester =
                    if (!node.isAttached) null
                    else findNearestAncestor(BringIntoViewResponderNode.TraverseKey) as BringIntoViewParent?
                        ?: DefaultBringIntoViewParent(this)
                requester?.bringChildIntoView(child) { childBounds ?: child.size.toSize().toRect() }
            }
        }

        @JvmStatic
        inline fun <K, V> forEachChunked(pairs: KeyValueSet<K, V>, callback: (KeyValueSet<K, V>) -> Unit) {
            val chunk = KeyValueSet<K, V>(999)
            val size = pairs.size()
            var running = 0
            var counter = 0
            while (running < size) {
                chunk.put(pairs.keyAt(running), pairs.valueAt(running))
                running++
                if (++counter == 999) {
                    callback(chunk)
                    chunk.clear()
                    counter = 0
                }
            }
            // Flushes the last partial batch. An empty input never calls the callback.
            if (counter > 0) callback(chunk)
        }

        @Composable
        @JvmStatic
        fun NumberedInstruction(number: Int, textRes: Int, uiModel: PermissionsUiModel, modifier: Modifier.Companion) {
            val composer = currentComposer
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.a,
                verticalAlignment = Alignment.o
            ) {
                Text(
                    text = "$number.",
                    style = TextStyle(
                        color = composer.colorFromRes(2131034250),
                        fontSize = composer.dimensionInDp(2131099660).sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(2131230720)),
                        lineHeight = composer.dimensionInDp(2131099671).sp
                    )
                )
                Spacer(modifier = modifier.width(composer.dimensionInDp(uiModel.spacingRes).dp))
                Text(
                    text = composer.stringFromRes(textRes),
                    color = composer.colorFromRes(uiModel.textColorRes),
                    fontSize = composer.dimensionInDp(uiModel.textSizeRes).sp,
                    fontFamily = FontFamily(Font(2131230720))
                )
            }
        }

        @Composable
        @JvmStatic
        fun NumberedInstructionAligned(number: Int, textRes: Int, uiModel: PermissionsUiModel, modifier: Modifier.Companion) {
            val composer = currentComposer
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.a,
                verticalAlignment = Alignment.m
            ) {
                Row(
                    modifier = modifier.width(composer.dimensionInDp(uiModel.numberWidthRes).dp),
                    horizontalArrangement = Arrangement.f,
                    verticalAlignment = Alignment.m
                ) {
                    Text(
                        text = number.toString(),
                        color = composer.colorFromRes(uiModel.textColorRes),
                        fontSize = composer.dimensionInDp(uiModel.textSizeRes).sp,
                        fontFamily = FontFamily(Font(2131230720))
                    )
                    Text(
                        text = ".",
                        color = composer.colorFromRes(uiModel.textColorRes),
                        fontSize = composer.dimensionInDp(uiModel.textSizeRes).sp,
                        fontFamily = FontFamily(Font(2131230720))
                    )
                }
                Spacer(modifier = modifier.width(composer.dimensionInDp(uiModel.spacingRes).dp))
                // The weight gives the step text the rest of the row after the number box and
                // spacer, so long text wraps instead of pushing past the edge.
                Text(
                    text = composer.stringFromRes(textRes),
                    modifier = modifier.weight(1.0f),
                    color = composer.colorFromRes(uiModel.textColorRes),
                    fontSize = composer.dimensionInDp(uiModel.textSizeRes).sp,
                    fontFamily = FontFamily(Font(2131230720))
                )
            }
        }

        @Composable
        @JvmStatic
        fun PermissionsScreen(
            permissionsUiModel: PermissionsUiModel,
            analyticsWrapper: AnalyticsWrapper,
            onNavigationClick: () -> Unit,
            onSecondaryClick: () -> Unit,
            onPrimaryClick: () -> Unit
        ) {
            val composer = currentComposer
            var screenName = composer.stringFromRes(permissionsUiModel.screenNameRes)
            // Turn the screen title into a snake_case event name.
            val camelSplit = Regex("([a-z])([A-Z])").replace(screenName, "\$1_\$2")
            val acronymSplit = Regex("([A-Z])([A-Z][a-z])").replace(camelSplit, "\$1_\$2")
            screenName = acronymSplit.replace(" ", "_").replace("-", "_").lowercase(Locale.ROOT)
            // The Unit key makes the effect run once per entry into composition, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                analyticsWrapper.logScreenView(screenName)
            }
            val context = LocalContext.current
            val title = composer.stringFromRes(permissionsUiModel.titleRes)
            // Keeps the default top bar model but replaces its back action with the caller's
            // navigation callback.
            val topBarModel = defaultTopBarModel(context, title).copy(onBackClick = onNavigationClick)
            SystemBarColor(composer.colorFromRes(permissionsUiModel.statusBarColorRes), true)
            Scaffold(
                modifier = Modifier.insetsPadding(),
                topBar = { TopBar(topBarModel) },
                bottomBar = {
                    PermissionsBottomBar(
                        permissionsUiModel,
                        onPrimaryClick,
                        analyticsWrapper,
                        screenName,
                        onSecondaryClick
                    )
                },
                containerColor = composer.colorFromRes(permissionsUiModel.backgroundColorRes)
            ) {
                PermissionsContent(permissionsUiModel)
            }
        }

        @Composable
        @JvmStatic
        fun MousePointerIllustration(modifier: Modifier) {
            val composer = currentComposer
            Box(
                modifier = Modifier
                    .size(composer.dimensionInDp(2131100544).dp, composer.dimensionInDp(2131100554).dp)
                    .rotated(-8.38f)
                    .padding(vertical = composer.dimensionInDp(2131100543).dp)
                    .background(
                        composer.colorFromRes(2131034955),
                        RoundedCornerShape(
                            topStart = composer.dimensionInDp(2131100546).dp,
                            topEnd = composer.dimensionInDp(2131100546).dp,
                            bottomEnd = composer.dimensionInDp(2131100546).dp,
                            bottomStart = composer.dimensionInDp(2131100546).dp
                        )
                    )
                    .border(
                        composer.dimensionInDp(2131100542).dp,
                        composer.colorFromRes(2131034950),
                        RoundedCornerShape(
                            topStart = composer.dimensionInDp(2131100546).dp,
                            topEnd = composer.dimensionInDp(2131100546).dp,
                            bottomEnd = composer.dimensionInDp(2131100546).dp,
                            bottomStart = composer.dimensionInDp(2131100546).dp
                        )
                    ),
                contentAlignment = Alignment.a
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(composer.dimensionInDp(2131100536).dp)
                        .border(
                            composer.dimensionInDp(2131100542).dp,
                            composer.colorFromRes(2131034950),
                            RoundedCornerShape(
                                topStart = composer.dimensionInDp(2131100539).dp,
                                topEnd = composer.dimensionInDp(2131100539).dp,
                                bottomEnd = composer.dimensionInDp(2131100539).dp,
                                bottomStart = composer.dimensionInDp(2131100539).dp
                            )
                        ),
                    contentAlignment = Alignment.b
                ) {
                    Box(contentAlignment = Alignment.e) {
                        Column(
                            verticalArrangement = Arrangement.c,
                            horizontalAlignment = Alignment.z
                        ) {
                            Row(
                                modifier = Modifier.padding(top = composer.dimensionInDp(2131100555).dp),
                                horizontalArrangement = Arrangement.a,
                                verticalAlignment = Alignment.o
                            ) {
                                Text(
                                    text = composer.stringFromRes(2131820777),
                                    modifier = Modifier.withFactor(0.4f),
                                    style = TextStyle(
                                        color = composer.colorFromRes(2131034250),
                                        fontSize = composer.dimensionInDp(2131100536).sp,
                                        fontWeight = FontWeight(500),
                                        fontFamily = FontFamily(Font(2131230720)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = composer.dimensionInDp(2131100543).sp
                                    )
                                )
                            }
                            Spacer(modifier = Modifier.size(composer.dimensionInDp(2131100536).dp))
                            Card(
                                modifier = Modifier
                                    .width(composer.dimensionInDp(2131100537).dp)
                                    .height(composer.dimensionInDp(2131100553).dp),
                                shape = RoundedCornerShape(composer.dimensionInDp(2131100549).dp),
                                colors = CardDefaults.cardColors(containerColor = composer.colorFromRes(2131034253))
                            ) {}
                        }
                        // The image sits inside the frame rotated by -8.38 degrees, so its own
                        // +8.38 degree rotation cancels that tilt and the image is drawn upright.
                        Image(
                            painter = painterResource(2131165361),
                            contentDescription = "Mouse Pointer Graphic",
                            modifier = Modifier
                                .align(Alignment.j)
                                .rotated(8.38f)
                                .offset(composer.dimensionInDp(2131100549).dp, composer.dimensionInDp(2131100540).dp)
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun selectionOnBoundaries(layout: SelectionLayout, boundary: BoundaryFunction): Selection {
            // A cross status of 1 means the start and end handles have swapped places.
            val crossed = layout.crossStatus() == 1
            val info = layout.info
            return Selection(
                anchorOnBoundary(info, crossed, true, boundary),
                anchorOnBoundary(info, crossed, false, boundary),
                crossed
            )
        }

        @JvmStatic
        fun intervalIndexFor(index: Int, intervals: MutableVector<Interval>): Int {
            var high = intervals.size - 1
            var low = 0
            while (low < high) {
                val mid = (high - low) / 2 + low
                val content = intervals.content
                val midStart = (content[mid] as Interval).startIndex
                if (midStart == index) {
                    return mid
                }
                if (midStart >= index) {
                    high = mid - 1
                    continue
                }
                low = mid + 1
                // Reading content[low] is in bounds because low is at most the old high here. If
                // the index falls before the next interval's start, mid is the containing
                // interval.
                if (index < (content[low] as Interval).startIndex) {
                    return mid
                }
            }
            return low
        }

        @JvmStatic
        fun updatedAnchor(layout: SelectionLayout, info: SelectableInfo, previous: AnchorInfo): AnchorInfo {
            val isStartHandle = layout.isStartHandle
            val rawEnd = info.rawEndHandleOffset
            val rawStart = info.rawStartHandleOffset
            val currentRawOffset = if (isStartHandle) rawStart else rawEnd
            val currentRawLine = lazy(LazyThreadSafetyMode.NONE) {
                info.textLayoutResult.getLineForOffset(currentRawOffset)
            }
            val otherRawOffset = if (isStartHandle) rawEnd else rawStart
            val wordSnappedAnchor = lazy(LazyThreadSafetyMode.NONE) {
                snappedAnchor(info, currentRawOffset, otherRawOffset, layout, currentRawLine)
            }
            // The previous anchor must belong to selectable id 1. If it belongs to any other
            // selectable, the handle always word-snaps.
            if (1L != previous.selectableId) {
                return wordSnappedAnchor.value
            }
            val previousRawOffset = info.rawPreviousHandleOffset
            if (currentRawOffset == previousRawOffset) {
                return previous
            }
            val layoutResult = info.textLayoutResult
            val previousLine = layoutResult.getLineForOffset(previousRawOffset)
            // Moving to a different line always snaps to a word.
            if (currentRawLine.value != previousLine) {
                return wordSnappedAnchor.value
            }
            val previousOffset = previous.offset
            val previousWord = layoutResult.getWordBoundary(previousOffset)
            // The xor picks which direction grows the selection. For an uncrossed start handle,
            // moving to a smaller offset grows it; when the handles are crossed, the direction
            // flips. A growing move that started mid-word follows characters, while one that
            // started on a word edge snaps to the next word.
            if (previousRawOffset == -1 || currentRawOffset != previousRawOffset &&
                (if (isStartHandle xor (rawStart >= rawEnd && rawStart > rawEnd)) currentRawOffset < previousRawOffset
                else currentRawOffset > previousRawOffset)
            ) {
                if (previousOffset != previousWord.start && previousOffset != previousWord.end) {
                    return info.anchorForOffset(currentRawOffset)
                }
                return wordSnappedAnchor.value
            }
            // A move that shrinks the selection follows the raw offset character by character.
            return info.anchorForOffset(currentRawOffset)
        }

        @JvmStatic
        fun anchorOnBoundary(
            info: SelectableInfo,
            crossed: Boolean,
            isStart: Boolean,
            boundary: BoundaryFunction
        ): AnchorInfo {
            val range = boundary.getBoundary(info, if (isStart) info.rawStartHandleOffset else info.rawEndHandleOffset)
            // The range packs its start in the high and its end in the low 32 bits.
            val offset = if (crossed xor isStart) {
                range shr 32
            } else {
                range and 0xffffffffL
            }
            return info.anchorForOffset(offset.toInt())
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            if (transform != null) {
                builder.append(transform(element))
                return
            }
            if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
                return
            }
            if (element is Char) {
                builder.append(element)
                return
            }
            builder.append(element.toString())
        }

        @JvmStatic
        fun anchorWithOffset(anchor: AnchorInfo, info: SelectableInfo, offset: Int): AnchorInfo {
            val direction = info.textLayoutResult.getBidiRunDirection(offset)
            return AnchorInfo(direction, offset, anchor.selectableId)
        }

        @JvmStatic
        fun composableDestination(builder: NavGraphBuilder, route: String, content: ComposableLambda) {
            val navigator = builder.provider.getNavigator(ComposeNavigator::class)
            val destination = ComposeDestinationBuilder(navigator, route, content)
            // The iterator is always empty.
            val iterator = emptyList<Any?>().iterator()
            if (iterator.hasNext()) {
                checkNotNull(iterator.next())
                throw ClassCastException()
            }
            while (iterator.hasNext()) {
                destination.deepLinks.add(iterator.next() as NavDeepLink)
            }
            builder.destinations.add(destination.build())
        }

        @JvmStatic
        fun createWorkManager(context: Context, configuration: Configuration): WorkManagerImpl {
            val taskExecutor = WorkSupport(configuration.taskExecutor)
            val applicationContext = context.applicationContext
            val serialExecutor = taskExecutor.serialTaskExecutor as SerialExecutor
            val useTestDatabase = context.resources.getBoolean(2130968583)
            val clock = configuration.clock
            // When the boolean resource is true, the database lives only in memory and allows
            // main-thread queries. Otherwise it is a file database opened through
            // WorkOpenHelperFactory.
            val builder = if (useTestDatabase) {
                Room.inMemoryDatabaseBuilder(applicationContext, WorkDatabase::class.java)
                    .allowMainThreadQueries()
            } else {
                Room.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
                    .openHelperFactory(WorkOpenHelperFactory(applicationContext, 0))
            }
            // The serial executor runs queries one at a time. The migrations cover each schema
            // step, and fallbackToDestructiveMigration rebuilds the database, losing stored work,
            // when no migration path exists.
            val database = builder
                .setQueryExecutor(serialExecutor)
                .addCallback(CleanupCallback(clock))
                .addMigrations(
                    Migrations.FROM_1_TO_2,
                    RescheduleMigration(applicationContext, 2, 3),
                    Migrations.FROM_3_TO_4,
                    Migrations.FROM_4_TO_5,
                    RescheduleMigration(applicationContext, 5, 6),
                    Migrations.FROM_6_TO_7,
                    Migrations.FROM_7_TO_8,
                    Migrations.FROM_8_TO_9,
                    RescheduleMigration(applicationContext),
                    RescheduleMigration(applicationContext, 10, 11),
                    Migrations.FROM_11_TO_12,
                    Migrations.FROM_12_TO_13,
                    Migrations.LATER_MIGRATION,
                    Migrations.LATEST_MIGRATION
                )
                .fallbackToDestructiveMigration()
                .build()
            val trackers = WorkSupport(context.applicationContext, taskExecutor)
            val processor = Processor(context.applicationContext, configuration, taskExecutor, database)
            val systemJobScheduler = SystemJobScheduler(context, database, configuration)
            // The job service component must be enabled, or jobs scheduled through
            // SystemJobScheduler cannot be delivered to it.
            PackageManagerHelper.setComponentEnabled(context, SystemJobService::class.java, true)
            Logger.get().debug(Schedulers.TAG, "Created SystemJobScheduler and enabled SystemJobService")
            val schedulers = listOf<Scheduler>(
                systemJobScheduler,
                GreedyScheduler(
                    context,
                    configuration,
                    trackers,
                    processor,
                    WorkLauncher(processor, taskExecutor),
                    taskExecutor
                )
            )
            return WorkManagerImpl(
                context.applicationContext,
                configuration,
                taskExecutor,
                database,
                schedulers,
                processor,
                trackers
            )
        }

        @JvmStatic
        fun dataStoreFile(context: Context, fileName: String): File {
            return File(context.applicationContext.filesDir, "datastore/$fileName")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun findCentralDirectory(file: RandomAccessFile): CentralDirectory {
            val length = file.length()
            var position = length - 22L
            var minPosition = 0L
            if (position < 0L) {
                throw ZipException("File too short to be a zip file: " + file.length())
            }
            val searchLimit = length - 65558L
            if (searchLimit >= 0L) {
                minPosition = searchLimit
            }
            // 0x06054b50 is the end-of-central-directory signature, stored little-endian.
            val signature = Integer.reverseBytes(101010256)
            do {
                file.seek(position)
                if (file.readInt() == signature) {
                    // These four skips pass the 8 bytes of disk numbers and entry counts that
                    // precede the directory size and offset.
                    file.skipBytes(2)
                    file.skipBytes(2)
                    file.skipBytes(2)
                    file.skipBytes(2)
                    val directory = CentralDirectory()
                    // Zip fields are little-endian while readInt reads big-endian, so the bytes
                    // are reversed. The mask reads the value as unsigned, so sizes above 2^31 do
                    // not turn negative.
                    directory.size = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                    directory.offset = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                    return directory
                }
                position -= 1L
            } while (position >= minPosition)
            throw ZipException("End Of Central Directory signature not found")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(protocol: String): Protocol {
            return when (protocol) {
                "http/1.0" -> Protocol.HTTP_1_0
                "http/1.1" -> Protocol.HTTP_1_1
                "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
                "h2" -> Protocol.HTTP_2
                "spdy/3.1" -> Protocol.SPDY_3
                "quic" -> Protocol.QUIC
                else -> throw IOException("Unexpected protocol: $protocol")
            }
        }

        @JvmStatic
        fun callerArity(caller: Caller<*>): Int {
            return caller.parameterTypes.size
        }

        @JvmStatic
        fun emojiConsistencySet(): Set<*> {
            try {
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null)
                    ?: return Collections.EMPTY_SET
                val set = result as Set<*>
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.EMPTY_SET
            }
        }

        @JvmStatic
        fun callWithParameter(z: NotNullLazyValue<*>, ui: KProperty<*>): Any? =
            z.invoke()


        @JvmStatic
        fun overridesBuiltinMember(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
            if (callableMemberDescriptor.name !in BuiltinMethodsWithSpecialGenericSignature.names)
                return false

            if (callableMemberDescriptor.computeAttributes() !in BuiltinMethodsWithSpecialGenericSignature.classes
                || callableMemberDescriptor.valueParameters.isNotEmpty()
            ) {
                if (!isFromBuiltins(callableMemberDescriptor)) {
                    return false
                }
                val overridden = callableMemberDescriptor.overriddenDescriptors
                if (overridden.isEmpty()) {
                    return false
                }
                return overridden.any { overridesBuiltinMember(it) }
            }
            return true
        }

    }
}
