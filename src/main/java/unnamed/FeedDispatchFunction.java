package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to FeedModelStore.dispatch with arity 1, bound to the store passed as obj. It
 * lets dispatch be used as an Function1.
 */
public final class FeedDispatchFunction extends AdaptedFunctionReference implements Function1 {
    public FeedDispatchFunction(Object obj) {
        super(1, obj, ua.midanor.b2c.core.product.feed.api.mvi.FeedModelStore.class, "dispatch", "dispatch(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-FeedModelAction argument fails the cast with ClassCastException.
        dispatchEvent((ua.midanor.b2c.core.product.feed.api.mvi.FeedModelAction) obj);
        return Unit.INSTANCE;
    }

    public final void dispatchEvent(ua.midanor.b2c.core.product.feed.api.mvi.FeedModelAction action) {
        Intrinsics.checkNotNullParameter(action, "p0");
        ua.midanor.b2c.core.product.feed.api.mvi.FeedModelStore.dispatchAction((ua.midanor.b2c.core.product.feed.api.mvi.FeedModelStore) this.receiver, action);
    }
}
