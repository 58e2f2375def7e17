@file:JvmName("CartListNavigation")

package unnamed

import androidx.navigation.NavController
import ua.midanor.b2c.ui.basket.CartListActivity

/** Opens the cart list screen (CartListActivity) over the current screen, with the payload as its intent extra. */
fun NavController.openShoppingCartList(payload: CartListActivity.Payload) {
    context.startActivity(CartListActivity.navigator.createIntent(context, payload))
}
