/*
 * Builds Compose content for a text-field decoration, a card and an image-and-text row, chosen by
 * caseIndex and driven by one MutableState<String>. ContentLambda is called as a three-argument
 * function. Its arguments are an optional slot value (the inner text field in cases 0 and 2), the
 * Composer and an Int of change flags. Each branch first checks those flags to see whether it may
 * skip, then emits its layout through Composer.compose. Every branch reads textState.value while
 * composing, so a write to that state elsewhere makes Compose recompose the branches that read it
 * with the new text.
 */
package app.platform.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/** Runs plain composable content on the composer this lowered lambda was handed. */
@Suppress("UNCHECKED_CAST")
private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)

/**
 * caseIndex selects the body: 0 and 2 emit the same placeholder decoration, 1 emits the card and
 * any other value, negative ones included, emits the image-and-text row. Only cases 0 and 2 cast
 * p1, so the other cases accept anything there.
 */
class ContentLambda(val textState: MutableState<String>, val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val textState = textState
        when (caseIndex) {
            0 -> {
                // text field decoration: placeholder while the text is empty
                val innerTextField = p1 as (Composer, Int) -> Unit
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                // When neither flag bit in mask 6 is set, the caller has not said whether
                // innerTextField changed, so the composer is asked. A changed value sets 4 and an
                // unchanged one sets 2. Example: dirty 16 becomes 18 if unchanged or 20 if
                // changed.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(innerTextField)) 4 else 2
                }
                // Skipping needs bit 0 clear, bit 1 set and bit 4 set. Example: 18 and 0x13 is 18,
                // so it skips when composer.skipping is true. 20 and 0x13 is 16 and 19 and 0x13 is
                // 19, so both run the body.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return kotlin.Unit
                }
                composer.compose { Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    // The placeholder shows only while the text is empty and disappears as soon as
                    // one character is in the state.
                    if ((textState.value as String).isEmpty()) {
                        Text(
                            text = stringResource(2131821060),
                            style = TextStyle(
                                color = colorResource(2131034248),
                                fontSize = dimensionResource(2131099660).value.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = FontFamily(Font(2131230720))
                            )
                        )
                    }
                    // The inner field is always invoked, even when the placeholder shows, and it
                    // comes after it in the Box, so it is drawn above the placeholder. Only the
                    // bits in mask 0xe, which are its own flags, are passed on: 18 becomes 2 and
                    // 20 becomes 4.
                    innerTextField.invoke(composer, dirty and 0xe)
                } }
                return kotlin.Unit
            }
            1 -> {
                // card content
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                // p1 is unused here, so only bit 0 and bit 4 matter. Example: 16 and 0x11 is 16,
                // so it skips if composer.skipping, while 17 forces the body to run.
                if ((dirty and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return kotlin.Unit
                }
                composer.compose { Column(
                    modifier = Modifier.padding(dimensionResource(2131099666)),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(2131099654)),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The header row puts the image-and-label group at the start and the icon at
                    // the end, because of SpaceBetween across the full width.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painter = painterResource(2131165370),
                                contentDescription = stringResource(2131820758)
                            )

                            Spacer(Modifier.width(dimensionResource(2131099707)))

                            Text(
                                text = stringResource(2131820758),
                                style = TextStyle(
                                    color = colorResource(2131034250),
                                    fontSize = dimensionResource(2131099668).value.sp,
                                    fontWeight = FontWeight(600),
                                    fontFamily = FontFamily(Font(2131230720)),
                                    lineHeight = dimensionResource(2131099678).value.sp
                                )
                            )
                        }

                        // The icon is sized with the same dimension resource used for the label's
                        // line height, so it matches one line of the label.
                        Icon(
                            painter = painterResource(2131165542),
                            contentDescription = stringResource(2131820624),
                            modifier = Modifier.size(dimensionResource(2131099678)),
                            tint = colorResource(2131034252)
                        )
                    }

                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // the entered text is shown styled between two string resources
                        val builder0 = AnnotatedString.Builder()
                        builder0.append(stringResource(2131820759))
                        builder0.append(" ")
                        // pushStyle returns the index of the open span, and pop with that index
                        // closes it. Only the appended text between the two calls gets the
                        // underlined colour style.
                        val styleIndex = builder0.pushStyle(
                            SpanStyle(
                                color = colorResource(2131034248),
                                fontWeight = FontWeight(500),
                                textDecoration = TextDecoration.Underline
                            )
                        )
                        // The finally block closes the span even if the append fails, so the
                        // trailing resource string never inherits the underline.
                        try {
                            builder0.append(textState.value)
                        } finally {
                            builder0.pop(styleIndex)
                        }
                        // No space is added here, so the entered text runs straight into this
                        // second resource string.
                        builder0.append(stringResource(2131820760))
                        // Text is rebuilt from textState on each recomposition. With empty state
                        // it still shows both resource strings and the single space between them.
                        Text(
                            text = builder0.toAnnotatedString(),
                            style = TextStyle(
                                color = colorResource(2131034248),
                                fontSize = dimensionResource(2131099660).value.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(Font(2131230720)),
                                lineHeight = dimensionResource(2131099671).value.sp
                            )
                        )
                    }
                } }
                return kotlin.Unit
            }
            2 -> {
                // text field decoration: placeholder while the text is empty
                val innerTextField = p1 as (Composer, Int) -> Unit
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(innerTextField)) 4 else 2
                }
                // Same flag handling as case 0: 18 may skip, while 20 (inner field changed) or 19
                // (forced) runs the body.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return kotlin.Unit
                }
                composer.compose { Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    if ((textState.value as String).isEmpty()) {
                        Text(
                            text = stringResource(2131821060),
                            style = TextStyle(
                                color = colorResource(2131034248),
                                fontSize = dimensionResource(2131099660).value.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = FontFamily(Font(2131230720))
                            )
                        )
                    }
                    // Passes the inner field only its own flag bits, for example 18 and 0xe is 2,
                    // as in case 0.
                    innerTextField.invoke(composer, dirty and 0xe)
                } }
                return kotlin.Unit
            }
            else -> {
                // button content
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                // As in case 1, p1 is ignored and only bits 0 and 4 decide skipping: 16 may skip
                // and 17 runs.
                if ((dirty and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return kotlin.Unit
                }
                composer.compose { Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(2131165415),
                        contentDescription = stringResource(2131820914)
                    )

                    Spacer(Modifier.width(dimensionResource(2131099654)))

                    // Shows the state text unchanged, with no placeholder. An empty value gives an
                    // empty Text beside the image.
                    Text(
                        text = textState.value,
                        style = TextStyle(
                            color = colorResource(2131034250),
                            fontSize = dimensionResource(2131099660).value.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(2131230722)),
                            lineHeight = dimensionResource(2131099671).value.sp
                        )
                    )
                } }
                return kotlin.Unit
            }
        }
    }
}
