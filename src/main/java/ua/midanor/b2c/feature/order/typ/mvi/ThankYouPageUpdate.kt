/*
 * ThankYouPageUpdate describes each change to ThankYouPageState, ThankYouPageReducer applies one
 * update by copying the state, and ThankYouPageBootstrapper sends the store its first action. The
 * reducer keeps no state of its own: every branch returns a copy that changes only the fields its
 * update names. The when expression covers the sealed class exhaustively, so adding an update type
 * fails to compile until it gets a branch here.
 */
package ua.midanor.b2c.feature.order.typ.mvi

import ua.midanor.b2c.core.moneybox.domain.BenefitTypeDomainModel
import ua.midanor.b2c.feature.order.typ.domain.model.order.ThankYouPageStatusBanner
import unnamed.Bootstrapper
import unnamed.Reducer
import unnamed.ThankYouPageAction

/** The changes of the thank-you page's state (ThankYouPageReducer). */
sealed class ThankYouPageUpdate {
    data class ScreenStateUpdated(val screenState: ThankYouPageState.ScreenState) : ThankYouPageUpdate()

    data class ContentLoaded(
        val statusBannerBlock: ThankYouPageState.StatusBannerBlock?,
        val orderBlock: ThankYouPageState.OrderBlock?,
        val deliveryBlock: ThankYouPageState.DeliveryBlock?,
        val paymentBlock: ThankYouPageState.PaymentBlock?,
        val amountBlock: ThankYouPageState.AmountBlock?,
        val bonusBlock: ThankYouPageState.BonusBlock?,
        val bottomBlock: ThankYouPageState.BottomBlock?,
        val items: List<BenefitTypeDomainModel>,
    ) : ThankYouPageUpdate()

    data class StatusBannerUpdated(val banner: ThankYouPageStatusBanner) : ThankYouPageUpdate()

    data class BottomBlockUpdated(val banner: ThankYouPageState.BannerBlock) : ThankYouPageUpdate()

    data class DeliveryUpdated(val deliveryBlock: ThankYouPageState.DeliveryBlock) : ThankYouPageUpdate()

    data class PaymentUpdated(val payload: ThankYouPageState.Payload) : ThankYouPageUpdate()
}

/** The state after each update. */
object ThankYouPageReducer : Reducer<ThankYouPageState, ThankYouPageUpdate> {
    /**
     * ContentLoaded replaces all seven blocks and the items at once, so a null block in it clears
     * that block, while screenState and payload are kept. BottomBlockUpdated changes only the
     * banner of a bottom block that already exists: while bottomBlock is null, the update is
     * dropped and it stays null. PaymentUpdated swaps the payload without remapping any block.
     */
    override fun reduce(state: ThankYouPageState, msg: ThankYouPageUpdate): ThankYouPageState = when (val update = msg) {
        is ThankYouPageUpdate.ScreenStateUpdated -> state.copy(screenState = update.screenState)
        is ThankYouPageUpdate.ContentLoaded -> state.copy(
            statusBanner = update.statusBannerBlock,
            orderBlock = update.orderBlock,
            deliveryBlock = update.deliveryBlock,
            paymentBlock = update.paymentBlock,
            amountBlock = update.amountBlock,
            bonusBlock = update.bonusBlock,
            bottomBlock = update.bottomBlock,
            items = update.items,
        )
        is ThankYouPageUpdate.StatusBannerUpdated -> state.copy(statusBanner = ThankYouPageState.StatusBannerBlock(update.banner))
        is ThankYouPageUpdate.BottomBlockUpdated -> state.copy(bottomBlock = state.bottomBlock?.copy(banner = update.banner))
        is ThankYouPageUpdate.DeliveryUpdated -> state.copy(deliveryBlock = update.deliveryBlock)
        is ThankYouPageUpdate.PaymentUpdated -> state.copy(payload = update.payload)
    }
}

/** Starts the thank-you page's store: the order is mapped into the page once (ThankYouPageAction.Load). */
class ThankYouPageBootstrapper : Bootstrapper<ThankYouPageAction> {
    private var consumer: ((ThankYouPageAction) -> Unit)? = null

    /**
     * Has to run before invoke, because the consumer starts out null.
     */
    override fun init(actionConsumer: (ThankYouPageAction) -> Unit) {
        consumer = actionConsumer
    }

    override fun invoke() {
        // Every call sends Load again. Through the ?. operator, a call made before init or after
        // dispose sends nothing and does not throw.
        consumer?.invoke(ThankYouPageAction.Load)
    }

    override fun dispose() {
        // Dropping the reference to the store's callback means later invoke calls do nothing.
        consumer = null
    }
}
