/*
 * Compose building blocks for a profile area: an animated step progress bar, a message card driven
 * by resource ids, a letter badge and the profile screen, plus small pointer, interaction,
 * serialization, database-helper, stream and number helpers. ProfileScreen collects the view
 * model's UI state, derives a sync-error dialog, three menu item lists and a permission banner
 * from it, and passes everything to ProfileScreenContent inside a Scaffold. Callbacks from menu
 * items and dialogs go back to the view models or to navigation lambdas supplied by the caller.
 * The helpers below the screen share no state with the composables.
 */
package app.ui.compose3

import analytics.AnalyticsLogger
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.activity.ComponentActivity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import buffer.DataBuffer
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.work.DataUploadWorker
import com.ralrizo.settings.profile.model.ProfileMenuItem
import dialog.DismissibleDialog
import io.DataSource
import java.util.concurrent.TimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import app.consent3.OnScreenMessage
import app.profile2.InitialDataLoader
import app.permissions.PermissionsNavigation
import app.profile2.ProfileViewModel
import sqlite.DbHelper
import sqlite.DbRefHolder
import app.update2.UpdateViewModel
import com.torvetia.dms.R

/**
 * Draws a track with a proportionally filled bar and a "step of total" caption beneath it; step is
 * zero-based, so step 1 of total 4 fills (1 + 1) / 4 = 0.5 of the width and the caption shows 2
 * and 4.
 */
@Composable
fun showConsentProgress(step: Int, total: Int, modifier: Modifier) {
    // Returning here avoids dividing by zero below, where (step + 1) / 0f would give Infinity as
    // the fill fraction; nothing is drawn at all when total is 0.
    if (total == 0) return
    // Changes in step animate over 300 ms instead of jumping, so moving from step 0 to step 1 of 4
    // grows the bar from 0.25 to 0.5.
    val progress by animateFloatAsState(
        targetValue = (step + 1) / total.toFloat(),
        animationSpec = tween(durationMillis = 300),
        label = "consent_progress"
    )
    Column(modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .background(colorResource(R.color.progress_track))
        ) {
            // The inner box fills the outer box's 4 dp height and the animated fraction of its
            // width, so the track colour shows through for the rest.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(progress)
                    .background(colorResource(R.color.progress_indicator))
            )
        }
        // The caption's bottom padding uses its own dimension, while the start and top share a
        // single value; the end has no padding.
        Text(
            text = stringResource(R.string.screen_step, step + 1, total),
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.step_background))
                .padding(
                    start = dimensionResource(R.dimen.step_padding),
                    top = dimensionResource(R.dimen.step_padding),
                    bottom = dimensionResource(R.dimen.step_padding_bottom)
                ),
            style = TextStyle(
                color = colorResource(R.color.textColorPrimary),
                fontSize = dimensionResource(R.dimen.step_text_size).value.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.app_font)),
                lineHeight = dimensionResource(R.dimen.step_line_height).value.sp
            )
        )
    }
}

/**
 * Lays out an optional image, an optional title and an optional body, centred in a column, each
 * built from resource ids carried by the message; the empty-drawable and empty-string ids act as
 * "leave this part out".
 */
@Composable
fun showMessageCard(message: OnScreenMessage) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (message.imageResId != R.drawable.ic_empty) {
            Image(
                painter = painterResource(message.imageResId),
                contentDescription = stringResource(message.imageDescriptionRes),
                modifier = Modifier.size(dimensionResource(message.imageSize))
            )
        }
        // This image gap is always added, even when the image is skipped, so a card with no image
        // still starts with that blank space.
        Spacer(Modifier.size(dimensionResource(message.imageGap)))
        if (message.titleResId != R.string.empty) {
            Text(
                text = stringResource(message.titleResId),
                style = TextStyle(
                    color = colorResource(message.titleColorId),
                    fontSize = dimensionResource(message.titleSize).value.sp,
                    fontWeight = message.titleFontWeight,
                    fontFamily = FontFamily(Font(R.font.app_font)),
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(message.titleLineHeight).value.sp
                )
            )
        }

        // The title gap lives inside the body check, so it only separates title and body when a
        // body exists.
        if (message.bodyResId != R.string.empty) {
            Spacer(Modifier.size(dimensionResource(message.titleGap)))
            // bodyVariableExists chooses the formatting overload of stringResource, which
            // substitutes bodyVariable into the body string; the else branch reads the string with
            // no arguments.
            if (message.bodyVariableExists) {
                Text(
                    text = stringResource(
                        id = message.bodyResId,
                        message.bodyVariable
                    ),
                    style = TextStyle(
                        color = colorResource(message.bodyColorId),
                        fontSize = dimensionResource(message.bodySize).value.sp,
                        fontWeight = message.bodyFontWeight,
                        fontFamily = FontFamily(Font(R.font.app_font)),
                        textAlign = TextAlign.Center,
                        lineHeight = dimensionResource(message.bodyLineHeight).value.sp
                    )
                )
            } else {
                Text(
                    text = stringResource(
                        id = message.bodyResId,
                    ),
                    style = TextStyle(
                        color = colorResource(message.bodyColorId),
                        fontSize = dimensionResource(message.bodySize).value.sp,
                        fontWeight = message.bodyFontWeight,
                        fontFamily = FontFamily(Font(R.font.app_font)),
                        textAlign = TextAlign.Center,
                        lineHeight = dimensionResource(message.bodyLineHeight).value.sp
                    )
                )
            }
        }
    }
}

// size is the colour resource used as the badge background
@Composable
fun showCharacterBadge(char: Char, size: Int = R.color.badge_background) {
    // Clipping to a circle before sizing and painting the background gives a round badge of the
    // configured size with the character centred.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .size(dimensionResource(R.dimen.badge_size))
            .background(colorResource(size)),
        contentAlignment = Alignment.Center
    ) {
        // The text colour is a fixed literal, not taken from resources, so the background colour
        // argument does not affect it.
        Text(
            text = char.toString(),
            style = TextStyle(
                color = Color(0xFF1E95EF),
                fontSize = dimensionResource(R.dimen.badge_text_size).value.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.app_font)),
                textAlign = TextAlign.Center,
                lineHeight = dimensionResource(R.dimen.badge_line_height).value.sp
            )
        )
    }
}

/**
 * Dependencies come from hiltViewModel by default; tests or previews can pass their own view
 * models instead.
 */
@Composable
fun ProfileScreen(
    analytics: AnalyticsLogger,
    viewModel: ProfileViewModel = hiltViewModel(),
    onUpdate: UpdateViewModel = hiltViewModel(),
    onContactUs: () -> Unit,
    onFaq: () -> Unit,
    onQuickGuide: () -> Unit,
    onAccount: () -> Unit,
    onAccountDetails: () -> Unit,
    onAboutUs: () -> Unit,
    onOpenLink: (String?) -> Unit,
    onOpenStorePage: () -> Unit,
    onLanguage: () -> Unit,
) {
    // Keyed on Unit, this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onScreenShown(analytics)
    }

    val uiState by viewModel.uiStateFlow.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // The context is not always a ComponentActivity; when the cast fails the profile menu item
    // only records the click and does not start an update.
    val activity = context as? ComponentActivity

    // The dialog stays in composition for as long as the state holds a sync error. Retry calls
    // startSync, and both an outside dismissal and the close button call clearSyncStatus.
    if (uiState.syncError != null)
    {
        val onClick = { viewModel.startSync() }
        val message = OnScreenMessage(
            imageResId = R.drawable.ic_sync_error,
            imageSize = R.dimen.dialog_image_size,
            titleResId = R.string.project_sync,
            bodyResId = R.string.project_data_sync_error,
            titleSize = R.dimen.text_size_large,
            bodySize = R.dimen.text_size_medium,
            titleColorId = R.color.error,
            bodyColorId = R.color.textColorSecondary,
            titleFontWeight = FontWeight.Bold,
            imageGap = R.dimen.spacing_medium,
            titleGap = R.dimen.spacing_small,
            titleLineHeight = R.dimen.text_size_large,
            bodyLineHeight = R.dimen.text_size_large,
        )
        val label = stringResource(R.string.retry)
        val titleColor = colorResource(R.color.colorPrimary)

        val dismissLabel = stringResource(R.string.close)
        val textColor = colorResource(R.color.textColorPrimary)

        val onDismissRequest = { viewModel.clearSyncStatus() }
        val onDismissClick = { viewModel.clearSyncStatus() }
        DismissibleDialog(
            onClick,
            message,
            label,
            onDismissRequest,
            dismissLabel,
            onDismissClick,
            titleColor,
            textColor
        )
    }

    // selectedSection is reset to 0 whenever isScrollInProgress changes, so both the start and the
    // end of a scroll restart the effect and clear it.
    var selectedSection by remember { mutableStateOf(0) }
    val scrollState = rememberScrollState()
    LaunchedEffect(scrollState.isScrollInProgress) {
        selectedSection = 0
    }

    // Keyed on the lifecycle owner, so a different owner removes the old observer and adds a new
    // one. Adding an observer replays lifecycle events up to the current state, so a screen that
    // is already resumed loads at once, and after that it reloads on every later resume.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                InitialDataLoader(viewModel).load()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    val profileData = uiState.profileData

    val appVersion = uiState.appVersion

    val latestVersion = uiState.latestVersion

    val updateAvailable = uiState.updateAvailable

    val surveyComplete = uiState.isSurveyComplete

    val permissionsGranted = uiState.permissionsGranted

    // These lists are rebuilt on every recomposition from the current state and callbacks; item
    // order here is the order in which they are passed on.
    val unProtectedMenuItems = listOf<ProfileMenuItem>(
        ProfileMenuItem(
            imageRes = R.drawable.ic_settings,
            label = R.string.settings,
            onItemClick = {
                viewModel.onMenuItemClick()
                onContactUs()
            }
        ),
        ProfileMenuItem(
            imageRes = R.drawable.ic_help,
            label = R.string.help_about_app,
            onItemClick = {
                viewModel.onMenuItemClick()
                onFaq()
            }
        ),
        ProfileMenuItem(
            imageRes = R.drawable.outline_info_24,
            label = R.string.about,
            onItemClick = {
                viewModel.onMenuItemClick()
                onQuickGuide()
            }
        ))
    
    
    // Protected items are added in a fixed order: the update entry (if eligible), profile (if
    // canUseProfile), the WhatsApp channel (flag on and eligible), then feedback and sync, which
    // are always added, so the list has between two and five items.
    val protectedMenuItems = mutableListOf<ProfileMenuItem>();

    if (uiState.isEligible)
    {
        protectedMenuItems.add(
            ProfileMenuItem(
                imageRes = R.drawable.ic_update,
                label = R.string.check_for_updates,
                onItemClick = {},
                customContent = {}
            )
        )
    }

    if (onUpdate.canUseProfile()) {
        protectedMenuItems.add(ProfileMenuItem(
            imageRes = R.drawable.ic_profile,
            label = R.string.profile,
            onItemClick = {
                viewModel.onMenuItemClick()
                activity?.let { onUpdate.startUpdate(it) }
            }
        ))
    }

    // Both the feature flag and eligibility must hold; the click hands onOpenLink to the view
    // model, which decides what link to open.
    if (viewModel.featureFlags.isFeatureEnabled("isWhatsappChannelEnabled") && uiState.isEligible) {
        protectedMenuItems.add(ProfileMenuItem(
            imageRes = R.drawable.ic_whatsapp,
            label = R.string.whatsapp_channel,
            onItemClick = { viewModel.openWhatsappChannel(analytics, onOpenLink) }
        ))
    }

    protectedMenuItems.add(ProfileMenuItem(
        imageRes = R.drawable.ic_feedback,
        label = R.string.feedback,
        onItemClick = {
            viewModel.logMenuClick(analytics)
            onAboutUs()
        }
    ))

    protectedMenuItems.add(ProfileMenuItem(
        imageRes = R.drawable.ic_cloud_sync,
        label = R.string.sync,
        onItemClick = {
            viewModel.logMenuClick(analytics)
            onAccountDetails()
        }
    ))

    
    val loggedOutMenuItems = listOf(
        ProfileMenuItem(
            imageRes = R.drawable.ic_baseline_log_out,
            label = R.string.login_logout,
            onItemClick = { onLanguage() }
        ))
    
    // The bound method reference is passed as the click handler directly, so no view-model click
    // logging wraps it here.
    val debugMenuItems = listOf(
        ProfileMenuItem(
            imageRes = R.drawable.ic_developer,
            label = R.string.dev_settings,
            onItemClick = viewModel::onDebugSettingsClick
        ))

    // Every list and state value goes to ProfileScreenContent, which receives the Scaffold's
    // padding so content avoids its bars.
    Scaffold(containerColor = Color.White) { paddingValues ->
        ProfileScreenContent(
            paddingValues = paddingValues,
            scrollState = scrollState,
            profileData = profileData,
            onAccount = onAccount,
            permissionsGranted = permissionsGranted,
            uiState = uiState,
            viewModel = viewModel,
            context = context,
            surveyComplete = surveyComplete,
            unProtectedMenuItems = unProtectedMenuItems,
            loggedOutMenuItems = loggedOutMenuItems,
            protectedMenuItems = protectedMenuItems,
            updateAvailable = updateAvailable,
            latestVersion = latestVersion,
            debugMenuItems = debugMenuItems,
            appVersion = appVersion,
            selectedSection = selectedSection,
        )
    }
    
    // A null result means no banner is composed. Whether it shows, and which permissions it lists,
    // come from uiState; its click asks the view model to request permissions with the current
    // context.
    val permissionBannerState = viewModel.permissionBanners.permissionsFeature() as PermissionsNavigation?
    if (permissionBannerState != null) {
        val onBannerClick = { viewModel.requestPermissions(context) }
        val onBannerDismiss = { viewModel.dismissPermissionBanner() }
        permissionBannerState.show(
            show = uiState.showPermissionBanner,
            onClick = onBannerClick,
            onDismiss = onBannerDismiss,
            remainingPermissions = uiState.remainingPermissions,
        )
    }
}

// Waits for a secondary-button event in which every pointer has just gone down
suspend fun AwaitPointerEventScope.awaitAllReady(): PointerInputChange {
    // The loop runs until a match is found; non-matching events are skipped without being
    // consumed, so other handlers still see them.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // A change qualifies only if it is unconsumed, was up in the previous event and is down
        // now, so a held press or one another handler consumed does not end the wait.
        if (event.buttons.isSecondaryPressed &&
            event.changes.all { !it.isConsumed && !it.previousPressed && it.pressed }
        ) {
            // Only the first change is returned, even when several pointers went down together.
            return event.changes[0]
        }
    }
}

/**
 * Returns a state that is true while the latest interaction from the source is a press; any other
 * interaction, such as a release, a cancel or a hover, sets it back to false.
 */
@Composable
fun rememberFlagState(interactionSource: InteractionSource): MutableState<Boolean> {
    // The state is remembered without a key, so if a new interaction source is supplied the
    // collector restarts but the last value carries over until the new source emits.
    val flag = remember { mutableStateOf(false) }
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            flag.value = interaction is PressInteraction.Press
        }
    }
    return flag
}

/**
 * Returns a serializer that accepts null: one already marked nullable is reused by cast, and any
 * other is wrapped with the nullable builder so a non-nullable serializer is never handed null
 * values.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KSerializer<T>.rememberUserManager(): KSerializer<T?> {
    if (descriptor.isNullable) {
        return this as KSerializer<T?>
    }
    return this.nullable
}

/**
 * The cached helper is reused only while it wraps a database equal to the one given; otherwise a
 * new helper is created and stored in the holder, replacing the old one.
 */
inline fun getOrCreateHelper(
    refHolder: DbRefHolder,
    db: SQLiteDatabase
): DbHelper = refHolder.helper?.takeIf { it.database == db }
    ?: DbHelper(db).also { refHolder.helper = it }

/**
 * use closes the source once reading ends, whether it finishes or throws, so the buffer returned
 * has been filled from a source that is already closed.
 */
suspend fun DataSource.withClosable(): DataBuffer = use { source ->
    val buffer = DataBuffer()
    source.content.readInto(buffer)
    buffer
}

// Converts the bits of x, read as an unsigned value, to a Double
fun toUnitDouble(x: Long): Double {
    // The upper 53 bits fit in a Double's significand, so they are converted and scaled by 2048,
    // then the low 11 bits are added. For x = 4101: 4101 ushr 11 = 2, 2 × 2048 = 4096.0, plus 4101
    // and 0x7ff = 5, giving 4101.0. A negative x yields a value of at least 2^63.
    return (x ushr 11).toDouble() * 2048 + (x and 0x7ffL)
}
