package relocation

/** Stand-in for Compose foundation's bring-into-view responder node: only its traversal key. */
class BringIntoViewResponderNode {
    companion object {
        const val TraverseKey = "androidx.compose.foundation.relocation.BringIntoViewResponderNode"
    }
}
