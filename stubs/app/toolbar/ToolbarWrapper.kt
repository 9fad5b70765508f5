package app.toolbar

import android.view.Window
import androidx.appcompat.widget.DecorToolbar

/**
 * Stand-in for AppCompat's toolbar action bar, whose decor toolbar and window callback are
 * package-private (MenuPresenterWriter's menu callbacks): toolbar is the bar itself.
 */
class ToolbarWrapper(val decorToolbar: DecorToolbar, val callback: Window.Callback) {
    val toolbar: ToolbarWrapper
        get() = this
}
