/*
 * Helpers for the account profile screen and several unrelated utilities. ProfileScreen loads
 * account details once, builds a two-item menu and opens dialogs according to boolean flags in the
 * view model's state, sending every dialog action back to the view model. The other functions
 * stand alone: SQLite argument binding, serial descriptor builders that check names and kinds, a
 * suppressed-exception helper with a version branch, and small helpers for spans, drawables,
 * member signatures and toString.
 */
package app.profile

import alerts.ActionDialogContent
import alerts.AlertStyle
import android.graphics.drawable.Drawable
import android.text.Spanned
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.details.AccountDetailsViewModel
import app.account.details.loadAccountDetails
import app.reflect.SuppressionMethods
import classmapping.KotlinJavaClassMap
import com.ralrizo.settings.profile.model.ProfileMenuItem
import declarationutils.qualifiedNameOf
import dialogs.ConfirmDialog
import dialogs.InfoDialog
import dialogs.MessageDialog
import drawables.WrapperDrawable
import drawables.WrapperDrawableBase
import input.InputDialog
import internalnames.computeInternalName
import jvmnames.internalNameOf
import platform.PlatformVersion
import reflectmodel.ClassDeclaration
import reflectmodel.PropertyDeclaration
import serialdescriptors.ClassStructureKind
import serialdescriptors.Descriptor
import serialdescriptors.DescriptorBuilder
import serialdescriptors.DescriptorImpl
import serialdescriptors.DescriptorKind
import sqlitebinding.StatementBinder
import systembars.StatusBarColor
import typemapping.DefaultTypeMapping

/**
 * All screen state comes from viewModel.uiState. Each user action calls a view-model method, which
 * is expected to update that state and so drive recomposition.
 */
@Composable
fun ProfileScreen(
    onNavigateBack: () -> Unit,
    onNavigateToSupport: () -> Unit,
    viewModel: AccountDetailsViewModel = hiltViewModel(),
) {
    StatusBarColor(MaterialTheme.colorScheme.surface, true)

    val uiState by viewModel.uiState.collectAsState()

    // Keyed on Unit, so the load runs once when the screen enters composition, not on each
    // recomposition that a uiState change causes.
    LaunchedEffect(Unit) {
        viewModel.loadAccountDetails()
    }

    // The first item is built from positional arguments and the second from named ones. The second
    // item's trailing content reads the current uiState, so it redraws when the state changes.
    val menuItems =
        buildList {
            add(
                ProfileMenuItem(
                    2131165530,
                    2131821071,
                    { onNavigateToSupport() },
                    true,
                ),
            )
            add(
                ProfileMenuItem(
                    label = 2131820733,
                    onItemClick = { viewModel.showDeleteConfirmationDialog() },
                    customContent = { ProfileMenuTrailing(viewModel, uiState) },
                ),
            )
        }

    // The padding passed to the content lambda is the Scaffold inset under the top bar;
    // ProfileContent must apply it or content slides beneath the bar.
    Scaffold(
        topBar = { ProfileTopBar(onNavigateBack) },
        containerColor = colorResource(2131034241),
    ) { padding ->
        ProfileContent(padding, menuItems, uiState)
    }

    // Each flag is checked on its own, so if several are true at once, several dialogs are
    // composed together, stacked in this order.
    if (uiState.showDeleteConfirmationDialog) {
        ConfirmDialog(
            { viewModel.onConfirmDialogConfirm() },
            { viewModel.onConfirmDialogDismiss() },
        )
    }

    if (uiState.showReasonPopup) {
        InputDialog(
            { viewModel.onInputDialogDismiss() },
            { viewModel.onInputValueChange(it) },
            { viewModel.onInputDialogConfirm() },
        )
    }

    if (uiState.showSuccessPopup) {
        InfoDialog({ viewModel.onInfoDialogDismiss() })
    }

    if (uiState.showFailurePopup) {
        MessageDialog({ viewModel.onMessageDialogDismiss() })
    }
}

/**
 * Wraps ActionDialogContent in a platform Dialog. The cancel and dismiss callbacks are passed
 * separately, so a cancel button and an outside or back dismissal can act differently.
 */
@Composable
fun ActionDialog(
    onDismissRequest: () -> Unit,
    style: AlertStyle,
    title: String,
    onConfirm: () -> Unit,
    confirmText: String,
    onCancel: () -> Unit,
    accentColor: Color,
    textColor: Color,
    backgroundColor: Color = Color.White,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
) {
    // Turning off usePlatformDefaultWidth lets the content choose its own width instead of taking
    // the platform's default dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        ActionDialogContent(
            backgroundColor,
            style,
            title,
            confirmText,
            onConfirm,
            onDismissRequest,
            accentColor,
            onCancel,
            textColor,
        )
    }
}

@Composable
fun SupportCard(
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The background is applied before clickable, so the whole coloured box is the click target.
    Box(
        modifier =
            Modifier
                .background(colorResource(2131034955))
                .clickable { onClick() },
    ) {
        Row(
            modifier =
                Modifier
                    .padding(
                        vertical = dimensionResource(2131099652),
                        horizontal = dimensionResource(2131099654),
                    )
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A dimension's value is read as sp, so the number carries over: a 16dp resource
            // becomes 16sp and then scales with the user's font size.
            Text(
                text = stringResource(2131821173),
                style =
                    TextStyle(
                        fontSize = dimensionResource(2131099666).value.sp,
                        lineHeight = dimensionResource(2131099678).value.sp,
                        fontFamily = FontFamily(Font(2131230720)),
                        fontWeight = FontWeight(500),
                        color = colorResource(2131034250),
                    ),
            )
            Image(
                painter = painterResource(2131165328),
                contentDescription = stringResource(2131820816),
                colorFilter = null,
            )
        }
    }
}

@Composable
fun SupportSection(onSupportClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SupportCard(onClick = onSupportClick)
    }
}

/**
 * Attaches exception as suppressed to this receiver. If the reflective method is null, nothing is
 * recorded.
 */
fun Throwable.addSuppressedCompat(exception: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when an exception is added to
    // itself, so that case is skipped.
    if (this !== exception) {
        val sdkVersion = PlatformVersion.sdkInt
        // A null sdkInt is handled like version 19 or newer, so the direct call is made.
        if (sdkVersion == null || sdkVersion >= 19) {
            addSuppressed(exception)
            return
        }
        // Older platforms only expose addSuppressed through reflection
        SuppressionMethods.addSuppressedMethod?.invoke(this, exception)
    }
}

/**
 * Binds args to a statement in array order. A null array binds nothing.
 */
fun bindArguments(statement: StatementBinder, args: Array<out Any?>?) {
    if (args != null) {
        val length = args.size
        var index = 0
        while (index < length) {
            val arg = args[index]
            // Bind positions are 1-based
            index++
            when (arg) {
                // Float is widened to double, and Short, Byte and Int are widened to Long; Boolean
                // is stored as 1 or 0. For example, ["a", 5, true] binds "a" at 1, 5L at 2 and 1L
                // at 3. An unsupported type throws after earlier positions are already bound.
                null -> statement.bindNull(index)
                is ByteArray -> statement.bindBlob(index, arg)
                is Float -> statement.bindDouble(arg.toDouble(), index)
                is Double -> statement.bindDouble(arg, index)
                is Long -> statement.bindLong(index, arg)
                is Int -> statement.bindLong(index, arg.toLong())
                is Short -> statement.bindLong(index, arg.toLong())
                is Byte -> statement.bindLong(index, arg.toLong())
                is String -> statement.bindString(index, arg)
                is Boolean -> statement.bindLong(index, if (arg) 1L else 0L)
                else -> throw IllegalArgumentException(
                    "Cannot bind $arg at index $index Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String",
                )
            }
        }
    }
}

/**
 * Builds a class-kind descriptor whose elements are declared inside builderAction.
 */
fun buildClassSerialDescriptor(
    serialName: String,
    vararg typeParameters: Descriptor,
    builderAction: DescriptorBuilder.() -> Unit,
): DescriptorImpl {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    val builder = DescriptorBuilder(serialName)
    // builderAction must run before the element count is read, because the count is taken from
    // builder.elementNames at construction.
    builder.builderAction()
    // typeParameters is copied into a list, so the vararg array is not kept.
    return DescriptorImpl(serialName, ClassStructureKind, builder.elementNames.size, typeParameters.toList(), builder)
}

fun buildSerialDescriptor(
    serialName: String,
    kind: DescriptorKind,
    vararg typeParameters: Descriptor,
    builderAction: DescriptorBuilder.() -> Unit,
): DescriptorImpl {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    // Class-kind descriptors are sent to buildClassSerialDescriptor, so this builder and that one
    // accept no kind in common.
    if (kind == ClassStructureKind) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    }
    val builder = DescriptorBuilder(serialName)
    builder.builderAction()
    return DescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
}

/**
 * Runs the same name and kind checks as buildSerialDescriptor but never configures the builder.
 * The element count is whatever a fresh builder reports.
 */
fun buildSerialDescriptorWithoutElements(
    serialName: String,
    kind: DescriptorKind,
    vararg typeParameters: Descriptor,
): DescriptorImpl {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    if (kind == ClassStructureKind) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    }
    val builder = DescriptorBuilder(serialName)
    return DescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
}

/**
 * True only when the declaration has no getter.
 */
fun PropertyDeclaration.hasNoGetter(): Boolean = getter == null

/**
 * Text that is not Spanned gives false. Spanned.getSpanStart returns -1 for a span that isn't
 * attached, so a non-negative position gives false in that case too.
 */
fun isSpanStartAt(
    text: CharSequence,
    span: Any,
    position: Int,
): Boolean = text is Spanned && text.getSpanStart(span) == position

/**
 * Passes the tint straight to Drawable.setTint, with no version branch.
 */
fun setTintCompat(drawable: Drawable, tint: Int) {
    drawable.setTint(tint)
}

/**
 * Builds "owner.name", where the owner's internal name comes from the Kotlin-to-Java class map
 * when it has an entry, and otherwise is computed with DefaultTypeMapping. For example, owner
 * internal name a/b/C and name foo give "a/b/C.foo".
 */
fun memberSignature(classDescriptor: ClassDeclaration, name: String): String {
    val unsafeName = qualifiedNameOf(classDescriptor).toUnsafe()
    val classId = KotlinJavaClassMap.mapToJava(unsafeName)
    val internalName =
        if (classId != null) {
            internalNameOf(classId)
        } else {
            computeInternalName(classDescriptor, DefaultTypeMapping)
        }
    return "$internalName.$name"
}

/**
 * A drawable that is not a WrapperDrawable is returned unchanged. For a WrapperDrawable, the cast
 * throws ClassCastException if it is not also a WrapperDrawableBase.
 */
fun unwrapDrawable(drawable: Drawable): Drawable? {
    if (drawable is WrapperDrawable) {
        // Wrapped drawables yield no inner drawable here
        drawable as WrapperDrawableBase
        return null
    }
    return drawable
}

/**
 * Subclasses supply describe(), and toString uses it according to kind.
 */
abstract class Describable {
    // Type tag deciding how toString is produced
    @JvmField
    val kind: Int = 11

    abstract fun describe(): String

    /**
     * kind is set to 11 and never reassigned, so toString returns describe(). Any other value
     * would fall back to the default Object toString.
     */
    override fun toString(): String =
        when (kind) {
            11 -> describe()
            else -> super.toString()
        }
}
