package unnamed

/**
 * The seller's shop-in-shop block as the product card's gallery block holds it (GalleryUiModel.company).
 * Its callers name only the type, so it holds no fields.
 */
class MiniShopInShopUiModel
