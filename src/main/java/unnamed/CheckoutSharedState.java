package unnamed;

import java.util.HashMap;
import java.util.Map;

import ua.midanor.b2c.feature.checkout.domain.model.CheckoutCachedState;

/**
 * The one object that the checkout's parts share for the whole app (a Koin single, made by
 * BasicsDefinition): what the buyer entered in each seller's checkout (by the cart's id).
 */
public final class CheckoutSharedState implements CheckoutOrderRepository {
    private final Map<Integer, CheckoutCachedState> cachedStates = new HashMap<>();

    public CheckoutSharedState() {
    }

    @Override
    public synchronized CheckoutCachedState get(int cartId) {
        return cachedStates.get(cartId);
    }

    @Override
    public synchronized void put(int cartId, CheckoutCachedState state) {
        if (state == null) {
            cachedStates.remove(cartId);
        } else {
            cachedStates.put(cartId, state);
        }
    }
}
