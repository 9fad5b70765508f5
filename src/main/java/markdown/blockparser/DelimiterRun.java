/*
 * One delimiter character run tied to a node, with opener and closer flags and previous and next
 * links to neighbouring runs.
 */
package markdown.blockparser;

import b9.x_2;

public final class DelimiterRun {

    public final x_2 node;

    public final char delimiter;

    public final boolean opener;

    public final boolean closer;

    public DelimiterRun previous;

    public DelimiterRun next;

    /**
     * count and initialCount both start at 1.
     */
    public int count = 1;

    public int initialCount = 1;

    public DelimiterRun(x_2 node, char delimiter, boolean opener, boolean closer, DelimiterRun previous) {
        this.node = node;
        this.delimiter = delimiter;
        this.opener = opener;
        this.closer = closer;
        this.previous = previous;
    }
}
