package ua.midanor.b2c.feature.product.review.detail.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.get
import ua.midanor.b2c.R
import ua.midanor.b2c.core.exception.network.NoNetworkException
import ua.midanor.b2c.core.review.form.model.CompanyCommentItemUiModel
import ua.midanor.b2c.feature.product.review.listing.activity.ProductReviewCard
import unnamed.AppTheme
import unnamed.BaseActivity
import unnamed.ProductReviewCardUiModelMapper
import unnamed.ProductReviewsListingRepository
import unnamed.ReviewListItemUiModel

/** One product review, by its id: the review's card with the seller's answer. */
class ProductReviewDetailActivity : BaseActivity() {

    private val payload: Payload by lazy {
        IntentCompat.getParcelableExtra(intent, EXTRA_PAYLOAD, Payload::class.java)
            ?: error("Missing argument ($EXTRA_PAYLOAD) in $this")
    }

    private val repository by lazy { ProductReviewsListingRepository(get()) }
    private val mapper = ProductReviewCardUiModelMapper()

    private var review by mutableStateOf<ReviewListItemUiModel.Review?>(null)
    private var error by mutableStateOf<Int?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(R.string.product_review_detail_title))
                    val shown = review
                    val failure = error
                    when {
                        shown != null -> ProductReviewCard(shown)
                        failure != null -> {
                            Text(stringResource(failure), Modifier.testTag("productReviewError"))
                            Button(onClick = ::load) { Text(stringResource(R.string.product_reviews_retry)) }
                        }
                        else -> CircularProgressIndicator()
                    }
                }
            }
        }
        load()
    }

    private fun load() {
        error = null
        lifecycleScope.launch {
            repository.loadReview(payload.reviewId)
                .onSuccess { item ->
                    review = ReviewListItemUiModel.Review(
                        mapper.mapReview(item.review),
                        item.companyComment?.let { CompanyCommentItemUiModel(it.id, it.comment) },
                        item.isReviewAuthor,
                    )
                }
                .onFailure { error = if (it is NoNetworkException) R.string.product_reviews_no_network else R.string.product_reviews_error }
        }
    }

    @Parcelize
    class Payload(val reviewId: Long) : Parcelable

    class Launcher {
        fun createIntent(context: Context, payload: Payload): Intent = ProductReviewDetailActivity.createIntent(context, payload)
    }

    companion object {
        @JvmField
        val launcher = Launcher()
        private const val EXTRA_PAYLOAD = "payload"

        fun createIntent(context: Context, payload: Payload): Intent =
            Intent(context, ProductReviewDetailActivity::class.java).putExtra(EXTRA_PAYLOAD, payload)

        fun start(activity: Activity, payload: Payload) {
            activity.startActivity(createIntent(activity, payload))
        }
    }
}
