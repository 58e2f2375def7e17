/*
 * Hosts a Compose form for creating or editing a company review, driven by a Payload passed in the
 * launching intent. The payload is read lazily from the extras and turned into create or edit
 * parameters for the injected presenter. It also picks the label of the submit button. Inside
 * setContent the snackbar, scroll and overlay state are created once and shared between
 * observeEvents and the screen, while user actions reach the presenter as ReviewIntent values. The
 * companion builds the launch intent and reads a Result back from a returned intent.
 */
package ua.midanor.b2c.feature.company.review.form.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.properties.PropertyDelegateProvider
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.midanor.b2c.library.analytics.event.param.FeedbackSource
import ua.midanor.b2c.library.analytics.source.PageSource
import unnamed.AnalyticsScreen
import unnamed.AppTheme
import unnamed.BaseActivity
import unnamed.CompanyReviewFormParams
import unnamed.CompanyReviewFormScreen
import unnamed.CompanyReviewFormViewModel
import unnamed.LocalOnDismissCallback
import unnamed.NavRouter
import unnamed.PageSourceSelector
import unnamed.ReviewButton
import unnamed.ReviewIntent
import unnamed.SnackbarState
import unnamed.StringRes
import unnamed.observeEvents
import unnamed.rememberOverlayState
import unnamed.toFormConfig
import unnamed.trackScreen

class CompanyReviewFormActivity : BaseActivity(), AnalyticsScreen {

    // Read from the launching intent's extras under the property name; missing payload is an error.
    private val payload: Payload by PropertyDelegateProvider<Any, Lazy<Payload>> { thisRef, property ->
        lazy {
            // Bundle.get is untyped, so the value is cast with as?, and an extra of another type
            // fails the same way as an absent one.
            @Suppress("DEPRECATION")
            (thisRef as Activity).intent?.extras?.get(property.name) as? Payload
                ?: error("Missing argument (${property.name}) in $thisRef")
        }
    }

    /**
     * Create passes orderId and Edit passes reviewId after companyId, and both also carry
     * feedbackSource, initialRating and the config converted by toFormConfig. The when is
     * exhaustive over the sealed Mode, so a new mode must be handled here and in the button label
     * below.
     */
    private val presenter by viewModel<CompanyReviewFormViewModel> {
        payload.run {
            parametersOf(
                when (mode) {
                    is Payload.Mode.Create ->
                        CompanyReviewFormParams.Create(feedbackSource, initialRating, mode.companyId, mode.orderId, config.toFormConfig())
                    is Payload.Mode.Edit ->
                        CompanyReviewFormParams.Edit(feedbackSource, initialRating, mode.companyId, mode.reviewId, config.toFormConfig())
                },
            )
        }
    }

    /**
     * Despite its name this is the NavRouter; it is handed to observeEvents as router and also
     * supplies status colors to the screen.
     */
    private val viewModel by inject<NavRouter>()
    private val analyticsTracker by inject<PageSourceSelector>()
    /**
     * The same constant is reported by trackScreen, phoneVerificationSource and finish.
     */
    override val pageSource = PageSource.COMPANY_FEEDBACK_FORM

    /** The screen that the phone verification sheet reports as its source. */
    fun phoneVerificationSource(): PageSource = pageSource

    override fun finish() {
        analyticsTracker.contains(pageSource)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so a recreated activity reports the screen again.
        trackScreen(analyticsTracker, pageSource)

        setContent {
            val snackbarState = remember { SnackbarState() }
            // collectAsStateWithLifecycle only gathers updates while the activity is at least
            // started, and each new value recomposes the screen.
            val viewState = presenter.viewState.collectAsStateWithLifecycle().value
            val onDismissCallback = LocalOnDismissCallback.current
            val rootScrollState = rememberScrollState()
            val overlayState = rememberOverlayState()
            val coroutineScope = rememberCoroutineScope()

            // The state holders passed here are the same instances given to
            // CompanyReviewFormScreen below, so whatever observeEvents does to scroll, snackbar or
            // overlay shows on the rendered form.
            observeEvents(
                wrapper = this,
                presenter = presenter,
                fragmentManager = supportFragmentManager,
                router = viewModel,
                rootScrollState = rootScrollState,
                snackbarState = snackbarState,
                overlayState = overlayState,
                onDismissCallback = onDismissCallback,
            )

            // An open overlay is closed first; otherwise back goes to the presenter.
            BackHandler {
                // Closing the overlay is launched in the composition's coroutine scope, and in
                // that branch the presenter gets no BackClicked, so one back press only dismisses
                // the overlay.
                if (overlayState.isOpen()) coroutineScope.launch { overlayState.close() }
                else presenter.accept(ReviewIntent.BackClicked)
            }

            AppTheme {
                // Cancel sends the same BackClicked intent as the system back button when no
                // overlay is open, so both exits follow one presenter path; other screen actions
                // go through dispatchIntent.
                CompanyReviewFormScreen(
                    state = viewState,
                    rootScrollState = rootScrollState,
                    snackbarState = snackbarState,
                    overlayState = overlayState,
                    actionButton = {
                        ReviewButton(
                            text = stringResource(
                                when (payload.mode) {
                                    is Payload.Mode.Create -> StringRes.createLabel
                                    is Payload.Mode.Edit -> StringRes.editLabel
                                }
                            ),
                            onSubmitClick = { presenter.accept(ReviewIntent.SubmitClicked) },
                            onCancelClick = { presenter.accept(ReviewIntent.BackClicked) },
                        )
                    },
                    getStatusColor = { status -> viewModel.statusColorOf(status) },
                    dispatchIntent = presenter::accept,
                )
            }
        }
    }

    /**
     * Parcelable so it can travel in the intent extras, and also Serializable; config defaults to
     * Common and initialRating to null, so callers need only a source and a mode.
     */
    @Parcelize
    @Serializable
    class Payload(
        val feedbackSource: FeedbackSource,
        val mode: Mode,
        val config: Config = Config.Common,
        val initialRating: Int? = null,
    ) : Parcelable {

        /**
         * Create identifies the review by company and order, while Edit identifies it by company
         * and an existing review id.
         */
        @Serializable
        sealed interface Mode : Parcelable {
            @Parcelize
            @Serializable
            class Create(val companyId: Int, val orderId: Int) : Mode

            @Parcelize
            @Serializable
            class Edit(val companyId: Int, val reviewId: Int) : Mode
        }

        @Serializable
        sealed interface Config : Parcelable {
            /**
             * The only config that carries data; its reason string reaches the presenter through
             * toFormConfig.
             */
            @Parcelize
            @Serializable
            data class CanceledOrder(val reason: String) : Config

            @Parcelize
            @Serializable
            data object Common : Config
        }
    }

    /**
     * Read back by parseResult from the EXTRA_RESULT extra.
     */
    @Parcelize
    data class Result(val rating: Int, val reviewId: Int) : Parcelable

    companion object {

        /**
         * EXTRA_PAYLOAD must equal the name of the payload property, because the delegate looks
         * the value up by property.name; renaming either one breaks the lookup.
         */
        fun createIntent(context: Context, payload: Payload) = Intent(context, CompanyReviewFormActivity::class.java)
            .putExtra(EXTRA_PAYLOAD, payload)

        /**
         * From API 33 the typed getParcelableExtra is used, and older versions fall back to the
         * deprecated untyped call. A null intent or an absent extra yields null.
         */
        internal fun parseResult(intent: Intent?): Result? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(EXTRA_RESULT, Result::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra(EXTRA_RESULT)
        }

        /**
         * Uses startActivity, so no activity result comes back to the caller from this launch.
         */
        internal fun start(activity: Activity, payload: Payload) {
            activity.startActivity(createIntent(activity, payload))
        }

        private const val EXTRA_PAYLOAD = "payload"
        private const val EXTRA_RESULT = "company_review_form_result"
    }
}
