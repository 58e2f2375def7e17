/*
 * Resolves the rules link and two messages from string resources during composition, then starts
 * one coroutine that collects the view model's labels flow into a ReviewFormEventHandler, which
 * acts on the passed-in fragment manager, router, scroll, snackbar and overlay state.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity

@Composable
fun CompanyReviewFormLabelLaunchedEffect(activity: CompanyReviewFormActivity, viewModel: ReviewFormViewModel, supportFragmentManager: FragmentManager, dependency: NavRouter, scrollState: ScrollState, snackbarState: SnackbarState, overlayState: OverlayState, onDismiss: (() -> Unit)?) {
  val rulesUrl: String = stringResource(R.string.company_review_rules_url)
  val noInternetMessage: String = stringResource(R.string.no_internet_message)
  val publishReviewErrorMessage: String = stringResource(R.string.company_review_publish_error_message)
  // The constant key keeps the collection running across recompositions, even if the arguments
  // change, and cancels it only when this composable leaves composition.
  LaunchedEffect("CompanyReviewFormLabel") {
    viewModel.labels.collect(ReviewFormEventHandler(supportFragmentManager, dependency, activity, rulesUrl, this, snackbarState, publishReviewErrorMessage, scrollState, viewModel, noInternetMessage, onDismiss, overlayState))
  }
}
