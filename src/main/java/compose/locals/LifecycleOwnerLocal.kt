package compose.locals

import androidx.lifecycle.x_2

import androidx.compose.runtime.staticCompositionLocalOf as CompositionLocalKey
import androidx.compose.runtime.ProvidableCompositionLocal

import app.home.DefaultValueProvider

// Uses the Compose UI library's local when it offers one that is not deprecated, else a new one.
@JvmField
val LocalOwner: ProvidableCompositionLocal<*> = runCatching {
    // Any failure here, such as a missing class or method or a non-matching return type, yields
    // null and falls back to the new key.
    val getLocalLifecycleOwner = x_2::class.java.classLoader!!
        .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
        .getMethod("getLocalLifecycleOwner")
    val isDeprecated = getLocalLifecycleOwner.annotations.any {
        it is Deprecated
    }
    if (isDeprecated) {
        null
    } else {
        getLocalLifecycleOwner.invoke(null) as? ProvidableCompositionLocal<*>
    }
}.getOrNull() ?: CompositionLocalKey(DefaultValueProvider(3))
