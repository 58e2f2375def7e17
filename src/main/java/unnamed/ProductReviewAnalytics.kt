package unnamed

import ua.midanor.b2c.core.product.domain.model.CoreProduct
import ua.midanor.b2c.core.product.domain.model.CoreProductBuyBox
import ua.midanor.b2c.core.product.domain.model.PreloadedProduct
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct

/** The product as analytics sees it at that place of a list. */
fun CoreProduct.toAnalyticsProduct(position: Int, listName: AnalyticsListName): AnalyticsProduct =
    analyticsPayload.data.copy(position = position, listName = listName)

/** What the product card shows while it loads the rest. */
object AnalyticsProductMapper {
    fun map(product: CoreProduct): PreloadedProduct = PreloadedProduct(
        product.name,
        product.previewImageUrl,
        product.price,
        product.presenceStatus,
        product.productOpinion,
        PreloadedProduct.Company(product.company.id, product.company.slug, product.company.name),
    )
}

/** A buy box as an add-to-cart event carries it. */
object AnalyticsMapper {
    fun toBuyBox(buyBox: CoreProductBuyBox): Any = buyBox.analyticsPayload
}

/** The review detail's review was shown with its likes. */
object ReviewsListViewed
