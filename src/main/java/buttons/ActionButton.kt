package buttons

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

/** The account cards' button (app.platform.ui3.AccountCardContent): its text on its colours, with its icon when asked; a click runs onClick. */
@Composable
fun ActionButton(modifier: Modifier, text: String, backgroundColorRes: Int, textColorRes: Int, showIcon: Boolean, iconRes: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier, colors = ButtonDefaults.textButtonColors(containerColor = colorResource(backgroundColorRes))) {
        Text(text, color = colorResource(textColorRes))
        if (showIcon) Icon(painterResource(iconRes), contentDescription = null, tint = colorResource(textColorRes))
    }
}
