package selection

/** Stand-in for Compose foundation's boundary function: the range around an offset, start in the high and end in the low 32 bits. */
fun interface BoundaryFunction {
    fun getBoundary(info: SelectableInfo, offset: Int): Long
}
