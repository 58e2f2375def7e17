/*
 * Lists, as one sealed type, each thing the buyer can do on the company review form, from opening
 * the screen to closing it or dismissing errors.
 */
package unnamed

/** What the buyer does on the company review form. */
sealed class ReviewIntent {
    data object ScreenOpened : ReviewIntent()
    data class RatingChanged(val rating: Int) : ReviewIntent()
    data object CompanyClicked : ReviewIntent()
    data class ProductClicked(val productId: Long) : ReviewIntent()
    data object SubmitClicked : ReviewIntent()
    data class TagToggled(val tagId: Int) : ReviewIntent()
    /**
     * forceShowExceeded defaults to false, so a plain edit passes only the text.
     */
    data class CommentChanged(val text: String, val forceShowExceeded: Boolean = false) : ReviewIntent()
    data object ErrorActionClicked : ReviewIntent()
    data object RulesClicked : ReviewIntent()
    data object BackClicked : ReviewIntent()
    data object CloseConfirmed : ReviewIntent()
    data object CloseDismissed : ReviewIntent()
    data object ErrorsDismissed : ReviewIntent()
}
