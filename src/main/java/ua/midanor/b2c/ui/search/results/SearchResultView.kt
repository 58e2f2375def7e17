package ua.midanor.b2c.ui.search.results

import ua.midanor.b2c.ui.base.BaseView

/**
 * The listing screen's toolbar as SearchResultPresenter drives it: the chat badge, the basket's
 * size, and the basket and search screens it opens.
 */
interface SearchResultView : BaseView {
    fun showNewMessages(exist: Boolean)

    fun showBasketSize(size: Int)

    fun showBasket()

    fun showSearch()
}
