package unnamed

/**
 * The favourite button of the product card's gallery block (GalleryUiModel.favoriteButton).
 * Nothing in the build reads its fields yet, so it holds none.
 */
class FavoriteButton
