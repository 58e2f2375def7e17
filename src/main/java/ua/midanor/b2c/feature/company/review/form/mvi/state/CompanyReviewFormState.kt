package ua.midanor.b2c.feature.company.review.form.mvi.state

import ua.midanor.b2c.feature.company.review.form.domain.common.model.CompanyReviewFormTag
import ua.midanor.b2c.feature.company.review.form.domain.common.model.ErrorActionButtonType
import ua.midanor.b2c.library.analytics.event.param.FeedbackSource
import unnamed.CompanyReviewContext
import unnamed.ReviewFormMode

/** What the company review form holds: the review being written, its context and what is shown. */
data class CompanyReviewFormState(
    val stateTag: StateTag = StateTag.LOADING,
    val creationReview: ReviewFormMode = ReviewFormMode.Create,
    val source: FeedbackSource = FeedbackSource.ORDER_DETAILS,
    val companyHash: CompanyHash = CompanyHash(0),
    val orderId: Field<Int> = Field(0),
    val productIds: List<Long> = emptyList(),
    val rating: Field<Int> = Field(0),
    val reviewComment: Field<String> = Field(""),
    val selectedTags: Field<List<CompanyReviewFormTag>?> = Field(null),
    val isTagSelectionOptional: Boolean = true,
    val originalReviewData: OriginalReviewData? = null,
    val context: CompanyReviewContext? = null,
    val isPublishLoading: Boolean = false,
    val error: ErrorState? = null,
) {
    /** Ids of the tags picked now, compared with the stored review's to find unsaved changes. */
    val selectedTagIds: Field<List<Int>>
        get() = Field(selectedTags.value.orEmpty().filter { it.isSelected }.map { it.id })

    enum class StateTag { LOADING, SHOW_FORM, SHOW_ERROR, SHOW_NETWORK_ERROR }

    /** A form value and whether the form shows it as wrong. */
    data class Field<T>(val value: T, val showError: Boolean = false)

    /** The company the review is about: value is its id, the rest is what its overlay shows. */
    data class CompanyHash(
        val value: Int,
        val title: String = "",
        val logoUrl: String = "",
        val isTopCompany: Boolean = false,
    ) {
        val companyId: Int get() = value
    }

    /** The review as it was stored, when one is edited. */
    data class OriginalReviewData(val comment: String, val tagIds: List<Int>, val rating: Int)

    data class ErrorState(
        val placeholderTitle: String,
        val placeholderDescription: String,
        val action: ErrorAction?,
    )

    data class ErrorAction(val title: String, val type: ErrorActionButtonType)
}
