package unnamed

/**
 * The favourite button of the product card's gallery block (GalleryUiModel.favoriteButton).
 * Its callers name only the type, so it holds no fields.
 */
class FavoriteButton
