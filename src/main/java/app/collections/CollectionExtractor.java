/*
 * Supplies the successors of a node for a graph walk in one of two modes chosen by kind. Kind 0
 * maps each link of a LinkedNode to that link's origin, and any other kind returns a TreeNode's
 * own children.
 */
package app.collections;

import graph.SuccessorFunction;
import node.LinkedNode;
import tree.TreeNode;

import java.util.ArrayList;
import java.util.Collection;

import collections.CollectionSizes;
import collections.EmptyCollection;

public final class CollectionExtractor
implements SuccessorFunction {

    /**
     * Shared instance in the link-origin mode.
     */
    public static final CollectionExtractor ORIGINS = new CollectionExtractor(0);

    public final int kind;

    public CollectionExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Iterable successors(Object obj) {
        switch (this.kind) {
            case 0: {
                LinkedNode linkedNode = (LinkedNode)obj;
                int n = TraversalConstants.flags;
                Collection<LinkedNode> collection = linkedNode.links();
                // Presizes the result from the links, passing 10 as the fallback; one origin is
                // added per link in iteration order, with duplicates kept.
                ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(collection, 10));
                for (LinkedNode link : collection) {
                    arrayList.add(link.origin());
                }
                return arrayList;
            }
        }
        TreeNode treeNode = (TreeNode)obj;
        Collection children;
        // A null node or null children gives the shared empty collection instead of null.
        if (treeNode != null && (children = treeNode.children()) != null) {
            return (Iterable)children;
        }
        return EmptyCollection.INSTANCE;
    }
}
