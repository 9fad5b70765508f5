package Q;

/** Stand-in for Compose's obfuscated MutableIntState: i reads the value, j sets it. */
public class g0_2 {
    public int value;

    public int i() {
        return value;
    }

    public void j(int value) {
        this.value = value;
    }
}
