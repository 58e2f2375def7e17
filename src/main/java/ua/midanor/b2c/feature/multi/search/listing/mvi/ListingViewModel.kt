/*
 * Dispatches each action passed to the constructor, in order, when initialised, then turns two
 * flows into further actions for the same dispatcher. Top-bar badge counts become Page actions
 * only if the feature toggle is on, and favorite company ids always become FavoriteIds actions.
 */
package ua.midanor.b2c.feature.multi.search.listing.mvi

import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.Toggleable
import kotlinx.coroutines.flow.FlowCollector
import unnamed.GetFavoriteCompaniesIdsFlowUseCase
import unnamed.TopBarBadgesProvider
import unnamed.toStateFlow

internal class ListingViewModel(
    private val getFavoriteCompaniesIdsFlowUseCase: GetFavoriteCompaniesIdsFlowUseCase,
    private val topBarBadgesProvider: TopBarBadgesProvider,
    private val featureToggle: Toggleable,
    private vararg val actions: ListingAction,
) : BaseViewModel() {

    override fun onInit() {
        // These run synchronously, before either collecting coroutine is launched.
        actions.forEach {
            dispatchAction(it)
        }
        // The toggle is read once here, so changing it later does not start or stop badge
        // collection.
        if (featureToggle.isEnabled()) {
        coroutineScope.launch {
            val flow = topBarBadgesProvider.getBadges()
                .toStateFlow()
            flow.collect(PageActionCollector())
        }
    }
    coroutineScope.launch {
        val flow = getFavoriteCompaniesIdsFlowUseCase.execute()
            .toStateFlow()
        flow.collect(FavoriteIdsCollector())
    }
}

private inner class PageActionCollector : FlowCollector<Int> {
    override suspend fun emit(
        value: Int,
    ) {
        // Each badge count is dispatched as the page value.
        val action = ListingAction.Page(page = value)
        dispatchAction(action)
    }
}

private inner class FavoriteIdsCollector : FlowCollector<List<Long>> {
    override suspend fun emit(
        value: List<Long>,
    ) {
        val action = ListingAction.FavoriteIds(ids = value)
        dispatchAction(action)
    }
}
}
