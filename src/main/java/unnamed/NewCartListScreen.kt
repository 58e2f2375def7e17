@file:JvmName("NewCartListScreenKt")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.emptyFlow
import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListState
import ua.midanor.b2c.feature.cart.list.mvi.CartListState

/**
 * The cart list behind the MVI_CART_LIST flag. The multiplatform cart's own screen and store are not
 * in the tree (only its state and reducer), so the payload goes to the cart list screen the program
 * has, with the same back action as the activity's.
 */
@Composable
fun renderNewCartList(payload: CartListState.Payload) {
    val activity = LocalContext.current.findActivity()
    LegacyCartListScreen(
        payload = remember(payload) { LegacyCartListState.Payload(payload.source, payload.productId) },
        fragmentManagerProvider = { checkNotNull(activity).supportFragmentManager },
        navigationIcon = Icons.AutoMirrored.Filled.ArrowBack,
        onNavigationClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
        scrollToTop = remember { emptyFlow<Boolean>() },
    )
}
