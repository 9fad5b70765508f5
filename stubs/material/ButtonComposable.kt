// Stand-in for the lowered material Button and its colours under readable names
// (app.dashboard.ui.SettingsLambda), on the stand-in composer: Button is N.T0_2.a, which records
// its click with each text its content emits. Content that is real Compose (a class such as
// app.dashboard.ui.PermissionPrimerContent, whose invoke takes Compose's composer) can't run on the
// stand-in composer: it is shown in a material3 Button under the real composer that hosts it.
package material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import java.lang.reflect.Method

private val realButton: @Composable (() -> Unit, Any, Method) -> Unit = { onClick, label, invoke ->
    androidx.compose.material3.Button(onClick) { invoke.invoke(label, this, currentComposer, 0) }
}

fun Button(
    onClick: () -> Any?, modifier: c0.s_2, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Y.c_2,
    composer: Q.m_2, changed: Int, defaults: Int,
) {
    val real = (composer as Q.r_2).real
    val invoke = content.lambda.javaClass.methods.firstOrNull { it.name == "invoke" && Composer::class.java in it.parameterTypes }
    if (real != null && invoke != null) {
        (realButton as ComposableLambda).invoke({ onClick() }, content.lambda, invoke, real, 0)
    } else {
        N.T0_2.a(onClick, modifier, enabled, null, colors, elevation, null, null, content, composer, changed, defaults)
    }
}

/** The button's colours: its container colour (packed), which the stand-in composer does not draw. */
@Suppress("UNUSED_PARAMETER")
fun buttonColors(containerColor: Long, contentColor: Long, composer: Q.m_2, defaults: Int): Any = containerColor
