/*
 * Shows a Compose form for a product review and sends it through ProductReviewFormRepository.
 * onCreate draws the form from Compose state fields and then starts load(), which sets the product
 * and, for an edit, the current rating, title and text; until the product id arrives, submitting
 * is blocked. submit() builds a ProductReviewFormState and hands it to ProductReviewValidator
 * together with a handler that runs send(). A validation or request failure becomes a string
 * resource through messageOf and shows under the fields; on success send() sets the result, opens
 * the thank-you page and finishes the activity.
 */
package ua.midanor.b2c.product.review.form.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.product.review.typ.activity.ProductReviewTypActivity
import ua.midanor.b2c.library.analytics.source.ProductFeedbackSource
import ua.midanor.b2c.product.review.form.exception.NoProductException
import ua.midanor.b2c.product.review.form.exception.NoReviewException
import ua.midanor.b2c.product.review.form.exception.RatingNotSelectedException
import ua.midanor.b2c.product.review.form.exception.TitleEmptyException
import ua.midanor.b2c.product.review.form.mvi.state.ProductReviewFormState
import unnamed.AppTheme
import unnamed.ApplicationConfig
import unnamed.BaseActivity
import unnamed.ProductReviewFormRepository
import unnamed.ProductReviewValidator
import unnamed.Result2
import unnamed.VideoUrlField

/**
 * The product review form: a rating of one to five stars, a title and a text, for a new review of
 * a product or an edit of the buyer's own review. A sent review gives RESULT_OK with its id and
 * opens the thank-you page.
 */
class ProductReviewFormActivity : BaseActivity() {

    /**
     * Read from the intent on first use; a missing payload throws IllegalStateException, which
     * first happens in onCreate when the mode is read.
     */
    private val payload: Payload by lazy {
        IntentCompat.getParcelableExtra(intent, EXTRA_PAYLOAD, Payload::class.java)
            ?: error("Missing argument ($EXTRA_PAYLOAD) in $this")
    }

    private val config by inject<ApplicationConfig>()
    /**
     * Lazy, so the repository is built only when load() first uses it.
     */
    private val repository by lazy { ProductReviewFormRepository(config) }
    private val validator = ProductReviewValidator()

    /**
     * Null until load() succeeds; both the submit button and submit() wait for it.
     */
    private var productId by mutableStateOf<Long?>(null)
    private var productName by mutableStateOf("")
    /**
     * 0 means no star is chosen; a star press sets 1 to 5.
     */
    private var rating by mutableIntStateOf(0)
    private var title by mutableStateOf("")
    private var text by mutableStateOf("")
    /**
     * A string resource id, not text; null hides the error line.
     */
    private var error by mutableStateOf<Int?>(null)
    /**
     * True while send() waits for the repository, which keeps the button disabled so one press
     * cannot send twice.
     */
    private var sending by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (payload.mode as? Payload.Mode.Create)?.initialRating?.let { rating = it }
        // Any initial rating of Create mode is already set, so the first frame shows those stars;
        // for an edit, load() later replaces them with the review's.
        setContent {
            AppTheme {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(stringResource(R.string.product_review_form_title))
                    Text(productName, Modifier.testTag("productReviewFormProduct"))
                    Row {
                        // Pressing the third star sets rating to 3, which draws stars 1 to 3
                        // filled and 4 and 5 hollow.
                        for (stars in 1..5) {
                            TextButton(onClick = { rating = stars }, Modifier.testTag("productReviewStar$stars")) {
                                Text(if (stars <= rating) "★" else "☆")
                            }
                        }
                    }
                    OutlinedTextField(
                        value = title,
                        onValueChange = { title = it },
                        label = { Text(stringResource(R.string.product_review_form_review_title)) },
                        modifier = Modifier.fillMaxWidth().testTag("productReviewTitle"),
                    )
                    OutlinedTextField(
                        value = text,
                        onValueChange = { text = it },
                        label = { Text(stringResource(R.string.product_review_form_text)) },
                        modifier = Modifier.fillMaxWidth().testTag("productReviewText"),
                    )
                    error?.let { Text(stringResource(it), Modifier.testTag("productReviewError")) }
                    // Disabled while a send runs and until load() has delivered the product id.
                    Button(onClick = ::submit, enabled = !sending && productId != null, modifier = Modifier.testTag("productReviewSubmit")) {
                        // The label depends only on the mode: save for Edit, send for Create.
                        Text(stringResource(if (payload.mode is Payload.Mode.Edit) R.string.product_review_form_save else R.string.product_review_form_send))
                    }
                }
            }
        }
        // Started after setContent, so the form shows empty fields until the load ends; the
        // lifecycle scope cancels it when the activity is destroyed.
        lifecycleScope.launch { load() }
    }

    /** The product's name, and for an edit the review as it stands. */
    private suspend fun load() {
        // On failure productId stays null, so the form cannot be sent and only the error shows.
        repository.loadContext(payload.mode)
            .onSuccess { context ->
                productId = context.productId
                productName = context.productName
                // Only a loaded review fills the fields, and it overwrites whatever was set
                // before.
                context.review?.let { review ->
                    rating = review.rating
                    title = review.title
                    text = review.text
                }
            }
            .onFailure { error = messageOf(it) }
    }

    /**
     * ProductReviewValidator checks the stars, then the title, then the video link (the form takes
     * none); a valid review is sent (created or edited).
     */
    private fun submit() {
        // Covers a press that comes before load() has finished.
        val product = productId ?: return
        // The video field is always empty, since the form has no input for it.
        val state = ProductReviewFormState(
            ProductReviewFormState.Rating(rating),
            ProductReviewFormState.Field(title),
            ProductReviewFormState.Field(VideoUrlField("", "")),
        )
        // send() is wrapped as a plain function of a Continuation:
        // startCoroutineUninterceptedOrReturn runs it in the caller's continuation and returns
        // COROUTINE_SUSPENDED when it suspends, which is the shape the validator takes for its
        // action.
        val sendReview: suspend () -> Unit = { send(product) }
        val actionHandler: (Continuation<Unit>) -> Any? = { sendReview.startCoroutineUninterceptedOrReturn(it) }
        lifecycleScope.launch {
            // Only a Failure is handled here; a success is handled inside send().
            val outcome = validator.validate(state, actionHandler)
            if (outcome is Result2.Failure) error = messageOf(outcome.error)
        }
    }

    private suspend fun send(product: Long) {
        // Clears the previous message before the request.
        error = null
        sending = true
        val mode = payload.mode
        val result = when (mode) {
            is Payload.Mode.Create -> repository.create(product, rating, title.trim(), text.trim())
            is Payload.Mode.Edit -> repository.edit(mode.reviewId, rating, title.trim(), text.trim())
        }
        // Reset before the result is read, so a failure turns the button back on.
        sending = false
        result
            .onSuccess { reviewId ->
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, reviewId))
                // The thank-you page learns whether a review was edited or newly created.
                val context = if (mode is Payload.Mode.Edit) ProductReviewTypActivity.Payload.Context.EDIT
                else ProductReviewTypActivity.Payload.Context.CREATE
                ProductReviewTypActivity.start(this@ProductReviewFormActivity, ProductReviewTypActivity.Payload(product, context))
                // Finishing after setResult hands RESULT_OK with the review id to the launcher
                // that opened the form.
                finish()
            }
            .onFailure { error = messageOf(it) }
    }

    /**
     * Maps validation and load failures to the form's own messages; any other error gives the
     * generic failure text.
     */
    private fun messageOf(error: Throwable): Int = when (error) {
        is RatingNotSelectedException -> R.string.product_review_form_no_rating
        is TitleEmptyException -> R.string.product_review_form_no_title
        is NoProductException -> R.string.product_review_form_no_product
        is NoReviewException -> R.string.product_review_form_no_review
        else -> R.string.product_review_form_failed
    }

    /**
     * Parcelized so it can travel as the intent's extra.
     */
    @Parcelize
    class Payload(val mode: Mode) : Parcelable {

        /** Create carries the product (and the stars the buyer already gave); Edit the review. */
        sealed interface Mode : Parcelable {
            /**
             * In the mask constructor, a defaults value with the bit of value 4 set, such as 4 or
             * 7, makes initialRating null whatever was passed.
             */
            @Parcelize
            class Create(val productId: Long, val feedbackSource: ProductFeedbackSource, val initialRating: Int?) : Mode {
                /**
                 * Create without stars given, for callers that pass only the product and the
                 * source.
                 */
                constructor(productId: Long, feedbackSource: ProductFeedbackSource) : this(productId, feedbackSource, null)

                /** The form Java callers use: bit 4 of defaults leaves the initial rating unset. */
                constructor(
                    productId: Long,
                    feedbackSource: ProductFeedbackSource,
                    initialRating: Int?,
                    defaults: Int,
                    marker: DefaultConstructorMarker?,
                ) : this(productId, feedbackSource, if (defaults and 4 != 0) null else initialRating)
            }

            @Parcelize
            class Edit(val reviewId: Long) : Mode
        }
    }

    /** Makes the form's intent for an activity-result launcher. */
    class Launcher {
        /**
         * Uses the companion's createIntent, so both paths build the same intent.
         */
        fun createIntent(context: Context, payload: Payload): Intent = ProductReviewFormActivity.createIntent(context, payload)
    }

    companion object {
        /**
         * JvmField makes launcher a static field for Java callers.
         */
        @JvmField
        val launcher = Launcher()

        /** The id of the sent review, in the result's intent. */
        const val EXTRA_RESULT = "product_review_form_result"
        /**
         * Used both by createIntent to write the payload and by the payload property to read it
         * back.
         */
        private const val EXTRA_PAYLOAD = "payload"

        fun createIntent(context: Context, payload: Payload): Intent =
            Intent(context, ProductReviewFormActivity::class.java).putExtra(EXTRA_PAYLOAD, payload)

        /**
         * Starts the form without asking for a result; a caller that needs EXTRA_RESULT uses
         * createIntent with a result launcher.
         */
        fun start(activity: Activity, payload: Payload) {
            activity.startActivity(createIntent(activity, payload))
        }
    }
}
