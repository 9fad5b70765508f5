package material;

/**
 * Stand-in for the card under a readable name (lowered app.consent3.ScaffoldLambda), on the stand-in
 * composer: rememberCardState remembers a state for the key, Card runs its content (the stand-in
 * composer draws no card around it).
 */
public final class CardComposable {
    private CardComposable() {
    }

    public static CardState rememberCardState(long key, Q.m_2 composer, int changed) {
        Q.r_2 impl = (Q.r_2) composer;
        Object state = impl.N();
        if (state == Q.l_2.a || ((CardState) state).key != key) {
            state = new CardState(key);
            impl.j0(state);
        }
        return (CardState) state;
    }

    public static void Card(c0.s_2 modifier, cards.CardColors colors, CardState state, Object shape, Object border, Y.c_2 content,
            Q.m_2 composer, int changed, int defaults) {
        content.invoke(null, composer, 6);
    }
}
