package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.midanor.b2c.component.company.review.dialog.delete.DeleteCompanyReviewOverlayPayload
import ua.midanor.b2c.component.company.review.dialog.edit.EditCompanyReviewOverlayPayload
import ua.midanor.b2c.core.company.block.presentation.dialog.CompanyAchievementsOverlayFragment
import ua.midanor.b2c.core.design.composable.snackbar.PromSnackbarDuration
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource

/** EffectHandler for review */
@Suppress("TooManyFunctions", "LongParameterList")
internal class ReviewEffectHandler(
    private val navigator: ProfileCompanyReviewNavigator,
    private val activity: BaseFragmentActivity,
    private val scope: CoroutineScope,
    private val resultLauncher: ResultLauncher,
    private val snackbarState: SnackbarState,
    private val retryMessage: String,
    private val retryActionLabel: String,
    private val viewModel: ProfileCompanyReviewViewModel,
    private val reviewDeletedMessage: String,
) {

    /** Handles a single [ProfileCompanyReviewAction] */
    suspend fun handleEffect(action: ProfileCompanyReviewAction) {
        when (action) {
            ProfileCompanyReviewAction.OpenMainPage -> navigator.openMainPage(activity)

            is ProfileCompanyReviewAction.OpenCommentList -> {
                navigator.openCommentList(activity, CommentListArgs(action.reviewId, action.isShowKeyboard))
            }

            is ProfileCompanyReviewAction.OpenReview -> {
                navigator.openReview(activity, action.reviewId)
            }

            is ProfileCompanyReviewAction.OpenCompanyPage -> {
                navigator.openCompanyPage(activity, action.id)
            }

            is ProfileCompanyReviewAction.ReviewTarget -> {
                navigator.openReviewTarget(activity, action.id)
            }

            is ProfileCompanyReviewAction.CompanyReviewDetails -> {
                // The source is fixed to the profile review listing. There is no previous screen
                // name to pass.
                val payload = CompanyAchievementsOverlayFragment.Payload.Minimal(
                    companyId = action.id,
                    companyName = action.title,
                    shopInShopInfo = CompanyAchievementsOverlayFragment.Payload.ShopInShopInfo(
                        action.text,
                        action.isEnabled,
                    ),
                    companyScreenSource = CompanyScreenSource.PROFILE_REVIEW_LISTING,
                    previousScreenName = null,
                )
                // The tag identifies this dialog in the activity's fragment manager.
                CompanyAchievementsOverlayFragment
                    .newInstance(payload)
                    .show(activity.supportFragmentManager, "CompanyAchievementsDialog")
            }

            is ProfileCompanyReviewAction.ShowFilterDialog -> Unit

            is ProfileCompanyReviewAction.CompanyReviewListState -> {
                navigator.openCompanyReviews(
                    activity = activity,
                    totalCount = action.totalCount,
                    pageSize = action.pageSize,
                    page = action.page,
                    reviews = action.reviews,
                )
            }

            is ProfileCompanyReviewAction.ShowErrorMessage -> {
                // Launched in scope so that waiting on the snackbar doesn't hold up the collector
                // handling the next label.
                scope.launch {
                    snackbarState.showMessage(action.message)
                }
            }

            // Shown for LONG with a retry action, and launched separately for the same reason as
            // the error message.
            ProfileCompanyReviewAction.ShowNextPageFailed -> {
                scope.launch {
                    val result = snackbarState.show(
                        retryMessage,
                        PromSnackbarDuration.LONG,
                    ) { builder ->
                        builder.action { snackbarAction -> snackbarAction.label(retryActionLabel) }
                    }
                    // Retry sends Refresh, which reloads the list rather than asking for just the
                    // failed page.
                    onSnackbarAction(result) {
                        retryRefresh(viewModel)
                    }
                }
            }

            is ProfileCompanyReviewAction.OpenEditCompanyReview -> {
                // The second callback opens the delete confirmation for the edited review
                EditCompanyReviewOverlay.newInstance(
                    payload = EditCompanyReviewOverlayPayload(action.reviewId),
                    emitOnSuccess = { reviewId -> acceptEditResult(viewModel, reviewId) },
                    emitOnDeleteSuccess = { reviewId -> acceptDeleteResult(activity, viewModel, reviewId) },
                )
                    .show(activity.supportFragmentManager, "EditCompanyReviewOverlay")
            }

            // Launched so the collector keeps running while the message is shown.
            ProfileCompanyReviewAction.ShowSuccessfulReviewDeleteMessage -> {
                scope.launch { snackbarState.showMessage(reviewDeletedMessage) }
            }

            is ProfileCompanyReviewAction.DelayedAction -> {
                // The delay and payload go to the launcher. Its result comes back through the
                // screen's onLauncherResult, which always requests a Refresh.
                resultLauncher.launch(LauncherInput(action.delayMillis, action.payload))
            }
        }
    }

    /**
     * These helpers receive the viewModel and activity as arguments, so the overlay callbacks
     * don't capture the handler itself.
     */
    companion object {

        private fun retryRefresh(viewModel: ProfileCompanyReviewViewModel) {
            viewModel.accept(ProfileCompanyReviewIntent.Refresh)
        }

        /**
         * Reached from the edit overlay's delete callback. Deletion is not applied here: it first
         * opens a confirmation overlay for the same reviewId.
         */
        private fun acceptDeleteResult(
            activity: BaseFragmentActivity,
            viewModel: ProfileCompanyReviewViewModel,
            reviewId: Int,
        ) {
            DeleteCompanyReviewOverlay
                .newInstance(
                    payload = DeleteCompanyReviewOverlayPayload(reviewId),
                    emitOnSuccess = { acceptDeleteOverlayResult(viewModel, reviewId) },
                ).show(activity.supportFragmentManager, "DeleteCompanyReviewOverlay")
        }

        /**
         * ReviewDeleted is sent only after the delete confirmation overlay reports success.
         */
        private fun acceptDeleteOverlayResult(viewModel: ProfileCompanyReviewViewModel, reviewId: Int) {
            viewModel.accept(ProfileCompanyReviewIntent.ReviewDeleted(reviewId))
        }

        /**
         * Tells the viewModel which review was changed once the edit overlay reports success.
         */
        private fun acceptEditResult(viewModel: ProfileCompanyReviewViewModel, reviewId: Int) {
            viewModel.accept(ProfileCompanyReviewIntent.ReviewEdited(reviewId))
        }
    }
}
