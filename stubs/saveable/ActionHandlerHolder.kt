package saveable

/** Stand-in for Compose's saveable holder (rememberSaveable): the saver and the value it saves. */
class ActionHandlerHolder(val saver: Saver, var value: Any?) {
    fun interface Saver {
        fun save(holder: ActionHandlerHolder, value: Any): Any?
    }
}
