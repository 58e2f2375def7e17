package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker
import ua.midanor.b2c.feature.cart.list.legacy.domain.model.subscription.SubscriptionPromoBanner

/**
 * The cart as the cart list shows it: the delivery subscription's promo banner, the cart's parts by
 * seller, and what is being sent to the server for it.
 */
data class BasketModel(
    val subscriptionBanner: SubscriptionPromoBanner?,
    val items: List<BasketCompanyDomainModel>,
    val processingState: ProcessingState,
) {
    /** The Java callers' form of the default arguments: mask bit 4 gives an empty processing state. */
    constructor(
        subscriptionBanner: SubscriptionPromoBanner?,
        items: List<BasketCompanyDomainModel>,
        processingState: ProcessingState?,
        defaults: Int,
        marker: DefaultConstructorMarker?,
    ) : this(subscriptionBanner, items, if (defaults and 4 != 0) ProcessingState() else processingState!!)

    companion object {
        /** The Java callers' form of copy with defaults: a set mask bit keeps that field. */
        @JvmStatic
        fun `copy$default`(
            basket: BasketModel,
            subscriptionBanner: SubscriptionPromoBanner?,
            items: List<BasketCompanyDomainModel>?,
            processingState: ProcessingState?,
            defaults: Int,
            marker: DefaultConstructorMarker?,
        ): BasketModel = basket.copy(
            subscriptionBanner = if (defaults and 1 != 0) basket.subscriptionBanner else subscriptionBanner,
            items = if (defaults and 2 != 0) basket.items else items!!,
            processingState = if (defaults and 4 != 0) basket.processingState else processingState!!,
        )
    }
}

/**
 * What the cart list is sending to the server: the sellers' carts and the cart lines being changed,
 * and the delayed quantity change of each cart line.
 */
data class ProcessingState(
    val processingCartIds: Set<Int> = emptySet(),
    val processingProductIds: Set<Int> = emptySet(),
    val quantityJobs: Map<Int, QuantityChangeJob> = emptyMap(),
) {
    companion object {
        /** The Java callers' form of copy with defaults: a set mask bit keeps that field. */
        @JvmStatic
        fun `copy$default`(
            state: ProcessingState,
            processingCartIds: Set<Int>?,
            processingProductIds: Set<Int>?,
            quantityJobs: Map<Int, QuantityChangeJob>?,
            defaults: Int,
            marker: DefaultConstructorMarker?,
        ): ProcessingState = state.copy(
            processingCartIds = if (defaults and 1 != 0) state.processingCartIds else processingCartIds!!,
            processingProductIds = if (defaults and 2 != 0) state.processingProductIds else processingProductIds!!,
            quantityJobs = if (defaults and 4 != 0) state.quantityJobs else quantityJobs!!,
        )
    }
}

/** A cart line's new quantity, waiting to be sent. */
data class ChangingQuantityProduct(val cartItemId: Int, val quantity: String)

/** The delayed request that sends a cart line's new quantity; cancelled when a newer one replaces it. */
data class QuantityChangeJob(val job: kotlinx.coroutines.Job, val product: ChangingQuantityProduct)
