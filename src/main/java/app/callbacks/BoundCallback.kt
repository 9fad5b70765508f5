package app.callbacks

import app.settings.ui.LanguageOption
import Q.b0_2

/**
 * Click actions of DashboardContentLambda, with the values they capture: index 7 runs the survey
 * card's action; index 9 turns the card's selection on; index 10 selects a language option,
 * keeping its code in the selection state and handing it to the listener.
 */
class BoundCallback(private val first: Any?, private val index: Int, private val second: Any?, private val third: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (index) {
            7 -> (third as () -> Unit)()
            9 -> (third as b0_2).value = true
            else -> {
                val option = first as LanguageOption
                (third as b0_2).value = option.code
                (second as (String) -> Unit)(option.code)
            }
        }
    }
}
