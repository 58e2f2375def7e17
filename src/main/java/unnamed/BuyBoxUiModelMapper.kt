package unnamed

import ua.midanor.b2c.core.product.domain.model.CoreProductBuyBoxPrice

/** The buy box line: the lowest price among the product's sellers, and how many sellers offer it. */
class BuyBoxUiModelMapper {
    fun map(buyBoxPrice: CoreProductBuyBoxPrice, companyCount: Int, currencySymbol: String): String =
        "${CoreProductBuyBoxPrice.Companion.getMinimalPrice(buyBoxPrice)} $currencySymbol · $companyCount"
}
