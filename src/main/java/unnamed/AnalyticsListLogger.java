/*
 * Suspending call that logs an analytics event for a named list, given its total and visible item
 * counts.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;

public interface AnalyticsListLogger
{
    Object logListEvent(int totalItemsCount, int visibleItemsCount, AnalyticsListName listName, Continuation continuation);
}
