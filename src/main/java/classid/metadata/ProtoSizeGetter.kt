/*
 * Function object that returns how many arguments a `ProtoSizeInput` holds.
 */
package classid.metadata

import protos.ProtoSizeInput

object ProtoSizeGetter : (ProtoSizeInput) -> Int {
    override fun invoke(p1: ProtoSizeInput): Int {
        return p1.arguments.size
    }
}
