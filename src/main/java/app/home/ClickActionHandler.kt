/*
 * Runs one of several click actions chosen by the integer kind, treating the untyped fields first,
 * second and third as the inputs that case expects. The caller must pair each kind with values of
 * the matching types, because every case casts them and a mismatch throws ClassCastException at
 * click time. The cases cover home navigation, opening a survey page, skipping disconnect
 * feedback, analytics-logged button clicks, pager back handling, email contact, country selection,
 * app update and a channel link, plus two cases that work on composer and text layout objects.
 * Most cases return Unit, while cases 0, 1 and 5 return a computed value.
 */
package app.home

import analytics.AnalyticsLogger as AnalyticsWrapper
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.manage.view.ManagePlatformActivity
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.platform.dmsurl.DMSUrlActivity
import com.torvetia.dms.HomeActivity
import country.CountryItem
import app.platforms.ManagePlatformViewModel as DisconnectViewModel
import email.EmailHandler
import app.connection.ConnectionNavigation as ConnectionFeature
import app.home2.DashboardUiState as HomeUiState
import app.home2.HomeViewModel
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.connection.ConnectionNavigation as ConnectionModule
import pager.PagerViewModel
import app.profile2.ProfileViewModel
import app.analytics.ScreenName
import app.update2.UpdateViewModel as AppUpdater

/**
 * The fields are untyped so that one class can serve every kind, and their meaning depends
 * entirely on kind.
 */
class ClickActionHandler(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?
) : Function0<Any?> {

    /**
     * Builds a kind-4 handler with composer, changes and reader as first, second and third.
     */
    constructor(
        composer: Q.r_2,
        changes: R.a_2,
        reader: Q.H0_2,
        parent: Q.a0_2
    ) : this(composer, 4, changes, reader)

    /**
     * Dispatches on kind, and any kind not listed, including negatives or values above 11, falls
     * into the else branch that opens the WhatsApp channel link.
     */
    override fun invoke(): Any? {
       return run {
            when (kind) {
                0 -> {
                    val homeActivity = first as HomeActivity
                    val h0Holder = second as BottomNavItem
                    val state = third as MutableState<*>

                    // Delegates to HomeActivity with the bottom navigation item and its state
                    // holder, and returns whatever that helper returns.
                    return (HomeActivity.handleItemAction(
                        homeActivity,
                        h0Holder,
                        state
                    ))
                }
                1 -> {
                    val homeActivity = first as HomeActivity
                    val h0Holder = second as NavController
                    val viewModel = third as HomeViewModel
                    return (HomeActivity.handleNavigationAction(
                        homeActivity,
                        h0Holder,
                        viewModel
                    ))
                }
                2 -> {
                    val activity = first as ConnectionModule
                    // Because of the safe cast, a missing or differently typed "connection" module
                    // makes this case do nothing and just return Unit.
                    val dmsUrl = activity.featureRegistry.modules["connection"] as? ConnectionFeature
                    dmsUrl?.let { actObj ->
                        val context = second as NavController
                        val activityContext = context.context
                        val module = actObj as ConnectionModule
                        val intent = Intent(
                            activityContext,
                            DMSUrlActivity::class.java
                        ).apply {
                            // Prepare URL for DMS WebView with title
                            putExtra("title", "Survey")
                            val urlBuilder = module.pageRouteManager
                            val baseUrlPart = "https://survey.example"
                            val platformName = urlBuilder.appConfigManager.pageRoutes.surveyPath
                            putExtra(
                                "url",
                                urlBuilder.buildLocalizedUrl("$baseUrlPart$platformName")
                            )
                        }
                        // Launching through the result launcher lets the caller receive the page's
                        // result; without a launcher the page starts as a plain activity from the
                        // NavController's context.
                        val launcher = third as ActivityResultLauncher<Intent>?
                        if (launcher != null) {
                            launcher.launch(intent)
                        } else {
                            activityContext.startActivity(intent)
                        }
                    }
                    Unit
                }
                3 -> {
                    val platform = first as PlatformUiState
                    AppLogger.d(
                        "ManagePlatformActivity",
                        "disconnected without reason after click skip :${platform.id}:${platform.name}"
                    )
                    val activity = second as ManagePlatformActivity
                    val source = third as DisconnectViewModel
                    // The platform is recorded on the activity before the view model call, so
                    // observers of disconnectedPlatform see it by the time the disconnect starts;
                    // the reason is fixed to "skipped_feedback" with empty feedback text.
                    activity.disconnectedPlatform.value = platform
                    source.disconnectPlatform(platform, "skipped_feedback", "")
                    // Hiding the dialog and then clearing the pending disconnect resets the dialog
                    // state, so a later click starts from nothing pending.
                    activity.setShowDisconnectDialog(false)
                    activity.setPendingDisconnect(null)
                    Unit
                }
                4 -> {
                    val coordinator = first as Q.r_2
                    val pathHolder = second as R.a_2
                    val anchor = third as Q.H0_2
                    // Each swapped field is saved first and restored in a finally block, innermost
                    // first, so the coordinator and change list get their previous values back
                    // even though the body throws.
                    val changeList = coordinator.M
                    val oldChanges = changeList.b
                    try {
                        changeList.b = pathHolder
                        val oldAnchor = coordinator.G
                        val oldPath = coordinator.o
                        val oldContainer = coordinator.v
                        // Path and container are cleared rather than replaced, while the anchor
                        // from third is installed.
                        coordinator.o = null
                        coordinator.v = null
                        try {
                            coordinator.G = anchor
                            val oldFlag = changeList.e
                            try {
                                changeList.e = false
                                // This path always fails once the state has been swapped in
                                throw NullPointerException()
                            } finally {
                                changeList.e = oldFlag
                            }
                        } finally {
                            coordinator.G = oldAnchor
                            coordinator.o = oldPath
                            coordinator.v = oldContainer
                        }
                    } finally {
                        changeList.b = oldChanges
                    }
                }
                5 -> {
                    val textLayout = first as Q.a_2?
                    val oldLayoutResult = second as Q.L0_2
                    if (textLayout != null) {
                        // The offset adjustment relative to oldLayoutResult.t is applied only when
                        // a layout object is given.
                        val cursorOffset = oldLayoutResult.c(textLayout)
                        oldLayoutResult.a(cursorOffset - oldLayoutResult.t)
                    }

                    val textRects =
                        com.sun.jna.n_2.m(oldLayoutResult, null, oldLayoutResult.t, null)

                    // lineIndex stays null when z6.n_2.Y yields null, and selectionLayout.d is
                    // then called with null.
                    val rectForLine =
                        z6.n_2.Y(textRects) as b0.b_2?
                    val lineIndex = rectForLine?.a

                    val selectionLayout = third as R.J_2

                    val boundingBoxes = selectionLayout.d(lineIndex)

                    val groupedRects =
                        if (lineIndex != null && boundingBoxes.isNotEmpty()) {
                            val firstBoundingBox = z6.n_2.N(boundingBoxes) as b0.b_2
                            val otherBoundingBoxes = z6.n_2.K(boundingBoxes)
                            listOf<Any?>(b0.b_2(null, lineIndex)) + (otherBoundingBoxes as Iterable<Any?>)
                        } else {
                            boundingBoxes
                        }

                    (textRects as Collection<Any?>) + (groupedRects as Iterable<Any?>)
                }

                6 -> {
                    val screenOrigin = ScreenName.CONNECT_HOME
                    val platform = second as PlatformUiState
                    val platformName = platform.name.lowercase()
                    // Any status other than "connected", compared case-insensitively, counts as a
                    // first-time connect: "Connected" gives "false" and "pending" gives "true".
                    val isFirstTime = if (platform.connectionStatus.lowercase() != "connected") {
                        "true"
                    } else {
                        "false"
                    }

                    // The event is logged before the third callback runs, so the click is recorded
                    // even if that callback navigates away or throws.
                    val eventParams = mapOf(
                        "platformName" to platformName,
                        "is_first_time" to isFirstTime
                    )

                    (first as AnalyticsWrapper).logButtonClick(
                        "connect_account_start",
                        screenOrigin,
                        eventParams
                    )
                    (third as Function0<*>).invoke()
                    Unit
                }
                7 -> {
                    val origin = ScreenName.HOME_SCREEN
                    val survey =
                        (second as HomeUiState).userDashboard.survey.totalSurveyQuestionCount.toString()
                    val params = mapOf("survey_total_questions" to survey)
                    (first as AnalyticsWrapper).logButtonClick(
                        "survey_started",
                        origin,
                        params
                    )
                    (third as Function0<*>).invoke()
                    Unit
                }
                8->{
                    // The page number is read from the Compose state in third, while the decrement
                    // uses the view model's own pageIndex; on page 0, control passes to the second
                    // callback instead.
                    val currentPage = ((third as MutableState<*>).value as Number).toInt()
                    if(currentPage > 0){
                        val viewModel = first as PagerViewModel
                        // This guard keeps pageIndex from going below 0: a pageIndex of 2 becomes
                        // 1, and at 0 nothing changes; moving back also hides the splash.
                        if(viewModel.pageIndex.value>0){
                            viewModel.pageIndex.value = viewModel.pageIndex.value-1
                            val currentShouldShowSplash = false
                            viewModel.showSplash.value = currentShouldShowSplash
                        }
                    }else {
                        (second as Function0<*>).invoke()
                    }
                    Unit
                }
                9->{
                    val dm= first as EmailHandler?
                    val emailAdress = (third as MutableState<*>).value as String

                    // With an email handler, the send runs in a new coroutine on the main
                    // dispatcher, so invoke returns before the send finishes; without one, an
                    // ACTION_SENDTO mailto intent is started from the context in second.
                    if(dm!==null){
                        CoroutineScope(Dispatchers.Main).launch {
                            dm.sendEmail(emailAdress)
                        }
                    }else {
                        Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:$emailAdress")
                        }.let { intent ->
                            (second as Context).startActivity(intent)
                        }
                    }
                    Unit
                }
                10->{
                    val selectedCountryHolder = (third as MutableState<Any?>)
                    val value =(selectedCountryHolder.value as String)
                    val countryCode = (first as CountryItem).code
                    // Selecting the code that is already selected does nothing, so the callback
                    // fires only on a real change, after the state has been updated.
                    if(value != countryCode){
                       selectedCountryHolder.value = countryCode
                       (second as Function1<String, *>).invoke(countryCode)
                    }
                    Unit
                }
                11->{
                    // Without an activity in second the update is not started, but the click is
                    // still logged.
                    AppLogger.d("ProfileViewModel", "App update clicked")
                    (second as b.n_2?)?.let { activity ->
                        (third as AppUpdater).startUpdate(activity)
                    }
                    Unit
                }
                else->{
                    // This branch is entered for every kind not matched above.
                    val viewModel = first as ProfileViewModel
                    val screenTracking = second as AnalyticsWrapper
                    val updateHanlder = third as Function1<String, *>
                    AppLogger.d("ProfileViewModel", "Whatsapp Channel clicked")
                    // The configured "whatsAppChannelLink" value is used, with the built-in
                    // channel address as the fallback passed to getString2, and the result goes to
                    // the callback in third.
                    val url = viewModel.appConfigManager.getString2(
                        "whatsAppChannelLink",
                        "https://whatsapp.com/channel/example-channel"
                    )
                    updateHanlder.invoke(url)
                    Unit
                }
            }
        }
    }

}
