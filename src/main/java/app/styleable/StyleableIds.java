/*
 * Static attribute ID arrays, each listed in ascending order. Several arrays share entries.
 * ATTRS_DIALOG contains all six of ATTRS_PRIMARY's values. ATTRS_CONTAINER_BASIC is
 * ATTRS_CONTAINER without its last entry, and that entry is ATTRS_SINGLE's only value.
 * ATTRS_DIALOG_ALT holds exactly the same ten values as ATTRS_DIALOG.
 */
package app.styleable;

// Styleable attribute IDs

public abstract class StyleableIds {

    public static final int[] ATTRS_PRIMARY = {
            0x010101EF,
            0x010101F0,
            0x010101F1,
            0x7F030193,
            0x7F030482,
            0x7F030483,
    };

    /**
     * Twelve IDs; its first six continue directly after ATTRS_PRIMARY's first three values, and
     * ATTRS_CONTAINER's second value follows on after these six.
     */
    public static final int[] ATTRS_EXTENDED = {
            0x010101F2,
            0x010101F3,
            0x010101F4,
            0x010101F5,
            0x010101F6,
            0x010101F7,
            0x7F03018C,
            0x7F03018D,
            0x7F03018E,
            0x7F030192,
            0x7F0303A0,
            0x7F0303DC,
    };

    public static final int[] ATTRS_SINGLE = {
            0x7F030546,
    };

    public static final int[] ATTRS_CONTAINER = {
            0x010100B2,
            0x010101F8,
            0x7F0301CB,
            0x7F0301CC,
            0x7F030546,
    };

    public static final int[] ATTRS_CONTAINER_BASIC = {
            0x010100B2,
            0x010101F8,
            0x7F0301CB,
            0x7F0301CC,
    };

    /**
     * Thirty-six IDs, the longest array here: sixteen share the 0x0101 prefix and twenty the
     * 0x7F03 prefix.
     */
    public static final int[] ATTRS_LARGE = {
            0x01010002,
            0x0101000D,
            0x0101000E,
            0x010100F2,
            0x010101E1,
            0x010101E6,
            0x010101E8,
            0x010101E9,
            0x010101EA,
            0x010101EB,
            0x010101EC,
            0x010101ED,
            0x010101EE,
            0x010102E3,
            0x0101055C,
            0x01010561,
            0x7F030031,
            0x7F030033,
            0x7F030185,
            0x7F030188,
            0x7F0301BC,
            0x7F0301BE,
            0x7F03022E,
            0x7F030256,
            0x7F03025B,
            0x7F030278,
            0x7F030297,
            0x7F0302A3,
            0x7F0303AF,
            0x7F0303CB,
            0x7F03041B,
            0x7F03042D,
            0x7F030442,
            0x7F030481,
            0x7F03050C,
            0x7F030558,
    };

    public static final int[] ATTRS_SMALL = {
            0x010101E7,
            0x7F030272,
            0x7F0303B0,
    };

    public static final int[] ATTRS_PAIR = {
            0x0101011F,
            0x01010120,
            0x7F030352,
            0x7F030357,
    };

    /**
     * Seven IDs; the first, 0x010100F2, also appears in ATTRS_LARGE.
     */
    public static final int[] ATTRS_LIST = {
            0x010100F2,
            0x01010136,
            0x7F03002C,
            0x7F03035E,
            0x7F030418,
            0x7F030436,
            0x7F030541,
    };

    public static final int[] ATTRS_DIALOG = {
            0x010101EF,
            0x010101F0,
            0x010101F1,
            0x0101036B,
            0x0101036C,
            0x7F030193,
            0x7F030482,
            0x7F030483,
            0x7F03048A,
            0x7F03048B,
    };

    /**
     * Same content as ATTRS_DIALOG but a separate array object, so changing an element of one
     * leaves the other unchanged.
     */
    public static final int[] ATTRS_DIALOG_ALT = {
            0x010101EF,
            0x010101F0,
            0x010101F1,
            0x0101036B,
            0x0101036C,
            0x7F030193,
            0x7F030482,
            0x7F030483,
            0x7F03048A,
            0x7F03048B,
    };

}
