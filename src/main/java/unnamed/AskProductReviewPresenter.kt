/*
 * Decides whether to show a block of products that still need a review, and updates it as reviews
 * are created or authorization changes. Each check reads only the current authorization value and
 * the feature toggle. When both pass, the repository is asked for products, and the list is
 * dispatched as an `UpdateBlock`. Otherwise `UpdateBlock(null)` is dispatched. After a review is
 * created, the matching products are dropped from the current block. A fresh check is also
 * launched in its own coroutine, so its later dispatch may replace the trimmed list.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ua.midanor.b2c.util.analytics.AnalyticsWrapper

class AskProductReviewPresenter(
    private val productWithoutReviewRepository: ProductWithoutReviewRepository,
    private val userUseCase: UserUseCase,
    private val analyticsWrapper: AnalyticsWrapper,
    private val featureToggle: Toggleable,
    private val localisation: Localisation
) : AskProductReviewDelegate {

    override fun AskProductReviewHost.onInit() {
        launchFeatureCheck(this)
    }

    override fun AskProductReviewHost.onAction(action: ClientEvent) {
        scope().launch {
            when (action) {
                is ClientEvent.ProductReviewCreated -> {
                    // If the current state holds no blocks, the coroutine ends without dispatching
                    // or re-checking.
                    val reviewBlocks = (this@onAction.state().current() as AskProductReviewState).blocks() ?: return@launch
                    val initialSize = reviewBlocks.size

                    val cleanedList = reviewBlocks.filter { it.productId != action.productId }
                    // For example, with three blocks and one matching product the sizes become 3
                    // and 2, so the block is updated. If nothing matches, nothing is dispatched
                    // and no new check starts.
                    val wasItemRemoved = cleanedList.size != initialSize

                    if (wasItemRemoved) {
                        launchFeatureCheck(this@onAction)

                        if (cleanedList.isNotEmpty()) {
                            this@onAction.mutations().dispatch(AskProductReviewMutation.UpdateBlock(AskProductReviewBlock(cleanedList)))
                        } else {
                            emitEmptyState(this@onAction)
                        }
                    }
                }
                is ClientEvent.AuthorizationStateChanged -> {
                    launchFeatureCheck(this@onAction)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    private fun launchFeatureCheck(step: AskProductReviewHost) {
        step.scope().launch {
            // `first()` takes only the present value rather than following later changes. `==
            // true` treats a null value as not authorized.
            val isAuth = userUseCase.observeAuthorization().first()
            if (isAuth == true && featureToggle.isEnabled()) fetchAndEmitReviews(step) else emitEmptyState(step)
        }
    }

    private suspend fun fetchAndEmitReviews(step: AskProductReviewHost) {
        when (val result = productWithoutReviewRepository.getProducts()) {
            is Result.Success -> {
                val list = result.value
                if (list.isNotEmpty()) step.mutations().dispatch(AskProductReviewMutation.UpdateBlock(AskProductReviewBlock(list)))
                else emitEmptyState(step)
            }
            is Result.Failure -> {
                // The error is read but not reported; the block is simply hidden.
                result.error
                // A failed load gives the same outcome as an empty product list.
                emitEmptyState(step)
            }
        }
    }

    private fun emitEmptyState(step: AskProductReviewHost) {
        // A null block is the single signal that hides the review prompt.
        step.mutations().dispatch(AskProductReviewMutation.UpdateBlock(null))
    }
}
