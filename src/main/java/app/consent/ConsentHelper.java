package app.consent;

/** A consent prompt as lowered code calls it (app.home.ScopedActionInvoker kind 8), on the stand-in composer: Accept and Decline. */
public final class ConsentHelper {
    public static void ConsentPrompt(M6.a_2 onAccept, M6.a_2 onDecline, Q.m_2 composer, int changed, int defaults) {
        Q.r_2 c = (Q.r_2) composer;
        c.emitClick("Accept", onAccept);
        c.emitClick("Decline", onDecline);
    }
}
