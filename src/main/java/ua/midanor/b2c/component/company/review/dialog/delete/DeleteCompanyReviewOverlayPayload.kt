package ua.midanor.b2c.component.company.review.dialog.delete

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The user's company review that the delete overlay asks to confirm deleting. */
@Parcelize
data class DeleteCompanyReviewOverlayPayload(val reviewId: Int) : Parcelable
