/*
 * Reads list at a numeric index and returns null; all four id branches do the same.
 */
package app.home

class ListIndexLambda(
    val list: List<*>,
    val id: Int
) : Function1<Any?, Any?> {
    override fun invoke(
        index: Any?
    ): Any? {
        when (id) {
            0 -> {
                // index is cast to Number and truncated by toInt, so 2.9 reads element 2; a null
                // or non-number index, or one outside the list, throws.
                list[(index as Number).toInt()]
                return null
            }

            1 -> {
                list[(index as Number).toInt()]
                return null
            }

            2 -> {
                list[(index as Number).toInt()]
                return null
            }

            else -> {
                list[(index as Number).toInt()]
                return null
            }
        }
    }
}
