/*
 * Computes the next special-offers list state: given the current state and a ListMessage, it
 * returns a copy with one field replaced. The typed reduce does the work, and the Object overload
 * casts and delegates.
 */
package ua.midanor.b2c.feature.special.offers.mvi.list;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StateReducer;

public final class ListReducer implements StateReducer {
    public SpecialOffersListState reduce(SpecialOffersListState sourceState, ListMessage msg) {
        Intrinsics.checkNotNullParameter(sourceState, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The trailing mask in copy$default marks which arguments keep their current value, so
        // each null slot here leaves the other field of sourceState untouched.
        if (msg instanceof ListMessage.StateTagged) {
            return SpecialOffersListState.copy$default(sourceState, null, ((ListMessage.StateTagged) msg).getStateTag(), 1, null);
        }
        if (msg instanceof ListMessage.DataLoaded) {
            return SpecialOffersListState.copy$default(sourceState, ((ListMessage.DataLoaded) msg).getSpecialOffers(), null, 2, null);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Object reduce(Object state, Object msg) {
        return reduce((SpecialOffersListState) state, (ListMessage) msg);
    }
}
