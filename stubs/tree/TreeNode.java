package tree;

import java.util.Collection;

/** Missing tree node type of app.collections.CollectionExtractor: its children, or null. */
public interface TreeNode {
    Collection children();
}
