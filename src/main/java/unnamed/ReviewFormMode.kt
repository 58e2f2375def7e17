package unnamed

/** Whether the review form writes a new review or edits a stored one. */
sealed class ReviewFormMode {
    data object Create : ReviewFormMode()

    data class Edit(val reviewId: Int) : ReviewFormMode()
}
