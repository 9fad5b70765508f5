package app.lifecycle

import M6.k_2
import W1.c_2
import android.content.Context
import androidx.lifecycle.T_2
import androidx.lifecycle.Z_2
import androidx.lifecycle.b0_2
import app.component.ComponentHolder
import app.home.AppComponent
import app.di.BindingProvider
import app.di.RetainedComponentBuilder
import app.di.ViewModelBindings
import com.google.common.collect.ImmutableMap
import java.io.Closeable

/**
 * ViewModel factory; kind 0 resolves @HiltViewModel classes from the generated bindings,
 * any other kind creates the retained component view model.
 */
class ViewModelFactory(
    private val component: Any,
    private val kind: Int
) : b0_2 {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Z_2> c(modelClass: Class<T>, extras: c_2): T {
        return when (kind) {
            0 -> {
                val lifecycle = ViewModelLifecycle()
                T_2.c(extras)
                val hiltComp = component as ComponentHolder
                val bindings = ViewModelBindings()
                val appComponent = hiltComp.appComponent as AppComponent
                // Each provider gets its own index from 0 to 15, paired with one map key below.
                bindings.r5dProvider = BindingProvider(appComponent, 0, 1)
                bindings.z3lProvider = BindingProvider(appComponent, 1, 1)
                bindings.n4kProvider = BindingProvider(appComponent, 2, 1)
                bindings.r4aProvider = BindingProvider(appComponent, 3, 1)
                bindings.heartbeatViewModelProvider = BindingProvider(appComponent, 4, 1)
                bindings.n4qProvider = BindingProvider(appComponent, 5, 1)
                bindings.n4vProvider = BindingProvider(appComponent, 6, 1)
                bindings.p3fProvider = BindingProvider(appComponent, 7, 1)
                bindings.o5dProvider = BindingProvider(appComponent, 8, 1)
                bindings.o5fProvider = BindingProvider(appComponent, 9, 1)
                bindings.e4hProvider = BindingProvider(appComponent, 10, 1)
                bindings.u5mProvider = BindingProvider(appComponent, 11, 1)
                bindings.n4zProvider = BindingProvider(appComponent, 12, 1)
                bindings.n5uProvider = BindingProvider(appComponent, 13, 1)
                bindings.b5n1Provider = BindingProvider(appComponent, 14, 1)
                bindings.x4jProvider = BindingProvider(appComponent, 15, 1)
                val holder = s0.c_2.A(ViewModelMapEntryPoint::class.java, bindings) as ViewModelBindings
                // Keys are the class names of the view models
                val factoryProvider = ImmutableMap.builderWithExpectedSize<String, x6.a_2<*>>(16)
                    .put("r5.d", holder.r5dProvider)
                    .put("Z3.l", holder.z3lProvider)
                    .put("n4.k", holder.n4kProvider)
                    .put("r4.a", holder.r4aProvider)
                    .put("com.ralrizo.platform.core.network.heartbeat.HeartbeatViewModel", holder.heartbeatViewModelProvider)
                    .put("n4.q", holder.n4qProvider)
                    .put("n4.v", holder.n4vProvider)
                    .put("P3.f", holder.p3fProvider)
                    .put("O5.d", holder.o5dProvider)
                    .put("O5.f", holder.o5fProvider)
                    .put("e4.h", holder.e4hProvider)
                    .put("u5.m", holder.u5mProvider)
                    .put("n4.z", holder.n4zProvider)
                    .put("n5.u", holder.n5uProvider)
                    .put("B5.n1", holder.b5n1Provider)
                    .put("X4.j", holder.x4jProvider)
                    .build()[modelClass.name]
                // A creation callback is only valid for view models that have an assisted factory.
                val creationCallback2 = extras.a[ViewModelFactoryKeys.creationCallbackKey] as k_2<Any?, Any?>?
                s0.c_2.A(ViewModelMapEntryPoint::class.java, bindings) as ViewModelBindings
                val factoryCls = ImmutableMap.of<Class<*>, Any>()[modelClass]
                val t: Z_2
                // Without an assisted factory, the class must have a provider and there must be no
                // callback. With one, it must have a callback and no provider.
                if (factoryCls == null) {
                    if (creationCallback2 != null) {
                        throw IllegalStateException("Found creation callback but class " + modelClass.name + " does not have an assisted factory specified in @HiltViewModel.")
                    }
                    if (factoryProvider == null) {
                        throw IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.name + " to be available in the multi-binding of @HiltViewModelMap but none was found.")
                    }
                    t = factoryProvider.get() as Z_2
                } else {
                    if (factoryProvider != null) {
                        throw AssertionError("Found the @HiltViewModel-annotated class " + modelClass.name + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                    }
                    if (creationCallback2 == null) {
                        throw IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.name + " using @AssistedInject but no creation callback was provided in CreationExtras.")
                    }
                    t = creationCallback2.invoke(factoryCls) as Z_2
                }
                // Ties lifecycle.onCleared to the view model being cleared.
                t.addCloseable(Closeable { lifecycle.onCleared() })
                return t as T
            }
            else -> {
                val stateHolder = W5.h_2()
                // The state holder carries the creation extras into the created view model.
                stateHolder.a = extras
                // This branch requires the component to be a b.n_2, and the cast fails otherwise.
                val ctx: Context = component as b.n_2
                // The application context is used so the component lookup does not depend on the
                // caller's own context.
                val appComponent = (s0.c_2.A(W5.c_2::class.java, L8.d_2.s(ctx.applicationContext)) as AppComponent).appComponent
                val builder = RetainedComponentBuilder(appComponent)
                return W5.d_2(builder, stateHolder) as T
            }
        }
    }
}
