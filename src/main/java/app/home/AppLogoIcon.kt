package app.home

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

/** The app logo of the debug card. The art is missing: a placeholder, one solid square. */
internal val appLogoIcon: ImageVector = ImageVector.Builder("AppLogo", 24.dp, 24.dp, 24f, 24f)
    .addPath(
        pathData = PathData {
            moveTo(4f, 4f)
            lineTo(20f, 4f)
            lineTo(20f, 20f)
            lineTo(4f, 20f)
            close()
        },
        fill = SolidColor(Color.Black)
    )
    .build()
