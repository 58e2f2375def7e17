package unnamed;

import androidx.navigation.NavController;

import ua.midanor.b2c.ui.basket.CartListActivity;

/**
 * The cart's navigation. Its callers open the cart list through open/navigate, which hand on to
 * openShoppingCartList (AppNavigator3's form).
 */
public interface CartNavigation {

    static void open(NavController navController, CartListActivity.Payload payload) {
        CartListNavigation.openShoppingCartList(navController, payload);
    }

    static void navigate(NavController navController, CartListActivity.Payload payload) {
        CartListNavigation.openShoppingCartList(navController, payload);
    }
}
