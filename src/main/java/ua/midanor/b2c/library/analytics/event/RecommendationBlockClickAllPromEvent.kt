/*
 * Holds one press of "All" on a recommendation block: the block's extra parameters, where the list
 * was shown (ListViewedSource) and the kind of click.
 */
package ua.midanor.b2c.library.analytics.event

import ua.midanor.b2c.library.analytics.event.param.AdditionalParams
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
import unnamed.OpinionHandler

/** "All" was pressed on a recommendation block. */
data class RecommendationBlockClickAllPromEvent(
    val additionalParams: AdditionalParams,
    val source: ListViewedSource,
    val clickType: ClickAllType,
) : OpinionHandler {

    enum class ClickAllType
}
