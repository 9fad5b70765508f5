// Stand-in for obfuscated helpers. Room's CoroutinesRoom: s builds an observing Flow over the named
// tables (createFlow) and y runs a query off the main thread (execute), both handed on to room-ktx.
// Robolectric loads com.sun.* outside its Android sandbox, so the Room and Android types are kept
// out of the signatures and reached through the database's own class loader.
// As a class it also stands in for data binding's DataBinderMapper, the base of the generated
// com.ralrizo.onboarding.DataBinderMapperImpl, which adds nothing to it.
package com.sun.jna

import androidx.compose.runtime.Composable
import app.household.RootCallbacks
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import java.util.concurrent.Callable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

open class n_2 {
companion object {
    private fun coroutinesRoom(db: Any) = db.javaClass.classLoader.loadClass("androidx.room.CoroutinesRoom")

    private fun type(db: Any, name: String) = db.javaClass.classLoader.loadClass(name)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <F> s(db: Any, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<*>): F =
        coroutinesRoom(db).getMethod("createFlow", type(db, "androidx.room.RoomDatabase"), Boolean::class.javaPrimitiveType,
            Array<String>::class.java, Callable::class.java).invoke(null, db, inTransaction, tableNames, callable) as F

    @Suppress("UNCHECKED_CAST")
    suspend fun <R> y(db: Any, signal: Any, callable: Callable<R>): R = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        coroutinesRoom(db).getMethod("execute", type(db, "androidx.room.RoomDatabase"), Boolean::class.javaPrimitiveType,
            type(db, "android.os.CancellationSignal"), Callable::class.java, kotlin.coroutines.Continuation::class.java)
            .invoke(null, db, false, signal, callable, continuation)
    } as R

    // e is FontFamily(font), made through the font's own class loader as above.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <F> e(font: Any): F = font.javaClass.classLoader.loadClass("P0.l_2").getConstructor(Any::class.java).newInstance(font) as F

    // m gives the boxes a text selection state (Q.L0_2) has laid out, as a new list.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(state: Any, from: Any?, offset: Int, to: Any?): List<Any?> =
        (state.javaClass.getField("items").get(state) as List<Any?>).toList()

    // i is the home feature's rewards page (app.household.RootCallbacks.RewardsScreen); inline, so
    // that its Compose calls are made from the caller's class and not from this com.sun class.
    @Composable
    internal inline fun i(
        analyticsLogger: analytics.AnalyticsLogger,
        viewModel: app.home2.RewardsViewModel?,
        jsInterface: app.webview2.WebJsInterface,
        emailHelper: app.webview2.EmailHelper,
        noinline onHome: () -> Unit
    ) = RootCallbacks.RewardsScreen(analyticsLogger, viewModel, jsInterface, emailHelper, onHome)

    // G is the back arrow icon of the top bars (TopBarContent).
    @JvmStatic
    fun G(): androidx.compose.ui.graphics.vector.ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    // W is the trace of a slot-table location found by a reader: here the location (group, slot) alone.
    @JvmStatic
    fun W(reader: Any, group: Int, slot: Int?): List<Any?> = listOf(group to slot)

    // b is the platform card's header (app.ui.platformcard.PlatformHeader), its select click handing
    // on to onAction; inline for the same class-loader reason as i.
    @Composable
    internal inline fun b(
        uiState: com.ralrizo.connection.platforms.ui.model.PlatformUiState,
        callbacks: A4.b_2,
        noinline onAction: () -> Unit,
        expanded: Boolean,
        handler: analytics.AnalyticsLogger
    ) = app.ui.platformcard.PlatformHeader(uiState, callbacks, { onAction() }, handler)

    // a is the connect consent dialog (app.ui.dialogs.ConfirmDialogs.confirmDialog); inline for the
    // same class-loader reason as i.
    internal inline fun a(visible: Boolean, onConfirm: M6.a_2, onDismiss: M6.a_2, composer: Q.m_2, changed: Int) =
        app.ui.dialogs.ConfirmDialogs.confirmDialog(visible, onConfirm, onDismiss, composer, changed)

    // a as Java calls it (the consent dialog's restart, app.platform.ui2.ActionInvoker kind 0): the
    // same dialog, reached through the composer's class loader as above.
    @JvmStatic
    fun a(visible: Boolean, onConfirm: Any, onDismiss: Any, composer: Any, changed: Int) {
        composer.javaClass.classLoader.loadClass("app.ui.dialogs.ConfirmDialogs").methods.first { it.name == "confirmDialog" }
            .invoke(null, visible, onConfirm, onDismiss, composer, changed)
    }

    // f is the screen of three actions that app.dashboard.ui.ActionLambda case 3 restarts: as
    // app.render.ProfileRenderer.render shows it, reached through the composer's class loader as above.
    @JvmStatic
    fun f(changed: Int, onClick: Any, onDismiss: Any, onConfirm: Any, composer: Any, modifier: Any?, analytics: Any?) {
        composer.javaClass.classLoader.loadClass("app.render.ProfileRenderer").methods.first { it.name == "render" }
            .invoke(null, changed, onClick, onDismiss, onConfirm, composer, modifier, analytics)
    }

    // g is the sheet that asks why a platform is unlinked (app.manage.platform.DisconnectReasonSheet);
    // inline for the same class-loader reason as i.
    internal inline fun g(noinline onUnlink: () -> Unit, noinline onOptionSelected: (Any?) -> Unit, noinline onClose: () -> Unit, composer: Q.m_2, changed: Int) =
        app.manage.platform.DisconnectReasonSheet.show(onUnlink, onOptionSelected, onClose, composer, changed)

    // h is the bottom sheet's option row (app.platform.ui3.SheetContentLambda), as m6.k_2.c; inline
    // for the same class-loader reason as i.
    internal inline fun h(text: String, selected: Boolean, noinline onClick: () -> Unit, composer: Q.m_2, changed: Int) =
        m6.k_2.c(text, selected, onClick, composer, changed)
}
}
