package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.midanor.b2c.R
import ua.midanor.b2c.component.ask.review.common.domain.model.AskProductReviewBlockModel

/**
 * The main page's ask-review carousel (MainPageBlocks loads it at each refresh of the page): the
 * block of AskProductReviewPresenter, with the page as its host. The block's changes come and go
 * as the page's blocks (MainPageMessage.BlockLoaded, BlockRemoved).
 */
class AskProductReviewCarousel(private val presenter: AskProductReviewDelegate) : AskReviewCarouselBlockDelegate {

    override fun DefaultAskReviewBlockContext.handleAskReviewCarouselLoad() = with(presenter) { host().onInit() }

    override fun DefaultAskReviewBlockContext.handleAskReviewCarouselAction(action: AskReviewAction) = when (action) {
        AskReviewAction.Load -> handleAskReviewCarouselLoad()
    }

    private fun DefaultAskReviewBlockContext.host() = object : AskProductReviewHost {
        override fun scope() = this@host.scope

        override fun state() = AskProductReviewHost.StateSource {
            AskProductReviewState { this@host.state().blocks.filterIsInstance<AskProductReviewBlock>().firstOrNull()?.products }
        }

        override fun mutations() = AskProductReviewHost.Mutations { mutation ->
            when (mutation) {
                is AskProductReviewMutation.UpdateBlock ->
                    sendMessage(mutation.block?.let { MainPageMessage.BlockLoaded(it) } ?: MainPageMessage.BlockRemoved(AskProductReviewBlock.ID))
            }
        }
    }
}

/** The ask-for-review block on the main page: each bought product with its price; a tap on it opens its review form. */
internal fun LazyGridScope.askProductReview(block: AskProductReviewBlock, onReview: (Long) -> Unit) {
    item(key = block.id, span = { GridItemSpan(maxLineSpan) }) {
        Text(stringResource(R.string.ask_product_review_title), style = AppTheme.typography.titleMedium)
    }
    items(block.products, key = { "ask_review_${it.productId}" }, span = { GridItemSpan(maxLineSpan) }) { product: AskProductReviewBlockModel ->
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(product.name, style = AppTheme.typography.body)
                if (product.price.isNotEmpty()) Text(product.price, style = AppTheme.typography.body)
                TextButton(onClick = { onReview(product.productId) }) { Text(stringResource(R.string.ask_product_review_write)) }
            }
        }
    }
}

/** The ask-for-review block's switch in the app's feature toggle (AskProductReviewPresenter's toggle), as the page's other blocks have theirs. */
object AskProductReviewFeature
