/*
 * Recognises a block-quote line, one whose first non-space character is '>', and tells the caller
 * where the quoted content starts; e returns the same block on every call.
 */
package markdown.blockparser;

import Y8.a_2;
import Y8.g_2;

public final class BlockQuoteParser extends d9.a_2 {

    public final b9.b_2 block = new b9.b_2();

    /**
     * An indent g of 4 or more, or an index at or past the end of the line, rules the line out.
     */
    public static boolean isBlockQuoteStart(g_2 state, int index) {
        CharSequence line = state.a_3;
        return state.g < 4 && index < line.length() && line.charAt(index) == '>';
    }

    @Override
    public final b9.a_2 e() {
        return this.block;
    }

    @Override
    public final a_2 h(g_2 state) {
        int index = state.e;
        if (!isBlockQuoteStart(state, index)) {
            return null;
        }
        // Columns start from c plus the indent g: with c 0, g 2 and "> x", content starts at
        // column 4, or 3 without the space.
        int column = state.c + state.g;
        int newColumn = column + 1;
        index++;
        CharSequence line = state.a_3;
        if (index < line.length()) {
            char next = line.charAt(index);
            if (next == '\t' || next == ' ') {
                newColumn = column + 2;
            }
        }
        // Continue after the '>' marker and one optional space or tab.
        return new a_2(-1, newColumn, false);
    }
}
