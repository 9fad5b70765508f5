package cards;

/** Stand-in for the card colours under a readable name (lowered app.consent3.ScaffoldLambda): the value it is made from. */
public final class CardColors {
    public final float value;

    public CardColors(float value) {
        this.value = value;
    }
}
