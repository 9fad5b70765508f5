package app.consent3

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.text.font.FontWeight
import com.torvetia.dms.R

/**
 * Defines a common message structure template for the [showMessageCard].
 * The message can consist of either or a body (mandatory) or a title and/or an image (optional).
 *
 * @property imageResId The drawable (id) of the image to be displayed.
 * @property imageSize The size (dp) of the image.
 * @property titleResId The string (id) the title of the message to be displayed.
 * @property bodyResId The string (id) describing the body of the message to be displayed.
 * @property titleSize The size (sp) of the title of the message.
 * @property bodySize The size (sp) of the body of the message.
 * @property titleColorId The title color of the message.
 * @property bodyColorId The body color of the message.
 * @property titleFontWeight The font weight of the title of the message.
 * @property bodyFontWeight The font weight of the body of the message.
 * @property imageDescriptionRes The string (id) describing the image to be displayed.
 * @property imageGap The space (dp) between the image and the body of the message.
 * @property titleGap The space (dp) between the title and the body of the message.
 * @property titleLineHeight The line height (sp) of the title of the message.
 * @property bodyLineHeight The line height (sp) of the body of the message.
 * @property titleVariable The optional String to replace the placeholders (%s) of the value field in the core message title.
 * @property bodyVariable The optional String to replace the placeholders (%s) of the value field in the core message.
 * @property titleVariableExists Whether the placeholders (%s) in the value field exist in the message title.
 * @property bodyVariableExists Whether the placeholders (%s) in the value field exist in the core message body.
 *
 * @see showMessageCard
 * @see showMessage
 */
data class OnScreenMessage(
    @DrawableRes val imageResId: Int = R.drawable.v01_rounded_corners,
    @DimenRes val imageSize: Int = R.dimen.v02_small,
    @StringRes val titleResId: Int = R.string.v02_dummy,
    @StringRes val bodyResId: Int = R.string.v02_dummy,
    @DimenRes val titleSize: Int = R.dimen.v02_small,
    @DimenRes val bodySize: Int = R.dimen.v02_small,
    @ColorRes val titleColorId: Int = R.color.v03_lightSkyBlue,
    @ColorRes val bodyColorId: Int = R.color.v03_lightSkyBlue,
    val titleFontWeight: FontWeight = FontWeight.W200,
    val bodyFontWeight: FontWeight = FontWeight.W200,
    @StringRes val imageDescriptionRes: Int = R.string.v02_dummy,
    @DimenRes val imageGap: Int =  R.dimen.v02_small,
    @DimenRes val titleGap: Int = R.dimen.v02_small,
    @DimenRes val titleLineHeight: Int = R.dimen.v02_small,
    @DimenRes val bodyLineHeight: Int = R.dimen.v02_small,
    val titleVariable: String = "dummy_placeholder",
    var bodyVariable: String = "dummy_placeholder",
    val titleVariableExists: Boolean = false,
    val bodyVariableExists: Boolean = false,
)
