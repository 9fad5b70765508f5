package Y8;

/** Stand-in for the obfuscated commonmark block-continue answer: the new index, the new column and whether the block is finalized. */
public class a_2 {
    public final int index;
    public final int column;
    public final boolean finalize;

    public a_2(int index, int column, boolean finalize) {
        this.index = index;
        this.column = column;
        this.finalize = finalize;
    }

    /** Continue at the given index. */
    public static a_2 a(int index) {
        return new a_2(index, -1, false);
    }
}
