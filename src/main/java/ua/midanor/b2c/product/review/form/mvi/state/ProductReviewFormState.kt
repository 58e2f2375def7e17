package ua.midanor.b2c.product.review.form.mvi.state

import unnamed.VideoUrlField

/** The product review form's fields as ProductReviewValidator reads them: the stars, the title and the video link. */
data class ProductReviewFormState(val rating: Rating, val title: Field<String>, val video: Field<VideoUrlField>) {
    data class Rating(val stars: Int)

    data class Field<T>(val value: T)
}
