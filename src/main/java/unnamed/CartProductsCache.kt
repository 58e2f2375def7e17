package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The last cart loaded or changed (null before the first), for the cart's readers and followers. */
class CartProductsCache {
    private val basket = MutableStateFlow<BasketModel?>(null)

    fun get(): BasketModel? = basket.value

    fun put(value: BasketModel) {
        basket.value = value
    }

    fun observe(): Flow<BasketModel?> = basket

    /** Drops the lines of these ids from the kept cart (a seller left with none goes too). */
    fun evict(ids: List<Int>) {
        val current = basket.value ?: return
        val companies = current.items
            .map { company -> company.copy(items = company.items.filterNot { it.id in ids }) }
            .filter { it.items.isNotEmpty() }
        basket.value = current.copy(items = companies)
    }
}

/** A seller's part of the cart with other lines. */
fun BasketCompanyDomainModel.copy(items: List<CartProductModel>): BasketCompanyDomainModel =
    copy(
        id, companyId, companyName, companySchedule, companyAdditionalInfo, isNativePaymentEnabled, items, totals,
        deliveryPromotion, isRozetkaDeliverySupported, rozetkaCostRemain, unavailableSubscriptionAdvantages,
        complementaryProductsBlock, isComplementaryProductsBlockLoading,
    )

/** How many lines the cart's sellers hold. */
object BasketCounter {
    fun countItems(companies: List<BasketCompanyDomainModel>): Int = companies.sumOf { it.items.size }
}

/**
 * Checks the cart's lines against their minimum order quantity (the line's measure): a line below
 * it can't be ordered as it is and is marked unavailable.
 */
object BasketPriceValidator {
    fun validate(basket: BasketModel): BasketModel =
        basket.copy(
            items = basket.items.map { company ->
                company.copy(
                    items = company.items.map { item ->
                        val quantity = item.quantity.safeToFloatOrDefault(1f)
                        val minimum = item.minQuantity ?: 0f
                        if (quantity < minimum) item.copy(isAvailable = false) else item
                    },
                )
            },
        )
}

/** The number this text holds, or [default] when it holds none. */
fun String?.safeToFloatOrDefault(default: Float): Float = this?.replace(',', '.')?.toFloatOrNull() ?: default
