package unnamed

import ua.midanor.b2c.library.analytics.event.param.FeedbackSource

/** Analytics: the company review form was opened to write a review. */
data class FeedbackFormOpenEvent(val source: FeedbackSource, val companyId: Int) : OpinionHandler

/** Analytics: a company review was published; the fields match ProfileFeedbackEditEvent plus isEdited. */
data class ProfileFeedbackCreateEvent(
    val source: FeedbackSource,
    val companyId: Int,
    val rating: Int,
    val isPriceCorrect: Boolean?,
    val isAvailabilityCorrect: Boolean?,
    val isDescriptionCorrect: Boolean?,
    val isDeliveryInTime: Boolean?,
    val replySpeed: String?,
    val recommendationScore: Boolean?,
    val isMerchantFeedbackBlockFilled: Boolean?,
    val isPhotoAttached: Boolean?,
    val selectedTags: List<Int>,
    val isEdited: Boolean,
) : OpinionHandler
