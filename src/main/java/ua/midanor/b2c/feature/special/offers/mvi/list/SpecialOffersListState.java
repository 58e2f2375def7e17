/*
 * Immutable state of the special-offers list: the loaded offers plus the phase they are in. The
 * no-argument constructor gives the starting state, and each change is a new object made by copy
 * or copy$default rather than an edit. equals and hashCode both use the two fields, so states with
 * the same list contents and tag compare equal.
 */
package ua.midanor.b2c.feature.special.offers.mvi.list;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * State of the special offers list: the loaded offers and the tag of the current phase.
 */
public final class SpecialOffersListState {

    public enum StateTag {
        LOADING,
        LOADED,
        ERROR
    }

    public final List specialOffers;

    public final StateTag stateTag;

    public SpecialOffersListState(List specialOffers, StateTag stateTag) {
        // Either argument being null throws here, so both fields are always non-null and hashCode
        // can call them directly.
        Intrinsics.checkNotNullParameter(specialOffers, "specialOffers");
        Intrinsics.checkNotNullParameter(stateTag, "stateTag");
        this.specialOffers = specialOffers;
        this.stateTag = stateTag;
    }

    public SpecialOffersListState() {
        // The starting state is loading, with an empty list.
        this(CollectionsKt.emptyList(), StateTag.LOADING);
    }

    public final List getSpecialOffers() {
        return this.specialOffers;
    }

    public final StateTag getStateTag() {
        return this.stateTag;
    }

    public final SpecialOffersListState copy(List specialOffers, StateTag stateTag) {
        return new SpecialOffersListState(specialOffers, stateTag);
    }

    /**
     * Bit 1 of mask keeps specialOffers, bit 2 keeps stateTag.
     */
    public static SpecialOffersListState copy$default(SpecialOffersListState state, List specialOffers, StateTag stateTag, int mask, Object marker) {
        // For example, copy$default(s, newList, null, 2, null) keeps newList, since bit 1 is
        // clear, and takes s's stateTag, since bit 2 is set.
        if ((mask & 1) != 0) {
            specialOffers = state.specialOffers;
        }
        if ((mask & 2) != 0) {
            stateTag = state.stateTag;
        }
        return state.copy(specialOffers, stateTag);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecialOffersListState)) {
            return false;
        }
        SpecialOffersListState that = (SpecialOffersListState) other;
        // The lists are compared by content, and the enum tags by identity.
        return Intrinsics.areEqual(this.specialOffers, that.specialOffers) && this.stateTag == that.stateTag;
    }

    @Override
    public int hashCode() {
        return this.specialOffers.hashCode() * 31 + this.stateTag.hashCode();
    }

    @Override
    public String toString() {
        return "SpecialOffersListState(specialOffers=" + this.specialOffers + ", stateTag=" + this.stateTag + ")";
    }
}
