package app.ui.compose3;

import android.content.Context;

import app.consent3.OnScreenMessage;

/** A message as lowered code calls it (app.dispatch.ReplayInvoker kind 2), on the stand-in composer: its title, then its body. */
public final class UiComposables {
    private UiComposables() {
    }

    public static void Message(OnScreenMessage message, Q.m_2 composer, int changed) {
        Q.r_2 c = (Q.r_2) composer;
        Context context = Q.ResourceAccess.context(composer);
        c.emitText(context.getString(message.getTitleResId()));
        c.emitText(message.getBodyVariableExists() ? context.getString(message.getBodyResId(), message.getBodyVariable()) : context.getString(message.getBodyResId()));
    }
}
