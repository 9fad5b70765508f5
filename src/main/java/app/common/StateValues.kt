package app.common

import androidx.compose.runtime.MutableState

/** The Int a state holds (a counter the pointer handlers raise). */
fun unwrapIntState(state: MutableState<*>): Int = (state.value as Number).toInt()
