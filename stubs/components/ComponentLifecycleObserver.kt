package components

import androidx.lifecycle.DefaultLifecycleObserver

/** Stand-in for the observer that a lifecycle component registers on its lifecycle. */
class ComponentLifecycleObserver(val component: LifecycleComponent, val kind: Int) : DefaultLifecycleObserver
