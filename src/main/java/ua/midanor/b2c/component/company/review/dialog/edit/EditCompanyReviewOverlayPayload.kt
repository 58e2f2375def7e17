package ua.midanor.b2c.component.company.review.dialog.edit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The user's company review whose actions the edit overlay offers, and the company it is about. */
@Parcelize
data class EditCompanyReviewOverlayPayload(val reviewId: Int, val companyId: Int) : Parcelable
