package components

import androidx.lifecycle.LifecycleOwner

/** Stand-in for a component bound to a lifecycle owner's lifecycle. */
interface LifecycleComponent : LifecycleOwner
