package unnamed

import ua.midanor.b2c.R

/** The review screens' strings (the product reviews listing's filters, a company review's order, the order review block). */
object ReviewStrings {
    @JvmField val filterAll = R.string.product_reviews_filter_all
    @JvmField val filterPositive = R.string.product_reviews_filter_positive
    @JvmField val filterNegative = R.string.product_reviews_filter_negative
    @JvmField val filterCompany = R.string.product_reviews_filter_company
    @JvmField val orderNumberLabel = R.string.review_order_number_label
    @JvmField val orderReviewTitle = R.string.review_order_review_title
}
