package primer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.permissions2.PermissionsUIModel
import com.torvetia.dms.R

/**
 * The permission primer's parts, written from PermissionPrimerContent, their one caller: the
 * header drawn over the lavender band, and one line of the instruction card per step (a numbered
 * step, or a check mark when the model asks for checks instead of bullets).
 */
@Composable
fun PrimerHeader() {
    Image(painterResource(R.drawable.ic_launcher_foreground), contentDescription = null)
}

@Composable
fun PrimerStepItem(number: Int, textRes: Int, model: PermissionsUIModel) {
    PrimerLine("$number.", textRes, model)
}

@Composable
fun PrimerListItem(number: Int, textRes: Int, model: PermissionsUIModel) {
    PrimerLine("\u2713", textRes, model)
}

@Composable
private fun PrimerLine(mark: String, textRes: Int, model: PermissionsUIModel) {
    val size = dimensionResource(model.bodySize).value.sp
    val color = colorResource(model.textColorId)
    Row {
        Text(mark, Modifier.width(dimensionResource(model.stepNumberWidth) + dimensionResource(model.iconSpacing)), color = color, fontSize = size)
        Text(stringResource(textRes), color = color, fontSize = size)
    }
}
