package app.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/** The app's filled button (the consent card's submit, app.survey.ConsentCardContent): its text, padded by the given dimension; it clicks only while enabled. */
@Composable
fun PrimaryButton(modifier: Modifier, text: String, paddingRes: Int, enabled: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text, Modifier.padding(dimensionResource(paddingRes)))
    }
}
