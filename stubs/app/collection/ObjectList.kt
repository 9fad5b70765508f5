package app.collection

/** Stand-in for the Compose runtime's list of observed values (DispatchLambda2 kind 7): accept adds one. */
class ObjectList {
    val values = ArrayList<Any?>()

    fun accept(value: Any?) {
        values.add(value)
    }
}
