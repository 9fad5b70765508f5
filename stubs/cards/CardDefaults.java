package cards;

/** Stand-in for the card defaults under a readable name (lowered app.consent3.ScaffoldLambda): cardColors keeps the value it is given. */
public final class CardDefaults {
    private CardDefaults() {
    }

    public static CardColors cardColors(float value) {
        return new CardColors(value);
    }
}
