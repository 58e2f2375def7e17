/*
 * Each change to the company review form's state is an action that carries its own reduce, so the
 * next state is simply action.reduce(state). UpdateReviewDetails puts the form in edit mode for a
 * stored review, and SetReviewData puts it in create mode. SetContext then reads that mode to
 * decide whether the loaded context overrides the rating, comment and order. The Show actions only
 * raise one field's error flag and keep its value, while ClearErrors lowers all three flags and
 * the screen error.
 */
package unnamed

import ua.midanor.b2c.feature.company.review.form.mvi.state.CompanyReviewFormState
import ua.midanor.b2c.feature.company.review.form.mvi.state.CompanyReviewFormState.CompanyHash
import ua.midanor.b2c.feature.company.review.form.mvi.state.CompanyReviewFormState.Field
import ua.midanor.b2c.library.analytics.event.param.FeedbackSource

/** A change of the company review form's state; reduce gives the state after it. */
sealed class CompanyReviewFormAction {
    abstract fun reduce(state: CompanyReviewFormState): CompanyReviewFormState

    /**
     * Edit mode for reviewId; productIds are left as they were.
     */
    data class UpdateReviewDetails(
        val companyRating: Int,
        val reviewId: Int,
        val source: FeedbackSource,
        val companyHash: Int,
        val orderId: Int,
    ) : CompanyReviewFormAction() {
        override fun reduce(state: CompanyReviewFormState) = state.copy(
            creationReview = ReviewFormMode.Edit(reviewId),
            rating = Field(companyRating),
            source = source,
            companyHash = CompanyHash(companyHash),
            orderId = Field(orderId),
        )
    }

    /**
     * Create mode; unlike UpdateReviewDetails, this also sets productIds.
     */
    data class SetReviewData(
        val companyHash: Int,
        val source: FeedbackSource,
        val productIds: List<Long>,
        val orderId: Int,
        val rating: Int,
    ) : CompanyReviewFormAction() {
        override fun reduce(state: CompanyReviewFormState) = state.copy(
            creationReview = ReviewFormMode.Create,
            companyHash = CompanyHash(companyHash),
            source = source,
            productIds = productIds,
            orderId = Field(orderId),
            rating = Field(rating),
        )
    }

    data class SetRating(val rating: Int) : CompanyReviewFormAction() {
        override fun reduce(state: CompanyReviewFormState) = state.copy(rating = Field(rating))
    }

    data class ToggleTag(val tagId: Int) : CompanyReviewFormAction() {
        /**
         * Flips isSelected on the tag with tagId. An unknown id changes nothing, and while no tags
         * are loaded (value null) the list stays null.
         */
        override fun reduce(state: CompanyReviewFormState) = state.copy(
            selectedTags = Field(state.selectedTags.value?.map { if (it.id == tagId) it.copy(isSelected = !it.isSelected) else it }),
        )
    }

    data class SetComment(val text: String, val forceShowExceeded: Boolean) : CompanyReviewFormAction() {
        /**
         * The second Field argument is true only when forced and the text is longer than
         * MAX_COMMENT_LENGTH. For example, 20001 characters with forceShowExceeded true sets it,
         * while exactly 20000 does not.
         */
        override fun reduce(state: CompanyReviewFormState) =
            state.copy(reviewComment = Field(text, forceShowExceeded && text.length > MAX_COMMENT_LENGTH))
    }

    data class SetStateTag(val stateTag: CompanyReviewFormState.StateTag) : CompanyReviewFormAction() {
        override fun reduce(state: CompanyReviewFormState) = state.copy(stateTag = stateTag)
    }

    /** A stored review's context also gives the form its comment, tags and rating to start from. */
    data class SetContext(val companyReviewContext: CompanyReviewContext) : CompanyReviewFormAction() {
        override fun reduce(state: CompanyReviewFormState): CompanyReviewFormState {
            val context = companyReviewContext
            val editing = state.creationReview is ReviewFormMode.Edit
            // In edit mode a stored rating above zero wins, and 0 keeps the current one. For
            // example, editing with a context rating of 4 over a state rating of 5 gives 4; in
            // create mode the state's rating always stays.
            val rating = if (editing && context.rating > 0) context.rating else state.rating.value
            // In edit mode the stored comment replaces whatever is typed, even when the stored
            // comment is empty.
            val comment = if (editing) context.comment else state.reviewComment.value
            // Tags always come from the context in both modes, together with their selection.
            return state.copy(
                context = context,
                orderId = if (editing) Field(context.orderId) else state.orderId,
                companyHash = state.companyHash.copy(
                    title = context.companyName,
                    logoUrl = context.companyLogoUrl,
                    isTopCompany = context.isTopCompany,
                ),
                rating = Field(rating),
                reviewComment = Field(comment),
                selectedTags = Field(context.tags),
                isTagSelectionOptional = context.isTagSelectionOptional,
                originalReviewData = if (editing) {
                    // The snapshot is taken after the merge above, with the ids of the tags
                    // already selected in the context.
                    CompanyReviewFormState.OriginalReviewData(
                        comment,
                        context.tags.filter { it.isSelected }.map { it.id },
                        rating,
                    )
                } else {
                    // In create mode there is no original review to compare against.
                    null
                },
            )
        }
    }

    data class SetLoading(val isLoading: Boolean) : CompanyReviewFormAction() {
        override fun reduce(state: CompanyReviewFormState) = state.copy(isPublishLoading = isLoading)
    }

    data object ShowNoRate : CompanyReviewFormAction() {
        override fun reduce(state: CompanyReviewFormState) = state.copy(rating = state.rating.copy(showError = true))
    }

    data object ShowNoTag : CompanyReviewFormAction() {
        override fun reduce(state: CompanyReviewFormState) =
            state.copy(selectedTags = state.selectedTags.copy(showError = true))
    }

    data object ShowCommentTooLong : CompanyReviewFormAction() {
        override fun reduce(state: CompanyReviewFormState) =
            state.copy(reviewComment = state.reviewComment.copy(showError = true))
    }

    data object ClearErrors : CompanyReviewFormAction() {
        override fun reduce(state: CompanyReviewFormState) = state.copy(
            rating = state.rating.copy(showError = false),
            selectedTags = state.selectedTags.copy(showError = false),
            reviewComment = state.reviewComment.copy(showError = false),
            error = null,
        )
    }

    data class ShowError(val error: CompanyReviewFormState.ErrorState) : CompanyReviewFormAction() {
        override fun reduce(state: CompanyReviewFormState) = state.copy(error = error)
    }

    companion object {
        /** The longest comment that the validator lets through. */
        const val MAX_COMMENT_LENGTH = 20000
    }
}
