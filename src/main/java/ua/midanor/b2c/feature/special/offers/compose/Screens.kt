package ua.midanor.b2c.feature.special.offers.compose

/** The screens of the special offers: the list, the ways to free deliveries, and each offer's own. */
enum class Screens(val route: String) {
    LIST("list"),
    FREE_DELIVERIES("free_deliveries"),
    REFERRAL_PROGRAM("referral_program"),
    NOVA_POSHTA("nova_poshta"),
    ROZETKA("rozetka");

    companion object {
        /** The screen of [route]; the list for a route that names none. */
        fun fromRoute(route: String): Screens = entries.firstOrNull { it.route == route } ?: LIST
    }
}
