/*
 * A fixed array of parsers with start and end indexes that begin at -1.
 */
package markdown.blockparser;

import d9.a_2;

public final class ParserChain {

    public final a_2[] parsers;

    public int startIndex = -1;

    public int endIndex = -1;

    public boolean finished = false;

    public ParserChain(a_2... parsers) {
        this.parsers = parsers;
    }
}
