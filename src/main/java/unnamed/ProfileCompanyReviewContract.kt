package unnamed

import ua.midanor.b2c.core.review.tool.PaginationState
import ua.midanor.b2c.feature.profile.company.review.domain.model.ProfileCompanyReviewFilters
import ua.midanor.b2c.feature.profile.company.review.mvi.intent.CompanyReviewFilterClickSource
import ua.midanor.b2c.feature.profile.company.review.mvi.state.ProfileCompanyReviewState

/** One of the user's company reviews: the company, the stars, the text, the date and its likes. */
data class ProfileCompanyReviewItem(
    val id: Int,
    val company: Company,
    val rating: Int,
    val text: String,
    val created: String,
    val likes: ReviewLikes,
) {
    data class Company(val id: Int, val name: String)
}

/** A review's likes: how many, and whether the user's is among them. */
data class ReviewLikes(val count: Int, val liked: Boolean)

/** The program's actions for the user's company reviews. */
sealed class ProfileCompanyReviewEvent {
    object Init : ProfileCompanyReviewEvent()
}

/** What the user's company reviews tab asks of its view model. */
sealed class ProfileCompanyReviewIntent {
    data class ClickComments(val reviewId: Int) : ProfileCompanyReviewIntent()
    data class ClickAddComment(val reviewId: Int) : ProfileCompanyReviewIntent()
    data class LikeReview(val reviewId: Int) : ProfileCompanyReviewIntent()
    data class DislikeReview(val reviewId: Int) : ProfileCompanyReviewIntent()
    data class ShowReviewActions(val reviewId: Int) : ProfileCompanyReviewIntent()
    data class EditReview(val reviewId: Int) : ProfileCompanyReviewIntent()
    data class OpenReviewClick(val reviewId: Int) : ProfileCompanyReviewIntent()
    data class FilterSelected(val source: CompanyReviewFilterClickSource) : ProfileCompanyReviewIntent()
    data class DeleteReview(val reviewId: Int) : ProfileCompanyReviewIntent()
    object LoadNextPage : ProfileCompanyReviewIntent()
    object Reload : ProfileCompanyReviewIntent()
    object Refresh : ProfileCompanyReviewIntent()
    object EmptyScreenButtonClick : ProfileCompanyReviewIntent()
    object AskReview : ProfileCompanyReviewIntent()
    object MainPageClick : ProfileCompanyReviewIntent()
    object Retry : ProfileCompanyReviewIntent()
    object FilterClick : ProfileCompanyReviewIntent()
}

/** The changes of the user's company reviews' state, each folding itself in (reduce). */
sealed class ProfileCompanyReviewChange {
    abstract fun reduce(state: ProfileCompanyReviewState): ProfileCompanyReviewState

    data class ItemsChanged(val items: List<ProfileCompanyReviewItem>) : ProfileCompanyReviewChange() {
        override fun reduce(state: ProfileCompanyReviewState) = state.copy(items = items)
    }

    /** The likes of the review at index put back (a like that failed). */
    data class LikesChanged(val prevLikesModel: ReviewLikes, val reviewId: Int, val index: Int) : ProfileCompanyReviewChange() {
        override fun reduce(state: ProfileCompanyReviewState) = state.copy(
            items = state.items.mapIndexed { i, item -> if (i == index && item.id == reviewId) item.copy(likes = prevLikesModel) else item },
        )
    }

    data class ReviewListStateChanged(val reviewListState: ReviewListState) : ProfileCompanyReviewChange() {
        override fun reduce(state: ProfileCompanyReviewState) = state.copy(reviewListState = reviewListState)
    }

    data class TagChanged(val tag: ProfileCompanyReviewState.StateTag) : ProfileCompanyReviewChange() {
        override fun reduce(state: ProfileCompanyReviewState) = state.copy(tag = tag)
    }

    data class PaginationChanged(val pagination: PaginationState) : ProfileCompanyReviewChange() {
        override fun reduce(state: ProfileCompanyReviewState) = state.copy(reviewListState = state.reviewListState.copy(paginationState = pagination))
    }

    data class FiltersChanged(val filters: ProfileCompanyReviewFilters) : ProfileCompanyReviewChange() {
        override fun reduce(state: ProfileCompanyReviewState) = state.copy(filters = filters)
    }

    data class ReviewDeleted(val reviewId: Int) : ProfileCompanyReviewChange() {
        override fun reduce(state: ProfileCompanyReviewState) = state.copy(items = state.items.filterNot { it.id == reviewId })
    }

    object ClearList : ProfileCompanyReviewChange() {
        override fun reduce(state: ProfileCompanyReviewState) = state.copy(items = emptyList())
    }
}

/** The set with item taken out if it is in, else put in. */
fun <T> Set<T>.toggle(item: T): Set<T> = if (item in this) this - item else this + item
