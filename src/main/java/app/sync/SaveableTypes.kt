package app.sync

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

// The saveable-state pieces the copied holder code names: a registry, its entry, and a saver.
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ActionRegister<K, V> = SaveableStateRegistry

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias RequestImpl<T> = SaveableStateRegistry.Entry

typealias UpdateHandler = Saver<Any?, Any>
