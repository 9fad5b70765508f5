package app.ui.selection;

import animation.Vector2;
import geometry.PackedOffset;

/** Missing converters of TextSelectionDefaults: toVector turns a packed offset into a vector, fromVector back. */
public final class OffsetConversions implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final OffsetConversions toVector = new OffsetConversions(true);
    public static final OffsetConversions fromVector = new OffsetConversions(false);

    private final boolean toVectorDirection;

    private OffsetConversions(boolean toVectorDirection) {
        this.toVectorDirection = toVectorDirection;
    }

    @Override
    public Object invoke(Object value) {
        if (toVectorDirection) {
            long packed = ((PackedOffset) value).value;
            return new Vector2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
        }
        Vector2 vector = (Vector2) value;
        return new PackedOffset(offsets.PlaceholderBuilder.pack(vector.v1, vector.v2));
    }
}
