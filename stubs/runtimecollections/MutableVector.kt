package runtimecollections

/** Stand-in for Compose runtime's MutableVector as lowered code reads it (its array is internal there): the backing array and the count in use. */
class MutableVector<T>(@JvmField var content: Array<Any?>, @JvmField var size: Int)
