package unnamed

/**
 * The ask-for-a-review block's part on the company reviews listing (CompanyReviewListingViewModel
 * holds it); the listing calls nothing on it.
 */
class AskReviewBlockDelegate
