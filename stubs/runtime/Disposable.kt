package runtime

/** Stand-in for a Compose object that is disposed when its slot is released. */
interface Disposable {
    fun dispose()
}
