package ua.midanor.b2c.core.product.model

/** A product's place in the wishlist as a screen shows it (IN_PROGRESS while a change is sent). */
enum class FavoriteStatusUiModel { NOT_IN_FAVORITES, IN_PROGRESS, IN_FAVORITES }
