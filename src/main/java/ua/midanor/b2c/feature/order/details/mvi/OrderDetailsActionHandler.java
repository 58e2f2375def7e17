/*
 * Adapts product list events for the order details store: each event is wrapped in
 * OrderDetailsAction.HorizontalProductBlockActionWrapper and passed to the store's setState. The
 * handler can be supplied wherever a Function1 is expected.
 */
package ua.midanor.b2c.feature.order.details.mvi;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.horizontal.product.block.mvi.ProductListEvent;

import kotlin.jvm.functions.Function1;
import unnamed.StateHolder2;
import kotlin.Unit;

public final class OrderDetailsActionHandler implements Function1 {
    public final StateHolder2 store;

    // Wraps horizontal product block actions and passes them on to the store.
    public final void invoke(ProductListEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        store.setState(new OrderDetailsAction.HorizontalProductBlockActionWrapper(action));
    }

    @Override
    public Object invoke(Object o) {
        invoke((ProductListEvent) o);
        return Unit.INSTANCE;
    }

    public OrderDetailsActionHandler(StateHolder2 store) {
        this.store = store;
    }
}
