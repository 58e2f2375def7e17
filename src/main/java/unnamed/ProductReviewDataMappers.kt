/*
 * Turns the backend's review and review-product fragments into the models the review screens hold.
 * ProductReviewDataMapper builds a ProductReview, filling absent texts with empty strings.
 * CoreProductReviewDataMapper picks a ProductReviewDetail kind by whether a full product came with
 * the fragment, and for a full one builds a CoreProduct with its price kind, buy button and
 * analytics payload.
 */
package unnamed

import ua.midanor.b2c.component.product.review.domain.model.ProductReview
import ua.midanor.b2c.component.product.review.domain.model.ProductReviewLikesModel
import ua.midanor.b2c.core.product.domain.model.CoreProduct
import ua.midanor.b2c.core.product.domain.model.CoreProductActionButtonType
import ua.midanor.b2c.core.product.domain.model.CoreProductAnalyticsPayload
import ua.midanor.b2c.core.product.domain.model.CoreProductBasketStatus
import ua.midanor.b2c.core.product.domain.model.CoreProductCategory
import ua.midanor.b2c.core.product.domain.model.CoreProductCompany
import ua.midanor.b2c.core.product.domain.model.CoreProductFavoriteStatus
import ua.midanor.b2c.core.product.domain.model.CoreProductOpinion
import ua.midanor.b2c.core.product.domain.model.CoreProductPresenceStatus
import ua.midanor.b2c.core.product.domain.model.CoreProductPrice
import ua.midanor.b2c.core.product.domain.model.CoreProductProhibitedStatus
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A review as ProductReviewDetailQuery gives it, as the screens hold it. */
class ProductReviewDataMapper {
    /**
     * dateCreated counts seconds, so it is multiplied by 1000 for Date before formatting; the
     * user's rating state is matched by enum name, falling back to IDLE, and each photo's id is
     * its index with one URL serving as both preview and full size.
     */
    fun map(fragment: CoreProductReviewFragment): ProductReview = ProductReview.factory.create(
        fragment.id, fragment.productId, fragment.rating, synchronized(DATE) { DATE.format(Date(fragment.dateCreated * 1000)) },
        fragment.companyName.orEmpty(), fragment.title.orEmpty(), fragment.text.orEmpty(), fragment.pros.orEmpty(), fragment.cons.orEmpty(),
        // the review's photos, as the reviews listing holds them
        fragment.imageUrls.mapIndexed { index, url -> ProductImageItem.Image(index.toString(), url, url) },
        ProductReviewLikesModel(
            fragment.likes, fragment.dislikes,
            ProductReviewLikesModel.LikeState.entries.firstOrNull { it.name == fragment.currentUserRatingState } ?: ProductReviewLikesModel.LikeState.IDLE,
        ),
        false, fragment.likes, fragment.shareLink.orEmpty(), fragment.authorName.orEmpty(), false, "", emptyMap<String, String>(),
        fragment.authorPhotoUrl.orEmpty(),
    )

    private companion object {
        // One formatter serves every instance and SimpleDateFormat keeps state while formatting,
        // hence the synchronized call; Locale.ROOT keeps the digits independent of the device's
        // locale.
        val DATE = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
    }
}

/**
 * The product part of a review as the review detail holds it: the whole product where the backend
 * gave it (Product), else its id, name, picture and seller (Company). productList is the analytics
 * list the product is shown in; its icons and parent product are not shown on the review screens.
 */
class CoreProductReviewDataMapper {
    @Suppress("UNUSED_PARAMETER")
    fun mapFragment(fragment: ProductReviewProduct, productList: String, iconList: List<String>?, parentProductId: Long?): ProductReviewDetail {
        val product = fragment.product
        val company = fragment.company
        return if (product != null) {
            // The seller's positive share and top flag come from the product's own company.
            ProductReviewDetail.Product(map(product), product.company.opinionPositivePercent, product.company.isTopCompany)
        } else {
            // Without a company the seller, its share are null and isTopCompany is false, since a
            // null compared with true gives false.
            ProductReviewDetail.Company(fragment.id, fragment.name, fragment.image, company?.let(::map), company?.opinionPositivePercent, company?.isTopCompany == true)
        }
    }

    /**
     * Only id, name, first phone (null when none), logo and top flag are known; the other seller
     * fields stay null.
     */
    private fun map(company: ProductReviewProduct.Company) = CoreProductCompany(
        company.id, company.name, null, null, null, company.phones.firstOrNull(), null, company.logoUrl, company.isTopCompany,
    )

    private fun map(product: CoreProductFragment): CoreProduct {
        // For example price 100 with discountedPrice 80 gives Discounted(80, 80, 100, …);
        // discountedPrice 100 gives Full(100); canShowPrice false gives Unknown even when a price
        // is set.
        val price = when {
            !product.canShowPrice || product.price == null -> CoreProductPrice.Unknown(product.presenceTitle, product.measureUnit)
            product.discountedPrice != null && product.discountedPrice != product.price ->
                CoreProductPrice.Discounted(product.discountedPrice, product.discountedPrice, product.price, product.currency.orEmpty(), product.presenceTitle, product.measureUnit)
            else -> CoreProductPrice.Full(product.price, product.currency.orEmpty(), product.presenceTitle, product.measureUnit)
        }
        // Both the analytics price and sale price take this amount, 0.0 when priceAmount gives
        // null.
        val amount = CoreProductPrice.priceAmount(price) ?: 0.0
        // Presence counts as available only for the exact string "available"; a "call" display
        // type gives a Call button with the seller's phones, any other a Buy button; a null
        // category id becomes 0; the basket status is always NOT_IN_BASKET.
        return CoreProduct(
            product.id, product.name, product.imageUrl, product.sku, price, product.payPartsPrice,
            CoreProductOpinion(product.rating, product.ratingCount),
            CoreProductPresenceStatus(product.presence == "available", product.presenceTitle),
            if (product.isProhibited) CoreProductProhibitedStatus.PROHIBITED else CoreProductProhibitedStatus.ALLOWED,
            null, null,
            if (product.buyButtonDisplayType == "call") CoreProductActionButtonType.Call(product.company.phones)
            else CoreProductActionButtonType.Buy(product.minimumOrderQuantity),
            map(product.company),
            CoreProductCategory(product.categoryId ?: 0, product.categoryAlias.orEmpty(), product.categoryCaption.orEmpty(), null, false),
            null,
            CoreProductAnalyticsPayload(
                AnalyticsProduct(
                    productId = product.id, name = product.name, price = amount, salePrice = amount, rating = product.rating.toFloat(),
                    productType = null, position = null, availability = null, categoryId = product.categoryId, companyId = product.company.id,
                    currency = product.currencyCode, orderUnit = product.measureUnit, quantity = product.minimumOrderQuantity,
                    commissionRate = null, campaignId = null, source = null, commissionType = null, prosaleToken = null, hash = null,
                    promoLabels = null, opinionRating = product.rating, isPromoted = null, listName = AnalyticsListName.PRODUCT_FEEDBACK,
                    isCompanyVerified = product.company.isTopCompany, brand = null, variant = null, coupon = null, isRecommended = null,
                ),
            ),
            CoreProductBasketStatus.NOT_IN_BASKET,
            if (product.isFavorite) CoreProductFavoriteStatus.IN_FAVORITES else CoreProductFavoriteStatus.NOT_IN_FAVORITES,
        )
    }
}
