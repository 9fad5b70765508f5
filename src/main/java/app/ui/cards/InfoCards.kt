package app.ui.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.consent3.InfoCard

/** An info card as lowered code draws it (TaskDispatcher kind 13, its restart): the card is real Compose, drawn on the real composer the stand-in works for. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun renderInfoCard(card: InfoCard, composer: Q.m_2, changed: Int) {
    val content: @Composable () -> Unit = { Column { with(card) { invoke() } } }
    (content as (Composer, Int) -> Unit)((composer as Q.r_2).real, 0)
}
