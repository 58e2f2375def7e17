package unnamed

import kotlinx.serialization.Serializable

/** The main screen on the root stack: the host of the bottom tabs. */
@Serializable
data object MainRoute

/** The start screen of the MAIN tab. */
@Serializable
data object MainScreenRoute

/** The start screen of the MEGA_MENU tab. */
@Serializable
data object MegamenuRoute

/** The start screen of the CART_LIST tab. */
@Serializable
data object CartRoute

/** The start screen of the CABINET tab. */
@Serializable
data object ProfileRoute
