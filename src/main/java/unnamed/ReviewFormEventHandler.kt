/*
 * Turns each ReviewEffect into a single action: routing through NavRouter, showing a dialog
 * fragment, a snackbar, a scroll animation, an overlay state change, or setting the activity
 * result and finishing. Most suspending work is launched on the caller's scope, so emit returns
 * quickly and later effects are not held up by an animation or a snackbar.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.ScrollState
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ua.midanor.b2c.core.company.block.presentation.dialog.CompanyAchievementsOverlayFragment
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource

// Reacts to the one-off effects emitted by the review form view model.
class ReviewFormEventHandler(private val fragmentManager: FragmentManager, private val navRouter: NavRouter, private val compatActivity: CompanyReviewFormActivity, private val rulesUrl: String, private val scope: CoroutineScope, private val snackbarState: SnackbarState, private val publishReviewErrorMessage: String, private val scrollState: ScrollState, private val viewModel: ReviewFormViewModel, private val noInternetMessage: String, private val onDismiss: (() -> Unit)?, private val overlayState: OverlayState) : FlowCollector<ReviewEffect> {
  /**
   * Flow.collect calls this once per effect, in emission order, and each branch runs only its own
   * action.
   */
  override suspend fun emit(event: ReviewEffect) {
    when (event) {
      is ReviewEffect.OpenCompanyAchievements -> {
        // The payload copies the event's company id, top flag, name and image and marks the source
        // as the profile review listing, and the tag lets the fragment manager identify the
        // dialog.
        CompanyAchievementsOverlayFragment.newInstance(CompanyAchievementsOverlayFragment.Payload.Minimal(event.companyId, event.isTopCompany, CompanyAchievementsOverlayFragment.Payload.ShopInShopInfo(event.companyName, event.companyImageUrl), CompanyScreenSource.PROFILE_REVIEW_LISTING, null)).show(fragmentManager, "CompanyAchievementsDialog")
      }
      is ReviewEffect.OpenCompanyScreen -> {
        navRouter.openCompanyScreen(compatActivity, event.companyId, CompanyScreenSource.FEEDBACK_PAGE)
      }
      is ReviewEffect.OpenProductCard -> {
        navRouter.openProductCard(compatActivity, event.productId)
      }
      is ReviewEffect.OpenRules -> {
        navRouter.openRules(compatActivity, rulesUrl)
      }
      is ReviewEffect.ShowMessage -> {
        scope.launch {
          snackbarState.showSnackbar(event.message)
        }
      }
      is ReviewEffect.OpenReviewMode -> {
        when (event.mode) {
          // Create routes to openReviewView and Edit to openReviewEdit, both with the same review
          // and order ids, and the form activity is finished afterwards in either case.
          ReviewFormMode.Create -> navRouter.openReviewView(compatActivity, event.reviewId, event.orderId)
          is ReviewFormMode.Edit -> navRouter.openReviewEdit(compatActivity, event.reviewId, event.orderId)
        }
        compatActivity.finish()
      }
      is ReviewEffect.ScrollToRatingBlock -> {
        scope.launch {
          // animateScrollTo takes an absolute pixel offset, so this animates the form to 2 px from
          // its top, and the tag branch below to 3 px.
          scrollState.animateScrollTo(2)
        }
      }
      is ReviewEffect.ScrollToTagBlock -> {
        scope.launch {
          scrollState.animateScrollTo(3)
        }
      }
      is ReviewEffect.ShowPhoneVerificationPopup -> {
        PhoneVerificationOverlayFragment.newInstance(compatActivity.phoneVerificationSource()) {
          // When the overlay calls this lambda, SubmitClicked is dispatched again, so the
          // submission is retried.
          viewModel.dispatchIntent(ReviewIntent.SubmitClicked)
        }.show(fragmentManager, "PhoneVerificationOverlay")
      }
      is ReviewEffect.Finish -> {
        // -1 is Activity.RESULT_OK, and the Result holding the rating and review id is attached
        // under the extra key; this branch does not finish the activity.
        compatActivity.setResult(-1, Intent().putExtra("company_review_form_result", CompanyReviewFormActivity.Result(event.rating, event.reviewId)))
      }
      is ReviewEffect.ShowNoNetworkMessage -> {
        scope.launch {
          snackbarState.showSnackbar(noInternetMessage)
        }
      }
      is ReviewEffect.ShowPublishReviewDefaultErrorMessage -> {
        // Unlike the other snackbar branches, this call runs inside emit itself rather than in a
        // launched coroutine.
        snackbarState.showSnackbar(publishReviewErrorMessage)
      }
      is ReviewEffect.CloseScreen -> {
        // 0 is Activity.RESULT_CANCELED, and it is set before finish so the caller receives it.
        compatActivity.setResult(0)
        compatActivity.finish()
      }
      is ReviewEffect.ShowCloseConfirmationOverlay -> {
        scope.launch {
          onDismiss?.invoke()
          overlayState.dismiss()
        }
      }
      is ReviewEffect.HideCloseConfirmationOverlay -> {
        scope.launch {
          overlayState.reset()
        }
      }
      is ReviewEffect.OpenCatalog -> {
        navRouter.openCatalog(compatActivity)
      }
      is ReviewEffect.OpenSupport -> {
        navRouter.openSupport(compatActivity)
      }
      is ReviewEffect.OpenProfileSettings -> {
        navRouter.openProfileSettings(compatActivity)
      }
    }
  }
}
