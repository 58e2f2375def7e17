/*
 * Declares two suspending operations that load products for an int id with active filters, a sort
 * order, a page size and an analytics list name. Only loadFilteredProducts also takes an explicit
 * page number.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import ua.midanor.b2c.core.filters.models.domain.model.ActiveFilters;
import ua.midanor.b2c.feature.product.feeds.data.model.SortType;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;

public interface ProductFeedRepository {
    /**
     * Both methods return Object because the trailing Continuation makes them Kotlin suspend
     * functions.
     */
    Object loadFilteredProducts(int id, ActiveFilters activeFilters, SortType sortType, int page, int pageSize, AnalyticsListName analyticsListName, Continuation continuation);

    Object loadProductsPage(int id, ActiveFilters activeFilters, SortType sortType, int pageSize, AnalyticsListName analyticsListName, Continuation continuation);
}
