// Stand-in for the drawable-compat base class of wrapping drawables.
package drawables

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

abstract class WrapperDrawableBase(drawable: Drawable?) : DrawableWrapper(drawable), WrapperDrawable
