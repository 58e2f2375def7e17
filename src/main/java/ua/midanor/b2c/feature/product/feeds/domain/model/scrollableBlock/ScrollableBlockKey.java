package ua.midanor.b2c.feature.product.feeds.domain.model.scrollableBlock;

/**
 * The type of a block of the scrollable list; each ScrollableBlock subclass passes one.
 */
public enum ScrollableBlockKey {
    MAIN_FEED_BLOCK,
    BAD_MATCH_FEED_BLOCK,
    SUGGEST_FEED_BLOCK,
    SUGGEST_CART_HORIZONTAL_PRODUCT_BLOCK,
    SUGGEST_VIEWED_HORIZONTAL_PRODUCT_BLOCK,
    DELETED_PRODUCT_INFO_BLOCK
}
