/*
 * Builds a feed's fullscreen errors from string resources. Each error gets a title, a description
 * (empty where there is none), an action label and the behaviour that the action triggers.
 */
package unnamed

import android.content.Context
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.product.feeds.domain.model.FullscreenError

/** The fullscreen errors of a feed: a category the app may not show, no connection, any other failure. */
class FullscreenErrorFactory(private val context: Context) {
    /**
     * The action leads to the main page instead of retrying. There is no description.
     */
    fun createProhibitedCategoryError() = FullscreenError(
        context.getString(R.string.feed_prohibited_category), "", context.getString(R.string.feed_to_main_page), FullscreenError.Behavior.ON_MAIN_PAGE,
    )

    /**
     * This is the only error of the three that has a description. Its action reloads the products.
     */
    fun createNoNetworkError() = FullscreenError(
        context.getString(R.string.catalog_no_network), context.getString(R.string.core_resources_fullscreen_placeholder_no_connection_description),
        context.getString(R.string.retry), FullscreenError.Behavior.RELOAD_PRODUCTS,
    )

    /**
     * Retries like the no-connection error, but without a description.
     */
    fun createDefaultError() = FullscreenError(
        context.getString(R.string.error_fetch_data), "", context.getString(R.string.retry), FullscreenError.Behavior.RELOAD_PRODUCTS,
    )
}
