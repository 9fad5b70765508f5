package Q;

/**
 * Stand-in for Compose's obfuscated Composer, as lowered (compiler-output) code receives it. The
 * one implementation is {@link r_2}; see there how the stand-in composer works. Lowered code that
 * kept Compose's readable member names calls those below; each is one of r_2's short names.
 */
public interface m_2 {
    /** Composer.Empty: the empty slot marker. */
    Object Empty = l_2.a;

    boolean getSkipping();

    void skipToGroupEnd();

    void startReplaceGroup(int key);

    void endReplaceGroup();

    boolean changedInstance(Object value);

    boolean changed(Object value);

    Object consume(Object local);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    long getCompositeKeyHashCode();

    o0_2 getCurrentCompositionLocalMap();

    void startReusableNode();

    boolean getInserting();

    void createNode(Object factory);

    void useNode();

    void endNode();

    /** apply (a node update, as the key hash's): the stand-in composer keeps no nodes. */
    default void apply(Object value, Object block) {
    }

    /** materialize: the modifier as c0.a_2.c keeps it. */
    default c0.s_2 materialize(c0.s_2 modifier) {
        return c0.a_2.c(this, modifier);
    }
}
