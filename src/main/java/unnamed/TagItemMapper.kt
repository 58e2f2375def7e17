package unnamed

import ua.midanor.b2c.feature.company.review.listing.domain.TagItem

/** A tag as the tag statistics screen shows it: its text and how many reviews carry it. */
data class TagStatisticsItemUiModel(val text: String, val count: Int)

object TagItemMapper {
    @JvmStatic
    fun map(tag: TagItem): TagStatisticsItemUiModel = TagStatisticsItemUiModel(tag.text, tag.count)
}
