package o0;

/** Stand-in for the obfuscated Compose path-data buffer of the vector parser: b holds the floats. */
public class C_2 {
    public float[] b;

    public C_2(int size, boolean flag) {
        this.b = new float[size];
    }
}
