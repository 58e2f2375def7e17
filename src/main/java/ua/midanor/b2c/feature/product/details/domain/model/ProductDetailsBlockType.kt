package ua.midanor.b2c.feature.product.details.domain.model

/** The blocks of the product details screen, one per kind of content. */
enum class ProductDetailsBlockType {
    GALLERY,
    MAIN_INFO,
    VARIATIONS,
    BUY_BOX,
    PROMO_ADVANTAGES,
    GIFTS,
    DELIVERY_OPTIONS,
    PAYMENT_OPTIONS,
    CHARACTERISTICS_AND_DESCRIPTION,
    COMPATIBLE_VEHICLES_BLOCK,
    COMPANY_INFO,
    COMPANY_TOP_GROUPS,
    COMPANY_REVIEW_LIST,
    PRODUCT_REVIEW_LIST,
    ACCESSORY_PRODUCTS,
    COMPANY_RELATED_PRODUCTS,
    RECOMMENDED_PRODUCTS,
    VIEWED_PRODUCTS,
    DISABLED_PRODUCT_WARNING,
}
