package unnamed

/**
 * A horizontal row of product cards under a screen's content (a cart's complementary products, an
 * order's accessories, recommendations). Its Type tells the rows of one screen apart; its BlockType
 * is the row's look.
 */
class HorizontalProductBlock(
    val type: Type,
    val blockType: BlockType = BlockType.DEFAULT,
    /** The row's products, by id. */
    val products: List<Long> = emptyList(),
) {
    /** Which of a screen's rows this is; each screen names its own rows. */
    interface Type

    enum class BlockType { DEFAULT }

    companion object {
        /** The list item type of a row in the screens' lazy lists. */
        const val TYPE_ID = 1
    }
}
