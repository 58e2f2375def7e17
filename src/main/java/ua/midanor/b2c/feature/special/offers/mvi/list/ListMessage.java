/*
 * Defines the messages fed to the special-offers list reducer: one carries a freshly loaded list
 * of offers, the other a new state tag. ListReducer maps each subtype onto one field of
 * SpecialOffersListState, so a new subtype needs a matching branch there, or reduce throws.
 */
package ua.midanor.b2c.feature.special.offers.mvi.list;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListMessage {

    /**
     * Equality and hashing follow the wrapped list, so two loads with equal lists compare equal.
     */
    public static final class DataLoaded extends ListMessage {

        public final List specialOffers;

        public DataLoaded(List specialOffers) {
            super(null);
            Intrinsics.checkNotNullParameter(specialOffers, "specialOffers");
            this.specialOffers = specialOffers;
        }

        public final List getSpecialOffers() {
            return this.specialOffers;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DataLoaded)) {
                return false;
            }
            DataLoaded the = (DataLoaded) other;
            return Intrinsics.areEqual(this.specialOffers, the.specialOffers);
        }

        @Override
        public int hashCode() {
            return this.specialOffers.hashCode();
        }

        @Override
        public String toString() {
            return "DataLoaded(specialOffers=" + this.specialOffers + ")";
        }
    }

    /**
     * Has no equals or hashCode overrides, so two instances with the same tag still compare by
     * identity.
     */
    public static final class StateTagged extends ListMessage {

        public final SpecialOffersListState.StateTag stateTag;

        public StateTagged(SpecialOffersListState.StateTag stateTag) {
            super(null);
            Intrinsics.checkNotNullParameter(stateTag, "stateTag");
            this.stateTag = stateTag;
        }

        public final SpecialOffersListState.StateTag getStateTag() {
            return this.stateTag;
        }
    }

    public ListMessage() {
    }

    /**
     * Subtypes call this with null; the marker is ignored and construction delegates to the no-arg
     * constructor.
     */
    public ListMessage(DefaultConstructorMarker marker) {
        this();
    }
}
