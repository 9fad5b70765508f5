/*
 * Shared constants for animating selection handles: a NaN point, a mapper between offsets and
 * two-value vectors, and a spring built from a small packed offset.
 */
package app.ui.selection;

import animation.Mappers;
import animation.SpringSpecification;
import animation.TwoWayMapper;
import animation.Vector2;
import geometry.PackedOffset;
import offsets.PlaceholderBuilder;

public abstract class TextSelectionDefaults {
    public static final Vector2 unspecifiedPoint = new Vector2(Float.NaN, Float.NaN);
    public static final TwoWayMapper handleDefaults;
    public static final long epsilon;
    public static final SpringSpecification handleSpring;

    static {
        OffsetConversions toVector = OffsetConversions.toVector;
        OffsetConversions fromVector = OffsetConversions.fromVector;
        TwoWayMapper defaultMapper = Mappers.defaultMapper;
        handleDefaults = new TwoWayMapper(toVector, fromVector);
        // Packs 0.01 for both x and y into one long, which the spring specification receives
        // wrapped in a PackedOffset.
        epsilon = PlaceholderBuilder.pack(0.01f, 0.01f);
        handleSpring = new SpringSpecification(new PackedOffset(epsilon));
    }
}
