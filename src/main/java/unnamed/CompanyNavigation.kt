package unnamed

import android.content.Intent
import androidx.navigation.NavController
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity
import ua.midanor.b2c.feature.profile.review.activity.ProfileReviewActivity
import ua.midanor.b2c.ui.company.CompanyActivity

/** Opens the company card of a company given by its id (a link's or a push's company). */
fun NavController.openCompanyByIt(companyId: Long) {
    startScreen(
        Intent(context, CompanyActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(CompanyActivity.COMPANY_CARD_ID_KEY, companyId.toInt())
    )
}

/** A seller's profile is its company's card. */
fun NavController.navigateToSellerProfile(sellerId: Long) = openCompanyByIt(sellerId)

/** Opens the form to write (or edit) a review of a company. */
fun NavController.navigateToCompanyReviewForm(payload: CompanyReviewFormActivity.Payload) {
    startScreen(CompanyReviewFormActivity.createIntent(context, payload))
}
/** Opens the user's own reviews on the tab the payload names. */
fun NavController.openProfileReview(payload: ProfileReviewActivity.Payload) {
    startScreen(ProfileReviewActivity.Companion().createIntent(context, payload))
}
