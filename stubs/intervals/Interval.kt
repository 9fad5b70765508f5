package intervals

/** Stand-in for Compose's lazy-layout interval: the index its items start at. */
class Interval(val startIndex: Int)
