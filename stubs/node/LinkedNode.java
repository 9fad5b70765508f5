package node;

import java.util.Collection;

/** Missing graph node type of app.collections.CollectionExtractor: its links, each pointing back to an origin node. */
public interface LinkedNode {
    Collection<LinkedNode> links();

    LinkedNode origin();
}
