package graph;

/** Missing graph-walk type of app.collections.CollectionExtractor: the successors of a node. */
public interface SuccessorFunction {
    Iterable successors(Object node);
}
