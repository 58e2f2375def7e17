package unnamed

/** A seller's cart's row of products that go with it. */
object ComplementaryProductsBlockType : HorizontalProductBlock.Type
