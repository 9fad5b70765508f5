/*
 * Packs many unrelated one-argument callbacks into one class. The index given to the constructor
 * picks a branch in invoke, and that branch casts both the argument and the owner to the types it
 * expects before acting on them. The branches cover consent storage, complaint categorising,
 * language switching, household refresh, descriptor building and self-safe toString helpers, among
 * others. A wrong argument or owner type fails with ClassCastException at the cast. Branches that
 * compute a value return it; the rest fall through to return Unit, and nothing is kept between
 * calls except the owner and the index.
 */
package app.home

import android.content.Intent
import android.content.res.Configuration
import androidx.lifecycle.viewModelScope
import com.ralrizo.settings.profile.ui.LanguageSelectionActivity
import com.torvetia.permissions.ui.view.PermissionActivity
import com.torvetia.permissions.ui.view.PermissionsConsentActivity
import app.popup.PopupType as ExitType
import app.navigation.HomeNavigationFeature as HouseholdController
import app.navigation.DmsStateCollector
import app.permissions2.PermissionsUIModel
import app.dashboard.ui.PermissionPrimerContent
import app.dashboard.ui.ThemeSingletons
import app.consent3.PreferencesManager
import state.BooleanStateHolder
import survey.SubmitComplaint
import app.account.details.AccountDetailsViewModel as SurveyComplaintViewModel
import java.time.Instant
import java.util.Locale

/**
 * Single-argument callback whose behaviour is selected by [caseIndex];
 * [owner] is the object the selected behaviour works on.
 */
class UiEventHandler(private val owner: Any, private val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Shortcut for the permissions list content; it always selects branch 2.
     */
    constructor(owner: PermissionsUIModel) : this(owner, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            // Navigation options: pop up to the graph's start destination, single top
            0 -> {
                // Branch 0: p is the request being configured, and d is filled from the value
                // looked up through the owner's g().
                val request = p as c2.D_2
                val host = owner as c2.z_2
                request.d = I3.a_2.V(host.g()).f
                request.f = false
                val config = c2.H_2()
                config.a = false
                config.b = false
                // Both f and g end up false, taken from the fresh config, while b is forced true
                // and c stays false.
                request.f = config.a
                request.g = config.b
                request.b = true
                request.c = false
            }
            1 -> {
                val yielder = p as q.p_2
                val target = owner as J4.h_2
                target.a(yielder)
            }
            // Permissions list content
            2 -> {
                val columnScope = p as z.p_2
                val model = owner as PermissionsUIModel
                // Adds two items to the column in this order: first the primer content for this
                // model, then the shared theme item.
                z.p_2.b(columnScope, null, Y.c_2(-2014715646, PermissionPrimerContent(model, 1), true), 3)
                z.p_2.b(columnScope, null, ThemeSingletons.item, 3)
            }
            // Consent screen continue: store the consented ids, then open the permission screen
            3 -> {
                val consentedIds = p as ArrayList<String>
                val activity = owner as PermissionsConsentActivity

                // Branch 3: p holds the ids the user has just consented to.
                val prev = activity.preferencesManager.getConsentedPermissionIds()

                // Newly consented ids are stamped with the current time;
                // previously consented ids keep their timestamp.
                val preferencesManager = activity.preferencesManager
                val next = prev + consentedIds
                val nowEpoch = Instant.now().epochSecond
                // This is read before anything is written below, so it matches prev. For example,
                // prev {a} with consentedIds [a, b] gives next {a, b} and newIds {b}.
                val newIds = next - preferencesManager.getConsentedPermissionIds()

                val editor = preferencesManager.prefs.edit()
                editor.putStringSet("consented_permission_ids", next)
                newIds.forEach { id ->
                    PreferencesManager.consentTimestampKey(id)?.let {
                        editor.putLong(it, nowEpoch)
                    }
                }
                editor.apply()

                // The pending flag is raised only when at least one id is new, so re-confirming
                // the same consents leaves it untouched.
                if (newIds.isNotEmpty()) {
                    val pendingEditor = preferencesManager.prefs.edit()
                    pendingEditor.putBoolean("consent_submission_pending", true)
                    pendingEditor.apply()
                }

                val intent = Intent(activity, PermissionActivity::class.java)
                intent.putExtra("showLocationPermissionOnly", false)
                // The permission screen opens even when nothing new was consented, with
                // showLocationPermissionOnly set to false.
                activity.permissionLauncher.a(intent)
            }
            4 -> {
                val stored = p as P0.B_2
                val provider = owner as P0.j_2
                // Branch 4: the stored record is copied with its first field nulled and the other
                // four kept, and the value the provider gives for that copy is returned.
                val h = provider.a(
                    P0.B_2(null, stored.b, stored.c, stored.d, stored.e)
                )
                return h.value
            }
            5 -> {
                val local = owner as Q.x_2
                local.y(p)
            }
            // Recomposer effect job completion
            6 -> {
                // Branch 6: p is the failure that ended the effect job, or null on normal
                // completion; it is wrapped with a fixed message.
                val failure = p as Throwable?
                val coroutine = owner as Q.B0_2
                val wrapped = g8.y_2.a("Recomposer effect job completed", failure)
                // Under the owner's lock, if a runner job exists, the state moves to ShuttingDown,
                // the job receives the wrapped cause, q is cleared and a CompletionCallback with
                // index 8 is attached. Otherwise the cause is kept in d and the state goes
                // straight to ShutDown.
                synchronized(coroutine.b) {
                    val runnerJob = coroutine.c
                    if (runnerJob != null) {
                        coroutine.t.l(null, Q.v0_2.ShuttingDown)
                        runnerJob.c(wrapped)
                        coroutine.q = null
                        runnerJob.c0(CompletionCallback(8, coroutine, failure))
                    } else {
                        coroutine.d = wrapped
                        coroutine.t.l(null, Q.v0_2.ShutDown)
                    }
                }
            }
            7 -> {
                if (p is a0.v_2) {
                    // A v_2 argument has h(4) called on it before it is passed on to the owner.
                    p.h(4)
                }
                val h = owner as q.H_2<Any?>
                h.a(p)
            }
            8 -> {
                val request = (owner as Z.f_2).c
                // Branch 8: when the owner has no c, the answer defaults to true.
                return request?.a(p) ?: true
            }
            9 -> {
                val old = p as a0.j_2
                val r = owner as (a0.j_2) -> a0.f_2
                // Branch 9: the owner maps the old value to a result, and under the shared lock
                // a0.l_2.c the result's g() is merged into a0.l_2.d through e before the result is
                // returned.
                val result = r(old)

                synchronized(a0.l_2.c) {
                    a0.l_2.d = a0.l_2.d.e(result.g())
                }
                return result
            }
            10 -> {
                val apply = owner as a0.s_2
                synchronized(apply.g) {
                    // Branch 10: both !! require the scope and its token to be set. The first call
                    // creates the modified set and registers it in f under the token, and later
                    // calls reuse it.
                    val scope = apply.i_2!!
                    val token = scope.b!!
                    val currentToken = scope.d
                    var modified = scope.c
                    if (modified == null) {
                        modified = q.A_2()
                        scope.c = modified
                        scope.f.m(token, modified)
                    }
                    scope.c(p, currentToken, token, modified)
                }
            }
            11 -> {
                val decoder = owner as e3.e_2
                // Branch 11 only sets the p flag.
                decoder.p = true
            }
            // Refresh once a household member deletion has completed
            12 -> {
                val exitType = p as ExitType
                // The popup is matched by its enum name, so only the deletion-completed popup
                // starts DmsStateCollector for the controller; every other popup does nothing.
                if (exitType.name == "HOUSEHOLD_MEMBER_DELETE_COMPLETED") {
                    g8.y_2.u(g8.y_2.c(g8.G_2.a), null, DmsStateCollector(owner as HouseholdController), 3)
                }
            }
            // Type projection text: "*", "T", "in T" or "out T"
            13 -> {
                val projection = p as T6.y_2
                val variance = projection.a
                val text: String
                if (variance == null) {
                    text = "*"
                } else {
                    val type = projection.b
                    // For example, an OUT projection whose type text is String gives "out String",
                    // while a null variance gives "*" without reading the type.
                    val typeText = (type as? kotlin.jvm.internal.D_2)?.e(true) ?: type.toString()
                    text = when (variance) {
                        T6.z_2.INVARIANT -> typeText
                        T6.z_2.IN -> "in $typeText"
                        T6.z_2.OUT -> "out $typeText"
                    }
                }
                return text
            }
            14 -> {
                val value = p as Boolean
                val holder = owner as BooleanStateHolder
                // Branch 14 pushes the new value into the holder's flow through l.
                holder.flow.l(null, value)
            }
            // Complaint reason -> category and optional free text
            15 -> {
                val complaint = p as String
                val viewModel = owner as SurveyComplaintViewModel

                // Convert human readable text to underscore format: "Lower Rewards" -> "lower_rewards"
                // First, insert underscore before capitals (except at start), then replace spaces/hyphens with underscores
                val humanReadableString = complaint.replace(Regex("([a-z])([A-Z])"), "$1_$2")
                val complaintString = humanReadableString
                    .replace(" ", "_")
                    .replace("-", "_")
                    .lowercase()

                // The checks run top to bottom and the first match wins. So "My phone is not
                // working" becomes phone_performance_issues rather than app_not_working, and "Too
                // many emails" becomes too_many_notifications. Only the unmatched case keeps the
                // raw text as the reason.
                val (category, reason) = when {
                    complaint.contains("privacy", ignoreCase = true) -> Pair("privacy_concern", null)
                    complaint.contains("rewards", ignoreCase = true) || complaint.contains("lower", ignoreCase = true) -> Pair("lower_rewards", null)
                    complaint.contains("performance", ignoreCase = true) || complaint.contains("phone", ignoreCase = true) -> Pair("phone_performance_issues", null)
                    complaint.contains("not working", ignoreCase = true) -> Pair("app_not_working", null)
                    complaint.contains("email", ignoreCase = true) || complaint.contains("notification", ignoreCase = true) -> Pair("too_many_notifications", null)
                    else -> Pair("other", complaint)
                }

                g8.y_2.u(viewModel.viewModelScope, null, SubmitComplaint(category, reason, viewModel, null), 3)
            }
            // Language selection: store the language, apply it and restart the app
            16 -> {
                // Branch 16: p is the language code, and it is written to preferences before the
                // restart below.
                val c = p as String
                val activity = owner as LanguageSelectionActivity
                // Save language to preferences
                val preferencesManager = activity.preferencesManager

                preferencesManager.prefs.edit().putString(
                    "app_language",
                    c
                ).apply()

                val locale = Locale(c)
                Locale.setDefault(locale)
                val config = Configuration(activity.resources.configuration)
                config.setLocale(locale)
                var dd = config.densityDpi
                var fs = config.fontScale
                // Density is raised to at least 420 and font scale is capped at 1.2. For example,
                // 320 dpi with scale 1.3 becomes 420 dpi with scale 1.2.
                if (dd < 420) dd = 420
                if (fs > 1.2f) fs = 1.2f
                config.densityDpi = dd
                config.fontScale = fs
                activity.createConfigurationContext(config)

                // Return result to parent
                val data = Intent()
                data.putExtra("language_changed", true)
                // The result is set before finish so that the caller receives language_changed.
                activity.setResult(android.app.Activity.RESULT_OK, data)

                val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                // NEW_TASK together with CLEAR_TASK starts the launch activity in a fresh task and
                // drops the current back stack.
                intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
                activity.finish()
            }
            // Polymorphic descriptor elements
            17 -> {
                val builder = p as u8.a_2
                val target = owner as s8.d_2<*>

                // Branch 17 adds two elements in order, type and then value, and the value's
                // serial name embeds target.a.h().
                u8.a_2.a(builder, "type", w8.q0_2.b)
                u8.a_2.a(
                    builder,
                    "value",
                    m4.f_2.j(
                        "kotlinx.serialization.Polymorphic<${target.a.h()}>",
                        u8.i.b,
                        emptyArray<u8.g_2>()
                    )
                )
            }
            18 -> {
                val i = p as Int
                val provider = owner as u8.h_2
                // Branches 18 and 20 format index i as "name: text" from the element at i. An
                // index outside e throws.
                return "${provider.e[i]}: ${provider.f[i].a()}"
            }
            // Branch 19 does nothing and returns Unit.
            19 -> Unit
            20 -> {
                val i = p as Int
                val provider = owner as w8.d0_2
                return "${provider.e[i]}: ${provider.h(i).a()}"
            }
            // Triple descriptor elements
            21 -> {
                val classDesc = p as u8.a_2
                val serializer = owner as w8.r0_2
                // The elements are added as first, second and third, taken from serializers a, b
                // and c in that order.
                u8.a_2.a(classDesc, "first", serializer.a.descriptor)
                u8.a_2.a(classDesc, "second", serializer.b.descriptor)
                u8.a_2.a(classDesc, "third", serializer.c.descriptor)
            }
            22 -> {
                // A collection that contains itself prints a placeholder instead of calling its
                // own toString, which would otherwise recurse without end.
                return if (p === owner as z6.a_2<*>) "(this Collection)" else p.toString()
            }
            else -> {
                val entry = p as Map.Entry<*, *>
                val recorder = owner as z6.f_2<*, *>
                // Maps use the same guard: a key or value that is the map itself prints "(this
                // Map)". For example, an entry mapping k to the map gives "k=(this Map)".
                return buildString {
                    append(if (entry.key === recorder) "(this Map)" else entry.key.toString())
                    append('=')
                    append(if (entry.value === recorder) "(this Map)" else entry.value.toString())
                }
            }
        }
        // Branches without a return of their own give Unit.
        return Unit
    }
}
