package unnamed

/**
 * The seller's shop-in-shop block as the product card's gallery block holds it (GalleryUiModel.company).
 * Nothing in the build reads its fields yet, so it holds none.
 */
class MiniShopInShopUiModel
