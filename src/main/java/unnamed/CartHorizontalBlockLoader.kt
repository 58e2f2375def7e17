package unnamed

/** Fills a seller's cart's row of complementary products from the cart's products. */
interface CartHorizontalBlockLoader {
    fun ComplementaryBlockContext.handleViewedProducts(cartId: Int, productIds: List<Long>)
}
