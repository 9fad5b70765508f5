/*
 * Creates view models in one of two ways, chosen by kind. Kind 0 fills sixteen binding providers
 * from the application component and maps each supported view model's class name to its provider.
 * It then either calls that provider or, for assisted classes, the creation callback from the
 * CreationExtras, and ties a fresh ViewModelLifecycle to the result. Any other kind ignores the
 * requested class and builds a W5.d_2 from the retained component and the extras. The component
 * must be a ComponentHolder for kind 0 and a b.n_2 otherwise.
 */
package app.lifecycle

import M6.k_2
import W1.c_2
import android.content.Context
import androidx.lifecycle.T_2
import androidx.lifecycle.Z_2
import androidx.lifecycle.b0_2
import di.ComponentBuilder as ComponentHolder
import app.home.AppComponent2 as AppComponent
import app.home.ScopeHolder as ViewModelBindings
import app.home.ServiceProvider as BindingProvider
import app.home.AppComponent as RetainedComponentBuilder
import app.lifecycle.ViewModelEntryPoint as ViewModelMapEntryPoint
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
                // Each view model gets its own lifecycle. It is closed through addCloseable below,
                // so its onCleared runs when the view model is cleared.
                val lifecycle = ViewModelLifecycle()
                T_2.c(extras)
                val hiltComp = component as ComponentHolder
                val bindings = ViewModelBindings()
                val appComponent = hiltComp.appComponent as AppComponent
                // Index 0 fills slotA through index 15 for slotP, and the map below pairs the same
                // slots with class names. Adding a view model therefore needs a new index, slot
                // and map entry together.
                bindings.slotA = BindingProvider(appComponent, 0, 1)
                bindings.slotB = BindingProvider(appComponent, 1, 1)
                bindings.slotC = BindingProvider(appComponent, 2, 1)
                bindings.slotD = BindingProvider(appComponent, 3, 1)
                bindings.slotE = BindingProvider(appComponent, 4, 1)
                bindings.slotF = BindingProvider(appComponent, 5, 1)
                bindings.slotG = BindingProvider(appComponent, 6, 1)
                bindings.slotH = BindingProvider(appComponent, 7, 1)
                bindings.slotI = BindingProvider(appComponent, 8, 1)
                bindings.slotJ = BindingProvider(appComponent, 9, 1)
                bindings.slotK = BindingProvider(appComponent, 10, 1)
                bindings.slotL = BindingProvider(appComponent, 11, 1)
                bindings.slotM = BindingProvider(appComponent, 12, 1)
                bindings.slotN = BindingProvider(appComponent, 13, 1)
                bindings.slotO = BindingProvider(appComponent, 14, 1)
                bindings.slotP = BindingProvider(appComponent, 15, 1)
                // The providers are read from the object that this entry point lookup returns.
                val holder = s0.c_2.A(ViewModelMapEntryPoint::class.java, bindings) as ViewModelBindings
                // Keys are the class names of the view models
                val factoryProvider = ImmutableMap.builderWithExpectedSize<String, x6.a_2<*>>(16)
                    .put("app.account.details.AccountDetailsViewModel", holder.slotA)
                    .put("app.connection4.ConnectionViewModel", holder.slotB)
                    .put("app.home2.DashboardViewModel", holder.slotC)
                    .put("app.survey.SurveyState", holder.slotD)
                    .put("com.ralrizo.platform.core.network.heartbeat.HeartbeatViewModel", holder.slotE)
                    .put("app.home2.HomeViewModel", holder.slotF)
                    .put("app.home2.ProfileViewModel", holder.slotG)
                    .put("app.platforms.ManagePlatformViewModel", holder.slotH)
                    .put("permission.PermissionViewModel", holder.slotI)
                    .put("permission.ConsentItemsViewModel", holder.slotJ)
                    .put("app.connect.ui.AppConnectViewModel", holder.slotK)
                    .put("app.profile2.ProfileViewModel", holder.slotL)
                    .put("app.home2.RewardsViewModel", holder.slotM)
                    .put("app.settings.SettingsViewModel", holder.slotN)
                    .put("app.home.SplashViewModel", holder.slotO)
                    .put("app.update2.UpdateViewModel", holder.slotP)
                    .build()[modelClass.name]
                // A callback stored under this key marks a request for an assisted view model; its
                // absence is the normal case.
                val creationCallback2 = extras.a[ViewModelFactoryKeys.creationCallbackKey] as k_2?
                s0.c_2.A(ViewModelMapEntryPoint::class.java, bindings) as ViewModelBindings
                // This map has no entries, so factoryCls is null for every class and only the
                // provider branch can succeed.
                val factoryCls = ImmutableMap.of<Class<*>, Any>()[modelClass]
                val t: Z_2
                // Exactly one source must apply. Without an assisted factory, a callback is an
                // error and a provider is required; with one, a provider is an assertion failure
                // and a callback is required.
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
                // Both successful branches reach this, so every view model that kind 0 returns
                // carries its lifecycle.
                t.addCloseable(Closeable { lifecycle.onCleared() })
                return t as T
            }
            else -> {
                // modelClass is ignored here: the result is always a W5.d_2 cast to T, so
                // requesting any other class fails with ClassCastException at the caller.
                val stateHolder = W5.h_2()
                stateHolder.a = extras
                // Only the application context of this component is passed on to the entry point
                // lookup.
                val ctx: Context = component as b.n_2
                val appComponent = (s0.c_2.A(W5.c_2::class.java, L8.d_2.s(ctx.applicationContext)) as AppComponent).appComponent
                // The builder wraps the application component from the entry point, and
                // stateHolder carries the CreationExtras into the new object.
                val builder = RetainedComponentBuilder(appComponent)
                return W5.d_2(builder, stateHolder) as T
            }
        }
    }
}
