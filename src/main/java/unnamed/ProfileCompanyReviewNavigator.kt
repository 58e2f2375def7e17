package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity
import ua.midanor.b2c.feature.company.review.listing.activity.CompanyReviewListingActivity
import ua.midanor.b2c.feature.company.review.listing.activity.CompanyReviewListingPayload
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource
import ua.midanor.b2c.ui.main.MainActivity

/** A review's comments, opened with the keyboard up to add one or not. */
data class CommentListArgs(val reviewId: Int, val isShowKeyboard: Boolean)

/** The company review form to open after the given delay. */
data class LauncherInput(val delayMillis: Long, val payload: CompanyReviewFormActivity.Payload)

/** Opens the company review form for its result: the rating given goes to the screen's callback. */
class ResultLauncher(
    private val scope: CoroutineScope,
    private val context: Context,
    private val launcher: ActivityResultLauncher<Intent>,
) {
    fun launch(input: LauncherInput) {
        scope.launch {
            delay(input.delayMillis)
            launcher.launch(CompanyReviewFormActivity.createIntent(context, input.payload))
        }
    }

    /** Any screen's intent, for its result (the order details' navigator launches through this). */
    fun launch(intent: Intent) = launcher.launch(intent)
}

/**
 * Where the user's company reviews lead. The company page goes through the review form's router;
 * the places without a screen of their own here (a review, its comments) are screens of the main
 * screen, which is brought back to the front, as the review form's router does.
 */
class ProfileCompanyReviewNavigator(private val navRouter: NavRouter) {

    @Composable
    fun rememberResultLauncher(onResult: (Int) -> Unit): ResultLauncher {
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            CompanyReviewFormActivity.parseResult(result.data)?.let { onResult(it.rating) }
        }
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        return remember(launcher) { ResultLauncher(scope, context, launcher) }
    }

    fun openMainPage(activity: Activity) {
        activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    fun openCommentList(activity: Activity, args: CommentListArgs) = openMainPage(activity)

    fun openReview(activity: Activity, reviewId: Int) = openMainPage(activity)

    fun openReviewTarget(activity: Activity, reviewId: Int) = openReview(activity, reviewId)

    fun openCompanyPage(activity: Activity, companyId: Int) {
        navRouter.openCompanyScreen(activity, companyId, CompanyScreenSource.PROFILE_REVIEW_LISTING)
    }

    /** The reviews of the company that the listed reviews are about. */
    fun openCompanyReviews(activity: Activity, totalCount: Int, pageSize: Int, page: Int, reviews: List<*>) {
        val companyId = reviews.filterIsInstance<ProfileCompanyReviewItem>().firstOrNull()?.company?.id ?: return openMainPage(activity)
        activity.startActivity(CompanyReviewListingActivity.createIntent(activity, CompanyReviewListingPayload(companyId)))
    }
}
