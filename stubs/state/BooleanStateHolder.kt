package state

/** Stand-in for a library holder of one boolean state flow. */
class BooleanStateHolder {
    @JvmField
    val flow = j8.k0_2(false)
}
