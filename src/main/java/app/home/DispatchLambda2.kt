/*
 * Packs many unrelated callbacks into one function object: the int passed as kind picks a branch,
 * target and arg are the values the callback captured, and the single call argument p is whatever
 * the caller hands in. The branches cover several areas: navigation graph and lazy list setup,
 * font matching with a typeface cache, state and LiveData updates, text edit command logging, Play
 * in-app update handling, web view results, and profile state copies. Branches share no state with
 * each other; each reads or changes only the objects it was built with. Every branch casts its
 * inputs to the types it expects, so a dispatcher built with the wrong kind for its captured
 * values fails with ClassCastException when invoked.
 */
package app.home

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.webview.model.PlatformResult
import com.ralrizo.connection.webview.view.WebViewActivity
import com.ralrizo.login.view.LoginActivity
import com.ralrizo.settings.profile.model.ProfileData
import com.ralrizo.settings.profile.ui.model.ProfileUiState
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.torvetia.dms.HomeActivity
import com.torvetia.dms.MainActivity
import com.torvetia.dms.SettingsActivity
import app.ui.permissions.FileQueueTask
import app.ui.permissions.TypefaceHelper
import app.navigation.DashboardLifecycleObserver
import app.navigation.HomeNavigationFeature
import app.connection.ConnectionNavigation
import app.permissions.PermissionsNavigation
import app.settings.SettingsComposables
import app.settings.SettingItem
import app.settings.SettingsNavGraph
import app.settings.SettingsScreenContent
import app.settings.SettingsViewModel
import app.home2.DashboardViewModel
import app.connect.ui.ConnectStatusReportJob
import app.update2.UpdateState
import app.update2.UpdateViewModel
import app.profile2.ProfileViewModel
import app.platform.dao.PlayStoreCountryProvider
import app.platform.dao.ThreadValueStore
import com.ralrizo.platform.core.database.models.AndroidPatternEntity
import androidx.compose.ui.text.AnnotatedString as TextContent
import androidx.compose.runtime.internal.composableLambdaInstance as ComposableContent
import app.font.DefaultFontSource
import app.font.FontCacheEntry
import app.font.FontCacheKey
import app.font.FontEntry
import app.font.FontFamily
import app.font.FontFamilyValue
import app.font.FontLoadResult
import app.font.FontLoader
import app.font.FontRequestCoroutine
import app.font.FontRequestJob
import app.font.FontSpec
import app.font.GenericFontSource
import app.font.PendingFontResult
import app.font.TypefaceResult
import app.text.TypefaceSynthesizer
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand as DeleteSurroundingCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand as DeleteTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.MoveCursorCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import app.collection.CompactMap
import app.collection.ObjectList
import app.runtime.ChannelState
import app.runtime.CompletableState
import Q.b0_2 as MutableStateHolder
import app.runtime.StateSink
import kotlinx.coroutines.CompletableDeferred as CancellableJob
import app.coroutine.HandlerHolder
import app.analytics.ScreenName
import app.effect.EffectDisposer
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Holds the branch selector and the two captured values; all three are fixed at construction, so
 * one instance always runs the same branch.
 */
class DispatchLambda2(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : (Any?) -> Any? {

    /**
     * Builds a kind 3 dispatcher whose target is the settings item list and whose arg is the
     * activity, the order in which branch 3 casts them.
     */
    constructor(state: MutableStateHolder, activity: SettingsActivity, list: List<*>, vm: DashboardViewModel) : this(
        3,
        list,
        activity,
    )

    /**
     * Each call reads kind again, so the same instance can be invoked repeatedly; p is cast per
     * branch, and a null or wrongly typed p fails only inside the branch that casts it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Branches 5, 9, 14 and the default branch return a computed value; all others return
        // Unit.
        return when (kind) {
            0 -> {
                // p is a character offset into the annotated text, so the lookup range starts and
                // ends at that one offset and finds annotations covering it.
                val offset = p as Int
                val entry = (target as TextContent).getStringAnnotations(
                    "CONSENT",
                    offset,
                    offset,
                ).firstOrNull()
                // Offsets with no CONSENT annotation do nothing; only the first annotation found
                // is used when several overlap.
                if (entry != null) {
                    val parts = (entry.item as CharSequence).split("|")
                    // A value of "a|b" reaches the callback as ("a", "b"); "a" or "a|b|c" split
                    // into one or three parts and are ignored.
                    if (parts.size == 2) {
                        (arg as (Any?, Any?) -> Any?).invoke(parts[0], parts[1])
                    }
                }
                Unit
            }
            1 -> {
                val x = p as NavGraphBuilder
                val b1 = target as HomeActivity
                // All four feature graphs below are added to the same builder with the same
                // controller, so their routes must not clash.
                val navController = arg as NavController

                (b1.homeFeatureApi as HomeNavigationFeature).registerNavGraph(x, navController, b1.dmsUrlResultLauncher)
                (b1.connectionFeatureApi as ConnectionNavigation).registerNavGraph(x, navController, b1.platformResultLauncher)
                (b1.permissionFeatureApi as PermissionsNavigation).registerNavGraph(x, navController, b1.platformResultLauncher)
                (b1.settingsFeatureApi as SettingsNavGraph).registerNavGraph(x, navController, b1.platformResultLauncher)
                Unit
            }
            2 -> {
                val x = p as NavGraphBuilder
                x.composable(
                    "main",
                    // A composable lambda answers to every arity, so Kotlin's cast to one function
                    // type refuses it: the route's content calls it with the route's scope and entry.
                    content = { entry -> ComposableLambdas.contentSixLambda.invoke(this, entry, currentComposer, 0) },
                )

                // The main route is added before the feature graphs, which are then registered
                // from a snapshot list of the registry's modules.
                val b1 = target as MainActivity
                b1.featureRegistry.modules.values.toList().forEach { feature ->
                    feature.registerNavGraph(x, arg as NavController, b1.platformResultLauncher)
                }
                Unit
            }
            3 -> {
                val scope = p as LazyListScope
                val list = target as List<SettingItem>
                val activity = arg as SettingsActivity
                // The item content is wrapped once, outside the items call, so every row reuses
                // the same composable instance with the list and activity it captured.
                val itemContent = ComposableContent(-632812321, true, SettingItemsContent(list, activity))
                // One row per settings item, with no key, and the content type taken from the
                // item's position via ListIndexLambda.
                scope.items(
                    list.size,
                    null,
                    ListIndexLambda(list, 0),
                    { index -> itemContent.invoke(this, index, currentComposer, 0) },
                )
                Unit
            }
            4 -> {
                // The body a Room transaction runs for the DAO: the stored patterns are replaced by
                // the list in one transaction.
                (target as ThreadValueStore).deleteAllAndInsertAllPatterns(
                    arg as ArrayList<AndroidPatternEntity>,
                )
            }
            5 -> {
                // The loader supplies the three collaborators used below: the cache, the fetcher
                // that loads a font, and the handler that produces a fallback typeface for the
                // spec.
                val fontLoader = target as FontLoader
                val spec = arg as FontSpec
                val callback = p as (Any?) -> Any?

                val cache = fontLoader.cache
                val fetcher = fontLoader.fetcher
                val handler = fontLoader.handler

                val source = spec.source
                var result: Any?
                if (source !is FontFamily) {
                    result = null
                } else {
                    val entries = source.entries
                    val weight = spec.weight
                    val style = spec.style

                    // Entries with exactly the requested weight and style
                    var matches = ArrayList<FontEntry>(entries.size)
                    // Matching runs in up to three passes: exact weight and style, then same style
                    // with nearest weight, then any style with nearest weight.
                    for (i in 0 until entries.size) {
                        val entry = entries[i]
                        if (entry.weight == weight && entry.style == style) {
                            matches.add(entry)
                        }
                    }
                    if (matches.isEmpty()) {
                        val sameStyle = ArrayList<FontEntry>(entries.size)
                        for (i in 0 until entries.size) {
                            val entry = entries[i]
                            if (entry.style == style) {
                                sameStyle.add(entry)
                            }
                        }
                        // If no entry shares the requested style, every entry becomes a candidate,
                        // so a family with any entries always yields a match.
                        val candidates: List<FontEntry> = if (sameStyle.isNotEmpty()) sameStyle else entries
                        val requested = weight.value
                        // Requests below the lower threshold prefer lighter weights; for a request
                        // of 250 with candidates 100, 200 and 600, 200 is chosen, and with only
                        // 600 present, 600 is chosen.
                        if (weight.compareTo(FontFamilyValue.lowerThreshold) < 0) {
                            // Light request: closest lighter weight first, else closest heavier one
                            var lighter: FontFamilyValue? = null
                            var heavier: FontFamilyValue? = null
                            for (i in 0 until candidates.size) {
                                val candidate = candidates[i].weight
                                if (candidate.value < requested) {
                                    if (lighter == null || candidate.value > lighter.value) {
                                        lighter = candidate
                                    }
                                } else {
                                    // This test passes only when the candidate weight equals the
                                    // request, so an exact weight ends the search and becomes the
                                    // choice.
                                    if (candidate.value <= requested) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || candidate.value < heavier.value) {
                                        heavier = candidate
                                    }
                                }
                            }
                            // The heavier weight is used only when no lighter one exists, which
                            // keeps the light rule of going down first.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // Every candidate carrying the chosen weight is kept, so matches can
                            // hold several entries with that weight.
                            matches = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val entry = candidates[i]
                                if (entry.weight == lighter) {
                                    matches.add(entry)
                                }
                            }
                        } else {
                            val upper = FontFamilyValue.upperThreshold
                            // Requests above the upper threshold prefer heavier weights; for 750
                            // with candidates 600 and 800, 800 wins, and with only 600 and 700,
                            // 700 wins.
                            if (weight.compareTo(upper) > 0) {
                                // Heavy request: closest heavier weight first, else closest lighter one
                                var lighter: FontFamilyValue? = null
                                var heavier: FontFamilyValue? = null
                                for (i in 0 until candidates.size) {
                                    val candidate = candidates[i].weight
                                    if (candidate.value < requested) {
                                        if (lighter == null || candidate.value > lighter.value) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (candidate.value <= requested) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || candidate.value < heavier.value) {
                                            heavier = candidate
                                        }
                                    }
                                }
                                // Unlike the light case, a found heavier weight overrides the
                                // lighter one.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matches = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val entry = candidates[i]
                                    if (entry.weight == lighter) {
                                        matches.add(entry)
                                    }
                                }
                            } else {
                                // Medium request: search weights up to the upper threshold first
                                var lighter: FontFamilyValue? = null
                                var heavier: FontFamilyValue? = null
                                for (i in 0 until candidates.size) {
                                    val candidate = candidates[i].weight
                                    // Candidates above the upper threshold are skipped in this
                                    // pass, so they are reached only by the pass below.
                                    if (candidate.value <= upper.value) {
                                        if (candidate.value < requested) {
                                            if (lighter == null || candidate.value > lighter.value) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (candidate.value <= requested) {
                                                lighter = candidate
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || candidate.value < heavier.value) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matches = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val entry = candidates[i]
                                    if (entry.weight == lighter) {
                                        matches.add(entry)
                                    }
                                }
                                // Matches stay empty here only when no candidate weighs at most
                                // the upper threshold.
                                if (matches.isEmpty()) {
                                    // Then weights from the upper threshold on
                                    val lowerBound: FontFamilyValue? = FontFamilyValue.upperThreshold
                                    var below: FontFamilyValue? = null
                                    var above: FontFamilyValue? = null
                                    for (i in 0 until candidates.size) {
                                        val candidate = candidates[i].weight
                                        // This pass takes weights at or above the upper threshold
                                        // and again prefers the nearest heavier one.
                                        if (lowerBound == null || candidate.value >= lowerBound.value) {
                                            if (candidate.value < requested) {
                                                if (below == null || candidate.value > below.value) {
                                                    below = candidate
                                                }
                                            } else {
                                                if (candidate.value <= requested) {
                                                    below = candidate
                                                    above = below
                                                    break
                                                }
                                                if (above == null || candidate.value < above.value) {
                                                    above = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above
                                    }
                                    matches = ArrayList(candidates.size)
                                    for (i in 0 until candidates.size) {
                                        val entry = candidates[i]
                                        if (entry.weight == below) {
                                            matches.add(entry)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    val typefaceCache = cache.typefaceCache
                    val loaded: Pair<List<Any?>?, Any?>
                    // Only the first matching entry is loaded, even when several share the chosen
                    // weight.
                    if (matches.size > 0) {
                        val font = matches[0]
                        var typeface: Any? = null
                        run lookup@{
                            // The result cache is checked before the permanent cache; a hit in
                            // either ends the lookup, even when the stored value is null.
                            synchronized(typefaceCache.lock) {
                                val key = FontCacheKey(font)
                                var cached = typefaceCache.resultCache.get(key)
                                if (cached == null) {
                                    cached = typefaceCache.permanentCache.get(key)
                                }
                                if (cached != null) {
                                    typeface = cached.value
                                    return@lookup
                                }
                            }
                            // A load that throws is replaced by the handler's fallback typeface
                            // for the spec, and that fallback is what gets cached.
                            typeface = try {
                                fetcher.load(font)
                            } catch (e: Exception) {
                                handler.invoke(spec)
                            }
                            val key = FontCacheKey(font)
                            synchronized(typefaceCache.lock) {
                                // A null typeface goes to the permanent cache as a null entry, so
                                // later lookups for the same font hit it and skip loading.
                                if (typeface == null) {
                                    typefaceCache.permanentCache.set(key, FontCacheEntry(null))
                                } else {
                                    typefaceCache.resultCache.put(key, FontCacheEntry(typeface))
                                }
                            }
                        }
                        // A cached or loaded null is replaced by the fallback before synthesis
                        // applies the requested weight and style to the chosen font.
                        val resolved = typeface ?: handler.invoke(spec)
                        val synthesized = TypefaceSynthesizer.synthesize(spec.synthesis, resolved, font, spec.weight, spec.style)
                        loaded = Pair(null, synthesized)
                    } else {
                        loaded = Pair(null, handler.invoke(spec))
                    }
                    val pending = loaded.first
                    val value = loaded.second
                    if (pending == null) {
                        // A resolved typeface is wrapped as a finished result, marked by the
                        // second argument.
                        result = TypefaceResult(value, true)
                    } else {
                        val job = FontRequestJob(pending, value, spec, cache.typefaceCache, callback, fetcher)
                        cache.scope.launch(start = CoroutineStart.DEFAULT, block = FontRequestCoroutine(job, null))
                        result = PendingFontResult(job)
                    }
                }

                // Reached only for sources other than FontFamily: a null or default source gets
                // the platform default family, a generic source gets sans-serif, and anything else
                // throws.
                if (result == null) {
                    val fallbackSource = spec.source
                    val fallbackStyle = spec.style
                    val fallbackWeight = spec.weight
                    val fallback: TypefaceResult?
                    if (fallbackSource != null && fallbackSource !is DefaultFontSource) {
                        if (fallbackSource !is GenericFontSource) {
                            fallback = null
                        } else {
                            val typeface: Typeface = TypefaceHelper.create("sans-serif", fallbackWeight, fallbackStyle)
                            fallback = TypefaceResult(typeface, true)
                        }
                    } else {
                        val typeface: Typeface = TypefaceHelper.create(null, fallbackWeight, fallbackStyle)
                        fallback = TypefaceResult(typeface, true)
                    }
                    if (fallback == null) {
                        // Callers get this exception only for a non-family source that is neither
                        // default nor generic.
                        throw IllegalStateException("Could not load font")
                    }
                    result = fallback
                }
                result
            }
            6 -> {
                val provider = target as PlayStoreCountryProvider
                val fontSpec = arg as FontSpec
                val loadResult = p as FontLoadResult

                // Both the store and the removal run under the lock in the first slot. A failed
                // result removes any earlier entry for the spec, so only successful loads stay
                // mapped.
                synchronized(provider.first!!) {
                    // The lock is held before the type check, so provider.first must be non-null
                    // or the call throws NullPointerException.
                    if (loadResult.isSuccess()) {
                        (provider.second as CompactMap).put(fontSpec, loadResult)
                    } else {
                        (provider.second as CompactMap).remove(fontSpec)
                    }
                }
                Unit
            }
            7 -> {
                val sink = target as StateSink
                val observers = arg as ObjectList?
                sink.emit(p)
                if (observers != null) {
                    observers.accept(p)
                }
                Unit
            }
            8 -> {
                val completable = target as CompletableState
                val cause = arg as Throwable?
                var error = p as Throwable?

                synchronized(completable.lock) {
                    // A captured cause keeps the close error as a suppressed exception unless that
                    // error is a cancellation; with no captured cause, the error is dropped.
                    if (cause != null) {
                        if (error != null) {
                            if (error is CancellationException) {
                                error = null
                            }
                            if (error != null) {
                                cause.addSuppressed(error)
                            }
                        }
                    }
                    // Both the cause and the shut-down state are set under the lock, so readers
                    // holding it see them change together.
                    completable.cancelCause = cause
                    completable.state.value = ChannelState.ShutDown
                }
                Unit
            }
            9 -> {
                val y = p as EditCommand

                // The marker compares by reference, so only the exact captured command gets " > ";
                // the three spaces keep other lines aligned.
                val b = if ((target as EditCommand?) === y) {
                    " > "
                } else {
                    "   "
                }

                val s = when (y) {
                    is CommitTextCommand -> "CommitTextCommand(text.length=${y.text.length}, newCursorPosition=${y.newCursorPosition})"
                    is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${y.text.length}, newCursorPosition=${y.newCursorPosition})"
                    is DeleteSurroundingCommand -> y.toString()
                    is DeleteTextCommand -> y.toString()
                    is SetSelectionCommand -> y.toString()
                    is MoveCursorCommand -> y.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (y::class.simpleName ?: "{anonymous EditCommand}")
                }

                b.plus(s)
            }
            10 -> {
                val activity = arg as LoginActivity
                val info = p as AppUpdateInfo
                val viewModel = target as UpdateViewModel

                // 3 is the Play Core availability value for a developer-triggered update already
                // in progress, so a flow that was running is resumed as an immediate update with
                // 1001 as its request code.
                if (info.updateAvailability() == 3) {
                    try {
                        viewModel.appUpdateManager.startUpdateFlowForResult(
                            info,
                            activity,
                            AppUpdateOptions.newBuilder(1).build(),
                            1001,
                        )
                    } catch (e: Exception) {
                        // A failed resume is logged and does not stop the install status check
                        // below.
                        AppLogger.e("UpdateViewModel", "Failed to resume immediate update", e)
                    }
                }

                // 11 is Play Core's downloaded install status; any other status leaves the view
                // model state as it was.
                if (info.installStatus() == 11) {
                    viewModel.state.value = UpdateState.DOWNLOADED
                }
                Unit
            }
            11 -> {
                val liveData = target as MutableLiveData<Any?>
                val value = liveData.value
                val firstTime = arg as Ref.BooleanRef
                val b = p

                // The first call always stores p; later calls store it only when it differs from
                // the current value, so from null to null or from "a" to "a" changes nothing.
                if (firstTime.element || value == null && b != null || value != null && value != b) {
                    // The flag is cleared only on a store, so a repeated value does not use up the
                    // forced first store.
                    firstTime.element = false
                    liveData.value = b
                }
                Unit
            }
            12 -> {
                val res = p as PlatformResult
                val activity = target as WebViewActivity

                // The injected flag makes only the first result count; later results are ignored
                // without being copied, reported or finished.
                if (!activity.injected) {
                    activity.injected = true
                    // The copy keeps every component except the fourth, which is replaced by the
                    // captured string.
                    val platformResult: PlatformResult = res.copy(
                        res.component1(),
                        res.component2(),
                        res.component3(),
                        arg as String?,
                        res.component5(),
                    )
                    // A satisfied rule starts a report job in the activity's lifecycle scope
                    // instead of finishing, so the activity stays open while that job runs.
                    if (platformResult.isRuleSatisfied) {
                        activity.lifecycleScope.launch(
                            block = ConnectStatusReportJob(
                                activity,
                                platformResult,
                            ),
                        )
                    } else {
                        WebViewActivity.finishWithResult(
                            activity,
                            platformResult,
                        )
                    }
                }
                Unit
            }
            13 -> {
                val holder = target as HandlerHolder
                val queueTask = arg as FileQueueTask
                // Only pending posts of this exact task are removed; a run already in progress is
                // not stopped.
                holder.handler.removeCallbacks(queueTask)
                Unit
            }
            14 -> {
                val viewModel = arg as DashboardViewModel
                // The observer is added before the disposer is built, so it is already registered
                // when the disposer is returned.
                val observer = DashboardLifecycleObserver(viewModel, 1)
                val lifeOwner = target as LifecycleOwner
                lifeOwner.lifecycle.addObserver(observer)
                // The returned disposer is built with the owner and the observer that was added to
                // its lifecycle.
                EffectDisposer(
                    7,
                    lifeOwner,
                    observer,
                )
            }
            15 -> {
                val link = p as String

                (target as SettingsNavGraph).settingsStore.logPageView(ScreenName.JOIN_WHATSAPP, "launch", "launch", null)
                val parse = Uri.parse(link)
                val intent = Intent("android.intent.action.VIEW", parse)
                (arg as Context).startActivity(intent)
                Unit
            }
            16 -> {
                val scope = p as LazyListScope
                // The three items are added in a fixed order: leading item, the screen built from
                // the view model and state holder, then trailing item.
                scope.item(content = SettingsComposables.leadingItem)
                val viewModel = target as SettingsViewModel
                val state = arg as MutableStateHolder
                val screen = Y.c_2(562100324, SettingsScreenContent(viewModel, state, 0))
                scope.item(content = { screen.invoke(this, currentComposer, 0) })
                scope.item(content = SettingsComposables.trailingItem)
                Unit
            }
            17 -> {
                (target as CancellableJob<Any?>).complete(null)
                Unit
            }
            else -> {
                // Reached for kind 18 and above and for negative kinds; it returns a new profile
                // state, not Unit.
                val state = p as ProfileUiState
                val viewModel = target as ProfileViewModel
                val y: String = try {
                    val applicationContext = viewModel.getApplication<Application>().applicationContext
                    val version = applicationContext.packageManager
                        .getPackageInfo(applicationContext.packageName, 0).versionName

                    // A package with no version name, or a failed lookup, reports "1.0.0".
                    version ?: "1.0.0"
                } catch (e: Exception) {
                    // The exception is logged and the state copy still goes ahead with the default
                    // version.
                    AppLogger.e("ProfileViewModel", "Error getting app version", e)
                    "1.0.0"
                }
                // Only the profile, the two flags, the error, the version and the update info change
                state.copy(
                    arg as ProfileData,
                    state.component2(),
                    false,
                    null,
                    state.component5(),
                    y,
                    viewModel.updateAvailable,
                    viewModel.latestVersion,
                    state.component9(),
                    state.component10(),
                    state.component11(),
                    state.component12(),
                    state.component13(),
                    state.component14(),
                    state.component15(),
                    state.component16(),
                    state.component17(),
                )
            }
        }
    }
}
