package pager

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** State of a paged screen: the page shown (from 0) and whether its splash shows. */
class PagerViewModel : ViewModel() {
    val pageIndex = mutableStateOf(0)
    val showSplash = mutableStateOf(false)
}
