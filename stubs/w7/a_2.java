package w7;

/** Stand-in for kotlin-reflect's obfuscated binary version: the version numbers. */
public final class a_2 {
    public final int[] numbers;

    public a_2(int... numbers) {
        this.numbers = numbers;
    }
}
