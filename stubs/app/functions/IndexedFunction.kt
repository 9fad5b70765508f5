package app.functions

import app.platform.dao.PlayStoreCountryProvider

/** Stand-in for a merged library function under an index; kind 15 (PlayStoreCountryProvider's states) looks the key up in the owner's state map. */
class IndexedFunction(private val owner: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = ((owner as PlayStoreCountryProvider).first as Map<*, *>)[key]
}
