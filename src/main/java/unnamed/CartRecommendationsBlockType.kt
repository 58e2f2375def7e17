package unnamed

/** The cart's recommendations row. */
object CartRecommendationsBlockType : HorizontalProductBlock.Type
