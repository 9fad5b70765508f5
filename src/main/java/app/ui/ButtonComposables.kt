package app.ui

import androidx.annotation.DimenRes
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp

object ButtonComposables {
    /** The screen's main button: its label at the text size of the dimension textSize. */
    @Composable
    fun primaryButton(modifier: Modifier, customSecondaryBody: String, @DimenRes textSize: Int, onClick: () -> Unit) {
        Button(onClick = onClick, modifier = modifier) {
            Text(customSecondaryBody, fontSize = dimensionResource(textSize).value.sp)
        }
    }
}
