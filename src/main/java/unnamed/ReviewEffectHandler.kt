/*
 * Carries out the one-off actions that ProfileCompanyReviewViewModel emits as labels: navigation
 * through the navigator, overlay fragments shown on the activity's fragment manager, snackbars,
 * and delayed launches. handleEffect is called once per label from the screen's effect coroutine.
 * Snackbar work is launched in the supplied scope, so the call returns without waiting for the
 * snackbar to finish. Overlay and snackbar results flow back into the same view model as Refresh
 * or DeleteReview intents, so the handler holds no state beyond its constructor arguments.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.midanor.b2c.component.company.review.dialog.delete.DeleteCompanyReviewOverlayPayload
import ua.midanor.b2c.component.company.review.dialog.edit.EditCompanyReviewOverlayPayload
import ua.midanor.b2c.core.company.block.presentation.dialog.CompanyAchievementsOverlayFragment
import ua.midanor.b2c.core.design.composable.snackbar.PromSnackbarResult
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
            is ProfileCompanyReviewAction.OpenMainPage -> navigator.openMainPage(activity)

            is ProfileCompanyReviewAction.OpenCommentList -> {
                // The review id and the keyboard flag travel together in one CommentListArgs
                // value.
                navigator.openCommentList(activity, CommentListArgs(action.reviewId, action.showKeyboard))
            }

            is ProfileCompanyReviewAction.OpenReview -> {
                navigator.openReview(activity, action.reviewId)
            }

            is ProfileCompanyReviewAction.OpenCompany -> {
                navigator.openCompanyPage(activity, action.companyId)
            }

            is ProfileCompanyReviewAction.OpenReviewActionDialog -> {
                navigator.openReviewTarget(activity, action.reviewId)
            }

            is ProfileCompanyReviewAction.CompanyReviewDetails -> {
                // Shop-in-shop info is attached only when action.isEnabled is true and is null
                // otherwise, while isTopCompany is always false for this entry point.
                val payload = CompanyAchievementsOverlayFragment.Payload.Minimal(
                    companyId = action.id,
                    isTopCompany = false,
                    shopInShop = CompanyAchievementsOverlayFragment.Payload.ShopInShopInfo(
                        action.text,
                        null,
                    ).takeIf { action.isEnabled },
                    screenSource = CompanyScreenSource.PROFILE_REVIEW_LISTING,
                    listViewedSource = null,
                )
                // The dialog is attached to the activity's fragment manager under a fixed tag, not
                // to a fragment.
                CompanyAchievementsOverlayFragment
                    .newInstance(payload)
                    .show(activity.supportFragmentManager, "CompanyAchievementsDialog")
            }

            is ProfileCompanyReviewAction.ShowFilterDialog -> Unit

            is ProfileCompanyReviewAction.CompanyReviewListState -> {
                // The paging fields are passed through unchanged, so the opened screen starts at
                // the same page, page size and review list as the label.
                navigator.openCompanyReviews(
                    activity = activity,
                    totalCount = action.totalCount,
                    pageSize = action.pageSize,
                    page = action.page,
                    reviews = action.reviews,
                )
            }

            is ProfileCompanyReviewAction.ShowErrorMessage -> {
                // Launching here lets handleEffect return, and the next label be collected, while
                // the snackbar is still pending.
                scope.launch {
                    snackbarState.showSnackbar(action.message)
                }
            }

            // Shown with a retry action, and launched separately for the same reason as
            // the error message.
            is ProfileCompanyReviewAction.ShowNextPageFailed -> {
                scope.launch {
                    val result = snackbarState.showSnackbar(
                        retryMessage,
                    ) {
                        this.action { title(retryActionLabel) }
                    }
                    // Only an ActionPerformed result triggers the retry, so a snackbar that is
                    // dismissed or times out leaves the list as it is.
                    onSnackbarAction(result) {
                        retryRefresh(viewModel)
                    }
                }
            }

            is ProfileCompanyReviewAction.OpenEditCompanyReview -> {
                // The second callback opens the delete confirmation for the edited review
                EditCompanyReviewOverlay.newInstance(
                    payload = EditCompanyReviewOverlayPayload(action.reviewId, action.companyId),
                    emitOnSuccess = { reviewId -> acceptEditResult(viewModel, reviewId) },
                    emitOnDeleteSuccess = { reviewId -> acceptDeleteResult(activity, viewModel, reviewId) },
                )
                    .show(activity.supportFragmentManager, "EditCompanyReviewOverlay")
            }

            is ProfileCompanyReviewAction.ShowSuccessfulReviewDeleteMessage -> {
                scope.launch { snackbarState.showSnackbar(reviewDeletedMessage) }
            }

            is ProfileCompanyReviewAction.DelayedAction -> {
                // The launcher's result returns to the screen's onLauncherResult callback, which
                // sends a Refresh intent once the delayed work completes.
                resultLauncher.launch(LauncherInput(action.delayMillis, action.payload))
            }
        }
    }

    /**
     * These helpers take the view model and activity as parameters instead of reading the instance
     * fields, so the overlay callbacks capture only what they pass in.
     */
    companion object {

        /**
         * This is the same Refresh intent that the launcher callback and the edit overlay send.
         */
        private fun retryRefresh(viewModel: ProfileCompanyReviewViewModel) {
            viewModel.accept(ProfileCompanyReviewIntent.Refresh)
        }

        /**
         * The edit overlay's delete callback opens a second confirmation overlay for the same
         * reviewId, and the view model is told only through that overlay's success callback.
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
         * DeleteReview is sent only after the delete confirmation overlay reports success.
         */
        private fun acceptDeleteOverlayResult(viewModel: ProfileCompanyReviewViewModel, reviewId: Int) {
            viewModel.accept(ProfileCompanyReviewIntent.DeleteReview(reviewId))
        }

        /**
         * Reloads the list once the edit overlay reports a saved edit.
         */
        private fun acceptEditResult(viewModel: ProfileCompanyReviewViewModel, reviewId: Int) {
            viewModel.accept(ProfileCompanyReviewIntent.Refresh)
        }
    }
}

/** Runs [action] when the snackbar's action button was pressed. */
internal inline fun onSnackbarAction(result: PromSnackbarResult, action: () -> Unit) {
    // Any other snackbar result skips the action, and because the function is inline the lambda
    // runs in the caller's coroutine.
    if (result == PromSnackbarResult.ActionPerformed) action()
}
