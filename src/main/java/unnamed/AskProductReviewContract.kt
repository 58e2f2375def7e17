package unnamed

import kotlinx.coroutines.CoroutineScope
import ua.midanor.b2c.component.ask.review.common.domain.model.AskProductReviewBlockModel

/** What acts on a screen's ask-for-review block (AskProductReviewPresenter): at the start and on the program's events. */
interface AskProductReviewDelegate {
    fun AskProductReviewHost.onInit()
    fun AskProductReviewHost.onAction(action: ClientEvent)
}

/** The screen that holds the block: its scope, its state now (an AskProductReviewState) and where the block's changes go. */
interface AskProductReviewHost {
    fun scope(): CoroutineScope
    fun state(): StateSource
    fun mutations(): Mutations

    fun interface StateSource {
        fun current(): Any
    }

    fun interface Mutations {
        fun dispatch(mutation: AskProductReviewMutation)
    }
}

/** The host's state as the block reads it: the products that the shown block asks about, or null while none is shown. */
fun interface AskProductReviewState {
    fun blocks(): List<AskProductReviewBlockModel>?
}

sealed interface AskProductReviewMutation {
    /** The block to show, or null to hide it. */
    data class UpdateBlock(val block: AskProductReviewBlock?) : AskProductReviewMutation
}

/** The ask-for-review block: the bought products that wait for the buyer's review. */
data class AskProductReviewBlock(val products: List<AskProductReviewBlockModel>) : CartItem {
    override val id: Any get() = ID

    companion object {
        const val ID = "ask_product_review"
    }
}
