// Stand-in for Compose's LazyColumn under the invented name lowered code calls it by: on the
// stand-in composer there is no list, so the content's items run in order, each whose content is a
// composable-lambda holder (Y.c_2) with this composer; plain composable items need real Compose
// and are left out.
package components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

fun SettingsSwitchRow(
    modifier: Any?,
    state: Any?,
    contentPadding: Any?,
    reverseLayout: Boolean,
    verticalArrangement: Any?,
    horizontalAlignment: Any?,
    flingBehavior: Any?,
    userScrollEnabled: Boolean,
    content: (Any?) -> Unit,
    composer: Q.m_2,
    changed: Int,
    defaults: Int,
) {
    val items = ArrayList<Any>()
    content(object : LazyListScope {
        override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
            items.add(content)
        }

        override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
        }

        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        override fun stickyHeader(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
            items.add(content)
        }
    })
    for (item in items) {
        if (item is Y.c_2) item.invoke(null, composer, 0)
    }
}
