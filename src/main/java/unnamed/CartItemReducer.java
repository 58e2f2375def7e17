/*
 * Function1 that reads the current cart content from the legacy view model whenever it is invoked.
 * It returns the state of the item whose id matches the one captured at construction. It returns
 * null when the content, its item list or a matching item is missing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.List;

import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListLegacyViewModel;

public final class CartItemReducer implements Function1 {
    public final CartListLegacyViewModel viewModel;
    public final int itemId;

    public CartItemReducer(CartListLegacyViewModel viewModel, int itemId) {
        this.viewModel = viewModel;
        this.itemId = itemId;
    }

    // Looks up the state of the cart item with the given id, or null if it is absent.
    public final CartItemState resolve(CartItemState.Default it) {
        // The argument is only checked for null. The result depends on the view model's state at
        // call time, not on the argument.
        Intrinsics.checkNotNullParameter(it, "it");
        CartContent content = CartListLegacyViewModel.getState(this.viewModel).getContent();
        CartItemState result = null;
        if (content != null) {
            List items = content.getItems();
            if (items != null) {
                int id = this.itemId;
                Iterator iterator = ((Iterable) items).iterator();
                Object found;
                // A linear scan that stops at the first id match, so when ids are duplicated the
                // earliest item in list order wins.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((CartItem) found).getId() != id);
                CartItem item = (CartItem) found;
                if (item != null) {
                    result = item.getState();
                }
                return result;
            }
        }
        return result;
    }

    @Override
    public Object invoke(Object obj) {
        return handle(obj);
    }

    public Object handle(Object obj) {
        // The raw argument is cast, so anything other than a CartItemState.Default throws
        // ClassCastException.
        return resolve((CartItemState.Default) obj);
    }
}
