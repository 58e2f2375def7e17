package ua.midanor.b2c.navigation

/** The tabs of the main screen's bottom bar, in the order they are shown. */
enum class BottomNavigationItem {
    MAIN,
    MEGA_MENU,
    CART_LIST,
    WISHLIST,
    CABINET,
}
