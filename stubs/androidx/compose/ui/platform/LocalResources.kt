package androidx.compose.ui.platform

import android.content.res.Resources
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** Stand-in for later Compose UI's LocalResources (1.7.7 has none): the resources of LocalContext unless provided. */
val LocalResources: ProvidableCompositionLocal<Resources> =
    compositionLocalWithComputedDefaultOf { LocalContext.currentValue.resources }
