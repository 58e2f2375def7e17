package unnamed

/** Brings the cart's lines up to date with their products' current data. */
interface UpdateBasketPricesDelegate {
    suspend fun update(companies: List<BasketCompanyDomainModel>): Result2<List<BasketCompanyDomainModel>>
}

/**
 * Asks the catalog for the cart's products and sellers (CartListUpdatesQuery) and gives each line
 * its product's category and stock (quantityInStock; none given: as it was) and whether it can still be bought
 * (the product is shown, its price can be, it is not out of stock); a product the catalog no longer
 * gives can't be. A failed query is this call's failure.
 */
class UpdateBasketPricesDelegateImpl(private val dataSource: CartGraphqlDataSource) : UpdateBasketPricesDelegate {
    override suspend fun update(companies: List<BasketCompanyDomainModel>): Result2<List<BasketCompanyDomainModel>> {
        val lines = companies.flatMap { it.items }
        if (lines.isEmpty()) return Result2.success(companies)
        return dataSource.getCartListUpdates(lines.map { it.id.toLong() }, lines.map { it.quantity }, companies.map { it.companyId })
            .map { data ->
                val products = data.productList.filterIsInstance<CartListUpdatesQuery.ProductList>().associateBy { it.id }
                companies.map { company ->
                    company.copy(
                        items = company.items.map { item ->
                            val product = products[item.id.toLong()]
                            if (product == null) {
                                item.copy(isAvailable = false)
                            } else {
                                item.copy(
                                    categoryId = product.category?.id?.toLong() ?: item.categoryId,
                                    stock = product.quantityInStock ?: item.stock,
                                    isAvailable = item.isAvailable && product.canShowPrice &&
                                        product.catalogPresence.value != OUT_OF_STOCK,
                                )
                            }
                        },
                    )
                }
            }
    }

    private companion object {
        const val OUT_OF_STOCK = "not_available"
    }
}
