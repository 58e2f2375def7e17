package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Contract for loading a cart and its items as suspending calls, each taking a refresh flag.
 */
public interface CartDataSource {
    Object fetchCart(String id, boolean refresh, Continuation continuation);

    Object fetchCartItems(String id, String itemId, boolean refresh, Continuation continuation);
}
