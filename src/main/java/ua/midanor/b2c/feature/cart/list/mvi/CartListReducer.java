/*
 * Maps each of the four cart-list messages to a new state. Each new state keeps the first field
 * and changes the screen state, and a data load also replaces the data.
 */
package ua.midanor.b2c.feature.cart.list.mvi;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Reducer;

public final class CartListReducer implements Reducer<CartListState, CartListMessage> {
    public CartListState reduce(CartListState state, CartListMessage msg) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        CartListState result;
        if (msg instanceof CartListMessage.LoadingStarted) {
            // Mask 3 clears only bit 2, so the screen state becomes LOADING and data loaded
            // earlier is kept.
            result = CartListState.copy$default(state, null, null, CartListState.ScreenState.LOADING, 3, null);
        } else if (msg instanceof CartListMessage.DataLoaded) {
            // Mask 1 clears bits 1 and 2, so the data and the LOADED screen state are replaced
            // together.
            result = CartListState.copy$default(state, null, ((CartListMessage.DataLoaded) msg).getData(),
                    CartListState.ScreenState.LOADED, 1, null);
        } else if (msg instanceof CartListMessage.RefreshingStarted) {
            result = CartListState.copy$default(state, null, null, CartListState.ScreenState.REFRESHING, 3, null);
        } else {
            if (!(msg instanceof CartListMessage.ErrorReceived)) {
                // Any message type other than the four handled ones throws here.
                throw new NoWhenBranchMatchedException();
            }
            result = CartListState.copy$default(state, null, null, CartListState.ScreenState.ERROR, 3, null);
        }
        return result;
    }

    public Object apply(Object state, Object msg) {
        return reduce((CartListState) state, (CartListMessage) msg);
    }
}
