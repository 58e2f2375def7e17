/*
 * Turns each review form effect into one UI action: router navigation, a fragment overlay, a
 * snackbar, a scroll, the close-confirmation overlay or a navigation result. emit hands every
 * value to handleEvent, whose when picks the branch. Several snackbar and scroll effects run in
 * new coroutines on the supplied scope, so the collector can move on to the next effect without
 * waiting for them.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ua.midanor.b2c.core.company.block.presentation.dialog.CompanyAchievementsOverlayFragment
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource

class ReviewLabelEventCollector(
    private val activity: ReviewActivity,
    private val router: NavRouter,
    private val urlReviewPublishingRules: String,
    private val scope: CoroutineScope,
    private val rootNavController: NavController,
    private val snackbarState: SnackbarState,
    private val noInternetErrorMessage: String,
    private val onDismiss: vh5?,
    private val overlayState: OverlayState,
    private val scrollState: ScrollState,
    private val viewModel: ReviewFormViewModel,
    private val defaultPublishReviewErrorMessage: String,
) : FlowCollector<ReviewEffect> {
    /**
     * Effects are handled one at a time in flow order, inside the collecting coroutine.
     */
    override suspend fun emit(value: ReviewEffect) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: ReviewEffect) {
        // The achievements overlay reuses isTopCompany as its phone-confirm flag and always
        // reports the profile review listing as its source screen.
        when (event) {
            is ReviewEffect.OpenCompanyAchievements -> CompanyAchievementsOverlayFragment.newInstance(
                CompanyAchievementsOverlayFragment.Payload.Minimal(
                    companyId = event.companyId,
                    isPhoneConfirmOverlayFeatureEnabled = event.isTopCompany,
                    shopInShopInfo = CompanyAchievementsOverlayFragment.Payload.ShopInShopInfo(
                        name = event.companyName,
                        imageUrl = event.companyImageUrl
                    ),
                    sourceScreen = CompanyScreenSource.PROFILE_REVIEW_LISTING,
                    null,
                ),
            ).c3(activity.X0(), "CompanyAchievementsDialog")

            is ReviewEffect.OpenCompanyScreen -> router.openCompany(activity, event.companyId, CompanyScreenSource.FEEDBACK_PAGE)

            is ReviewEffect.OpenProductCard -> router.openProduct(activity, event.productId)

            ReviewEffect.OpenRules -> router.openUrl(activity, urlReviewPublishingRules)

            is ReviewEffect.ShowMessage -> scope.launch {
                snackbarState.showSnackbar(event.message)
            }

            is ReviewEffect.OpenReviewMode -> when (event.mode) {
                // Both modes pass the same reviewId and orderId; only the router entry point
                // differs.
                ReviewFormMode.Create -> router.openCreateReview(activity, event.reviewId, event.orderId)
                is ReviewFormMode.Edit -> router.openEditReview(activity, event.reviewId, event.orderId)
            }

            is ReviewEffect.Finish -> setNavigationResult(
                navController = rootNavController,
                resultKey = "CompanyReviewFormResultKey",
                result = CompanyReviewFormActivity.Result(
                    rating = event.rating,
                    reviewId = event.reviewId,
                ),
            )

            // Launched like ShowMessage, so emit does not wait for the snackbar.
            ReviewEffect.ShowPublishReviewDefaultErrorMessage -> scope.launch {
                snackbarState.showSnackbar(defaultPublishReviewErrorMessage)
            }

            // Unlike the other snackbar effects this one is not launched, so it runs in the
            // collecting coroutine and the next effect is handled only after this call returns.
            ReviewEffect.ShowNoNetworkMessage -> snackbarState.showSnackbar(noInternetErrorMessage)

            ReviewEffect.CloseScreen -> rootNavController.c0()

            is ReviewEffect.ShowCloseConfirmationOverlay -> {
                // onDismiss may be null, in which case only the overlay is shown.
                onDismiss?.b()
                overlayState.show()
            }

            ReviewEffect.HideCloseConfirmationOverlay -> overlayState.hide()

            ReviewEffect.OpenCatalog -> router.openCatalog(activity)
            ReviewEffect.OpenProfileSettings -> router.openProfileSettings(activity)
            ReviewEffect.OpenSupport -> router.openSupport(activity)

            ReviewEffect.ShowPhoneVerificationPopup -> PhoneVerificationOverlayFragment
                .newInstance(activity.y()) {
                    // The callback reports the overlay's closing back to the view model as an
                    // intent.
                    viewModel.dispatchIntent(ReviewFormIntent.PhoneVerificationClosed)
                }.c3(activity.X0(), "PhoneVerificationOverlay")

            // Scroll animations are launched so that a running animation does not hold up later
            // effects.
            ReviewEffect.ScrollToRatingBlock -> scope.launch {
                scrollState.animateScrollTo(2)
            }

            ReviewEffect.ScrollToTagBlock -> scope.launch {
                scrollState.animateScrollTo(3)
            }
        }
    }
}
