package foundation;

/** Missing placement block of the selection copies: places the measured items, chosen by kind. */
public class ItemsPlacer {
    public final int kind;
    public final java.util.List items;

    public ItemsPlacer(int kind, java.util.List items) {
        this.kind = kind;
        this.items = items;
    }
}
