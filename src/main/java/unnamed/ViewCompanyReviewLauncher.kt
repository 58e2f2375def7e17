/*
 * Starts the seller's review listing with the company id in its payload; the caller's result
 * launcher, not this class, receives whatever result the listing returns.
 */
package unnamed

import android.content.Context
import ua.midanor.b2c.feature.company.review.listing.activity.CompanyReviewListingActivity
import ua.midanor.b2c.feature.company.review.listing.activity.CompanyReviewListingPayload

/** Opens the seller's reviews (CompanyReviewListingActivity) through the caller's result launcher. */
class ViewCompanyReviewLauncher {
    fun launch(context: Context, companyId: Int, resultLauncher: ResultLauncher) {
        resultLauncher.launch(CompanyReviewListingActivity.createIntent(context, CompanyReviewListingPayload(companyId)))
    }
}
