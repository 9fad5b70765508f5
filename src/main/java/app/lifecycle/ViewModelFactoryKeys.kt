package app.lifecycle

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/** The creation-extras key under which an assisted view model's creation callback travels. */
object ViewModelFactoryKeys {
    @JvmField
    val creationCallbackKey = HiltViewModelFactory.CREATION_CALLBACK_KEY
}
