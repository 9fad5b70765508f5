/*
 * A linked stack entry: previous points to the frame below it. Each frame records a node, a
 * position, an optional DelimiterRun and an alternate flag.
 */
package markdown.blockparser;

import b9.x_2;

public final class ParseFrame {

    public final x_2 node;

    public final int position;

    public final boolean alternate;

    public final ParseFrame previous;

    public final DelimiterRun delimiter;

    /**
     * A new frame starts enabled and not yet visited.
     */
    public boolean enabled = true;

    public boolean visited = false;

    public ParseFrame(x_2 node, int position, ParseFrame previous, DelimiterRun delimiter, boolean alternate) {
        this.node = node;
        this.position = position;
        this.alternate = alternate;
        this.previous = previous;
        this.delimiter = delimiter;
    }
}
