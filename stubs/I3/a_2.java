package I3;

/** Stand-in for Compose's obfuscated TextUnit packing: m0 packs a unit type and a value, Y a value in em, b0 a whole value in sp; other uses of the name below. */
public final class a_2 {
    public static long m0(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long b0(int value) {
        return m0(4294967296L, value);
    }

    public static long Y(double value) {
        return m0(8589934592L, (float) value);
    }

    // Second use of this name, Compose's view-translation hand-off: the responses go to the content-capture manager.
    public static void R(e0.d_2 manager, android.util.LongSparseArray<?> responses) {
        manager.a.onVirtualViewTranslationResponses$ui_release(manager.a, (android.util.LongSparseArray) responses);
    }

    // Third use of this name, navigation's start destination of a graph (findStartDestination): f is its id.
    public static Start V(androidx.navigation.NavGraph graph) {
        androidx.navigation.NavDestination start = graph;
        while (start instanceof androidx.navigation.NavGraph) {
            androidx.navigation.NavGraph inner = (androidx.navigation.NavGraph) start;
            start = inner.findNode(inner.getStartDestinationId());
        }
        return new Start(start.getId());
    }

    public static final class Start {
        public final int f;

        public Start(int f) {
            this.f = f;
        }
    }

    // Fourth use of this name, the lowered top bar (topbar.TopBar) on the stand-in composer: Back when the model
    // shows it, the title, and the amount while earnings show.
    public static void o(app.topbar.TopBarModel model, Q.m_2 composer, int changed) {
        Q.r_2 impl = (Q.r_2) composer;
        if (model.getShouldShowBackButton()) {
            impl.emitClick("Back", model.getOnBackClick());
        }
        impl.emitText(model.getTitle());
        if (model.getShowEarnings() && model.getAmount() != null) {
            impl.emitText(model.getAmount());
        }
    }

    /** m0 under the readable name lowered code calls it by. */
    public static long pack(long unitType, float value) {
        return m0(unitType, value);
    }
}
