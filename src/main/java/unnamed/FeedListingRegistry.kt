package unnamed

import kotlin.reflect.KClass
import ua.midanor.b2c.core.product.feed.api.ProductFeedListingType

/** The source of each kind of product feed, by the class of its listing type. */
class FeedListingRegistry(private val sources: Map<KClass<out ProductFeedListingType>, ProductFeedSource<*>>) {
    fun sourceOf(listingType: ProductFeedListingType): ProductFeedSource<*> =
        sources[listingType::class] ?: throw IllegalArgumentException("No feed source for $listingType")
}
