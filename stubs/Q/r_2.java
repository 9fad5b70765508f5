package Q;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in composer for lowered Compose code (stand-in for Compose's obfuscated ComposerImpl).
 * It renders nothing. What it does:
 * <ul>
 * <li>Remembered values: lowered code reads a slot with N() and, when that gives the empty marker
 * {@link l_2#a} (or its inputs changed), stores a value with j0(). Slots are kept in call order
 * and replayed on each pass: {@link #startPass()} rewinds them, so a value stored on the first
 * pass is what the same call reads on the next one.</li>
 * <li>No skipping: every changed() test answers true and C() (skipping) false, so each pass runs
 * the whole body again, with its remembered values.</li>
 * <li>What a screen emits: element stand-ins call {@link #emitText} for each text and
 * {@link #emitClick} for each click action, with the text it carries, so a host (the launcher, a
 * test) can print the screen and click in it.</li>
 * <li>Composition locals: j(local) gives what the host put in {@link #locals}, else null.</li>
 * <li>Groups, nodes and defaults (a0, Y, r, t, V, s, c0, k, m0, T()) only keep the key hash T
 * and the restart scopes; there is no node tree.</li>
 * </ul>
 * Where real Compose calls a lowered lambda through the holder Y.c_2, the holder hands it an r_2
 * kept in the real composition at that call site (see Y.c_2).
 * Extend it with the members further lowered code calls; keep each documented here.
 */
public class r_2 implements m_2 {
    /** Remembered values in call order, and the position of the next read. */
    public final List<Object> slots = new ArrayList<>();
    private int cursor;
    /** Whether N() read the slot before the cursor and j0() has not yet stored into it. */
    private boolean justRead;
    /** True on the first pass, while slots are being created. */
    public boolean S = true;
    /** The compound key hash of the current group. */
    public long T;
    /** The real Composer this stand-in runs under (set by the holder Y.c_2), for content that is real Compose. */
    public androidx.compose.runtime.Composer real;
    /** The values the host provides for composition locals. */
    public final o0_2 locals = new o0_2();
    /** The restart scopes ended on this pass. */
    public final List<u0_2> scopes = new ArrayList<>();
    /** Texts emitted on this pass, in order. */
    public final List<String> texts = new ArrayList<>();
    /** Click actions emitted on this pass: the text each carries, and the action. */
    public final List<Object[]> clicks = new ArrayList<>();
    /**
     * Fields that lowered code swaps while it applies changes (ClickActionHandler kind 4): the
     * change-list writer M (its change list b and flag e), the reader G and the pending values o and v.
     */
    public final ChangeListWriter M = new ChangeListWriter();
    public H0_2 G;
    public Object o;
    public Object v;

    /** The change-list writer: the change list it writes to, and whether it is implicit. */
    public static final class ChangeListWriter {
        public R.a_2 b;
        public boolean e;
    }

    /** Starts a new pass: rewinds the slots and clears what the last pass emitted. */
    public void startPass() {
        S = slots.isEmpty();
        cursor = 0;
        justRead = false;
        scopes.clear();
        texts.clear();
        clicks.clear();
    }

    public void emitText(String text) {
        texts.add(text);
    }

    public void emitClick(String text, kotlin.jvm.functions.Function0<?> action) {
        clicks.add(new Object[] {text, action});
    }

    /** Runs the click action emitted with this text on the last pass; false when there is none. */
    public boolean click(String text) {
        for (Object[] click : clicks) {
            if (text.equals(click[0])) {
                ((kotlin.jvm.functions.Function0<?>) click[1]).invoke();
                return true;
            }
        }
        return false;
    }

    /** rememberedValue: the value in the next slot, or the empty marker. */
    public Object N() {
        justRead = true;
        return cursor < slots.size() ? slots.get(cursor++) : emptySlot();
    }

    private Object emptySlot() {
        slots.add(l_2.a);
        cursor++;
        return l_2.a;
    }

    /**
     * updateRememberedValue: stores into the slot N() just read; with none just read (a node's key
     * hash while inserting, which lowered code stores without reading), into a new slot here.
     */
    public void j0(Object value) {
        if (justRead) {
            slots.set(cursor - 1, value);
        } else {
            slots.add(cursor++, value);
        }
        justRead = false;
    }

    /** startRestartGroup. */
    public r_2 a0(int key) {
        T = T * 31 + key;
        return this;
    }

    /** endRestartGroup: the scope that lowered code gives its restart block. */
    public u0_2 t() {
        u0_2 scope = new u0_2();
        scopes.add(scope);
        return scope;
    }

    public boolean f(Object value) {
        return true;
    }

    public boolean g(boolean value) {
        return true;
    }

    public boolean h(Object value) {
        return true;
    }

    public boolean d(int value) {
        return true;
    }

    public boolean c(float value) {
        return true;
    }

    /** getSkipping. */
    public boolean C() {
        return false;
    }

    /** skipToGroupEnd. */
    public void T() {
    }

    /** startMovableGroup (data key, group key, kind, aux): groups are not kept. */
    public void U(Object dataKey, int key, int kind, Object aux) {
    }

    /** startReplaceGroup. */
    public void Y(int key) {
    }

    /** endReplaceGroup (false) or endNode (true). */
    public void r(boolean endNode) {
    }

    /** consume a composition local. */
    public Object j(Object local) {
        return locals.get(local);
    }

    /** startDefaults. */
    public void V() {
    }

    /** getDefaultsInvalid. */
    public boolean A() {
        return false;
    }

    /** endDefaults. */
    public void s() {
    }

    /** currentCompositionLocalMap. */
    public o0_2 l() {
        return locals;
    }

    /** startReusableNode. */
    public void c0() {
    }

    /** createNode. */
    public void k(Object factory) {
    }

    /** useNode. */
    public void m0() {
    }

    // The readable names of m_2, each handing on to the short name above.
    public boolean getSkipping() { return C(); }
    public void skipToGroupEnd() { T(); }
    public void startReplaceGroup(int key) { Y(key); }
    public void endReplaceGroup() { r(false); }
    public boolean changedInstance(Object value) { return h(value); }
    public boolean changed(Object value) { return f(value); }
    public Object consume(Object local) { return j(local); }
    public Object rememberedValue() { return N(); }
    public void updateRememberedValue(Object value) { j0(value); }
    public long getCompositeKeyHashCode() { return T; }
    public o0_2 getCurrentCompositionLocalMap() { return l(); }
    public void startReusableNode() { c0(); }
    /** True on the first pass, while the slots (and so the nodes) are being created. */
    public boolean getInserting() { return S; }
    public void createNode(Object factory) { k(factory); }
    public void useNode() { m0(); }
    public void endNode() { r(true); }

    /** startReplaceableGroup: as startReplaceGroup. */
    public void Z(int key) {
        Y(key);
    }

    // More readable names, as app.platform.ui2's screen and button lambdas call them; end(true)
    // closes a node, end(false) a group.
    public boolean isSkipping() { return C(); }
    public o0_2 currentLocals() { return l(); }
    public void end(boolean endNode) { r(endNode); }
}
