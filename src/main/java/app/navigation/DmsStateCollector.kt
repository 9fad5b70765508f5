/*
 * Suspend block that refreshes home data through the registered home feature and does nothing when
 * none is registered.
 */
package app.navigation

import kotlinx.coroutines.CoroutineScope

class DmsStateCollector(val owner: HomeNavigationFeature) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        owner.loginStatus.homeFeature()?.let {
            (it as HomeNavigationFeature).homeRepository.refreshHomeData()
        }
    }
}
