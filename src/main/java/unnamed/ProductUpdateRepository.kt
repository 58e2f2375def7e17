/*
 * Refreshes the cart's companies with fresh product data from the data source. One request covers
 * every product and company id, and its result is mapped into CartUpdates. Each company then gets
 * per-item field updates and a delivery promotion looked up by company id. Finally, promotion
 * products linked to its regular items are appended to its item list.
 */
package unnamed

class ProductUpdateRepository(
    private val dataSource: CartDataSource,
    private val productUpdatesMapper: ProductUpdatesMapper
) : UpdateBasketPricesDelegate {

    override suspend fun applyUpdates(
        companies: List<CartCompanyModel>
    ): Repository<List<CartCompanyModel>> {
        // An empty cart returns at once, with no data source call.
        if (companies.isEmpty()) return Repository.success(companies)

        // Ids from every company are flattened into one list, so a single request serves the whole
        // cart.
        val productIds = companies.flatMap {
            it.items.map { item ->
                item.id
            }
        }
        val companyIds = companies.map { it.companyId }

        // The updates are applied only when the request succeeds, and the same CartUpdates is used
        // for each company.
        val result = sendToDataSource(productIds, companyIds).mapCatching { updates ->
            companies.map { it.updateWith(updates) }
        }
        return result
    }

    private suspend fun sendToDataSource(
        productIds: List<Long>,
        companyIds: List<Int>
    ): Repository<CartUpdates> = dataSource.getCartListUpdates(productIds, companyIds).map { productsData ->
        CartUpdates(
            productUpdatesMapper.map(productsData),
            productsData.deliveryPromotions.map { it.toDeliveryPromotion() }
        )
    }

    /**
     * The update pipeline runs in order: item fields first, then the company's delivery promotion,
     * then the missing promotion products, which are built from the already updated items.
     */
    private fun CartCompanyModel.updateWith(
        cartUpdates: CartUpdates
    ): CartCompanyModel {
        val updatedProducts = items.map { basketItem ->
            var updated = basketItem
            // Only the first ProductUpdate with a matching id is used, and items with no match are
            // left unchanged.
            val productUpdate = cartUpdates.products.firstOrNull { it.productId == basketItem.id }
            if (productUpdate != null) {
                // Items flagged isMissingProductModel skip the full field update but still receive
                // images and promotionLabel below.
                if (!updated.isMissingProductModel) {
                    updated = updateWith(productUpdate, updated)
                }
                updated = updated.copy(
                        images = productUpdate.images,
                        promotionLabel = productUpdate.promotionLabel
                    )
            }
            updated
        }
        // This is assigned even when nothing matches, so a company with no promotion in the
        // response ends up with null.
        val deliveryPromotion =
        cartUpdates.deliveryPromotions.firstOrNull { it.companyId == companyId }

        val companyWithUpdatedItems = copy(deliveryPromotion = deliveryPromotion, items = updatedProducts)

        return companyWithUpdatedItems.applyMissingProducts(cartUpdates.products)
    }

    private fun updateWith(productUpdates: ProductUpdate, product: CartProductModel): CartProductModel {
        val categories = productUpdates.categories
        // mainPhoto is the only field that keeps its old value when the update has none; the rest
        // are overwritten as received.
        val mainPhoto = productUpdates.mainPhoto ?: product.mainPhoto

        val itemName = productUpdates.itemName
        val attributes = productUpdates.attributes

        val promotionIds = productUpdates.promotionProducts.map {
            with(it) { id }
        }

        return product.copy(
                itemName = itemName,
                categories = categories,
                promotionIds = promotionIds,
                attributes = attributes,
                mainPhoto = mainPhoto,
            )
    }

    // Adds the promotion products of regular items that are not yet in the company's list.
    private fun CartCompanyModel.applyMissingProducts(
        productUpdates: List<ProductUpdate>
    ): CartCompanyModel {
        // The loop walks the company's original items, while none checks the list being built. A
        // promotion shared by several items is therefore added only once: items A (promotions 5,
        // 6) and B (promotion 6) give A, B, 5, 6.
        val allProducts = buildList {
            addAll(items)
            for (product in items) {
                if (!product.isMissingProductModel) {
                    val promotionProducts = productUpdates.firstOrNull { it.productId == product.id }?.promotionProducts
                    if (promotionProducts != null) {
                        for (promotionProduct in promotionProducts) {
                            if (none { it.id == promotionProduct.id }) {
                                add(toItem(cartId, product.sku, promotionProduct))
                            }
                        }
                    }
                }
            }
        }
        return copy(items = allProducts)
    }

    /**
     * The new item copies the cartId and sku of the item whose promotion it came from; its other
     * values come from the promotion or are fixed.
     */
    private fun toItem(
        cartId: Int,
        sku: String,
        promotionProduct: ProductUpdate.PromotionProduct
    ): CartProductModel {
        return CartProductModel(
                cartId,
                promotionProduct.id,
                sku,
                promotionProduct.images,
                false,
                false,
                promotionProduct.title,
                null,
                null,
                true,
                promotionProduct.link,
                promotionProduct.photoUrl,
                "",
                emptyList(),
                false,
                null,
                null,
                emptyList(),
                null,
            )
    }
}
