package unnamed

/** What a row of the vertical ask-for-review block sends: the rating a user tapped on the row at index. */
sealed class AskReviewVerticalBlockIntent {
    class ItemClicked(val index: Int, val value: Int) : AskReviewVerticalBlockIntent()
}
