package ua.midanor.b2c.component.company.review.domain.model

/**
 * A company review as the listing shows it: its content (reviewUpdate, which an edit or a like
 * replaces) and, for a review of an order, that order (info).
 */
class CompanyReview(val reviewUpdate: CompanyReviewUpdate, val info: CompanyReviewInfo?) {
    val id: Int get() = reviewUpdate.id
    val likes: Int get() = reviewUpdate.likes

    override fun equals(other: Any?) = other is CompanyReview && other.reviewUpdate == reviewUpdate && other.info == info
    override fun hashCode() = reviewUpdate.hashCode() * 31 + info.hashCode()

    companion object {
        /** Compose's stability flag, as the Java actions read it. */
        const val STABILITY = 0

        /** The copy in the form the Java reducer calls: a set bit of mask keeps that field. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(review: CompanyReview, reviewUpdate: CompanyReviewUpdate?, info: CompanyReviewInfo?, mask: Int, marker: Any?) =
            CompanyReview(if (mask and 1 != 0) review.reviewUpdate else reviewUpdate!!, if (mask and 2 != 0) review.info else info)
    }
}

/** The order a review was written for. */
data class CompanyReviewInfo(val id: Int)

/** What a review says and how it was received: author, text, stars, the company's answer, tags, photos, likes. */
data class CompanyReviewUpdate(
    val id: Int,
    val author: String,
    val text: String,
    val rating: Int,
    val verifiedPurchase: Boolean,
    val created: String,
    val companyAnswer: String?,
    val tags: List<String>,
    val photos: List<String>,
    val orderNumber: String?,
    val liked: Boolean,
    val likes: Int,
) {
    companion object {
        /** The copy in the form Java callers use: a set bit of mask keeps that field (bit 0 = id ... bit 11 = likes). */
        fun copyOf(
            u: CompanyReviewUpdate, id: Int, author: String?, text: String?, rating: Int, verifiedPurchase: Boolean, created: String?,
            companyAnswer: String?, tags: List<String>?, photos: List<String>?, orderNumber: String?, liked: Boolean, likes: Int,
            mask: Int, marker: Any?,
        ) = CompanyReviewUpdate(
            if (mask and 1 != 0) u.id else id,
            if (mask and 2 != 0) u.author else author!!,
            if (mask and 4 != 0) u.text else text!!,
            if (mask and 8 != 0) u.rating else rating,
            if (mask and 16 != 0) u.verifiedPurchase else verifiedPurchase,
            if (mask and 32 != 0) u.created else created!!,
            if (mask and 64 != 0) u.companyAnswer else companyAnswer,
            if (mask and 128 != 0) u.tags else tags!!,
            if (mask and 256 != 0) u.photos else photos!!,
            if (mask and 512 != 0) u.orderNumber else orderNumber,
            if (mask and 1024 != 0) u.liked else liked,
            if (mask and 2048 != 0) u.likes else likes,
        )
    }
}
