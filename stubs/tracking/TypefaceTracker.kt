package tracking

/** Missing tracker of a typeface result that is not ready yet, chained to the previous tracker; value is the result meanwhile. */
class TypefaceTracker(val value: Any, val previous: Any?)
