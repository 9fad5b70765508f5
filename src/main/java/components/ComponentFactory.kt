package components

import android.app.Application
import app.home.AppComponent2
import dagger.hilt.android.internal.managers.ComponentSupplier

/**
 * Supplies the application's component to its component manager; kind 4 is the singleton
 * component, built on the application's context.
 */
class ComponentFactory(private val application: Application, private val kind: Int) : ComponentSupplier {
    override fun get(): Any = AppComponent2(A8.b_2(application))
}
