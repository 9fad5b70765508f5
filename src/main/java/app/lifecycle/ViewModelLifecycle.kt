package app.lifecycle

/** The lifecycle a view model built by the factory is tied to; it ends when the view model is cleared. */
class ViewModelLifecycle {
    var cleared = false

    fun onCleared() {
        cleared = true
    }
}
