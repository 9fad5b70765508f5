package material;

/** Stand-in for a card's remembered state under a readable name (lowered app.consent3.ScaffoldLambda): the key it is remembered under. */
public final class CardState {
    public final long key;

    public CardState(long key) {
        this.key = key;
    }
}
