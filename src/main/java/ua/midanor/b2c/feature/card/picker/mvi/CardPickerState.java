/*
 * Immutable state of the card picker, with value equality over its three fields. payload may be
 * null, while the constructor checks that screenState and cards are not null. Changes are made by
 * building a new instance, for example through copy$default.
 */
package ua.midanor.b2c.feature.card.picker.mvi;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.card.picker.mvi.model.PaymentMethodChangeDomainModel;

/**
 * State of the card picker: what it was opened with, whether the cards are still loading, and the
 * card rows (CardUiModel).
 */
public final class CardPickerState {
    public final PaymentMethodChangeDomainModel payload;
    public final ScreenState screenState;
    public final List cards;

    public enum ScreenState {
        LOADING,
        DATA
    }

    public CardPickerState(PaymentMethodChangeDomainModel payload, ScreenState screenState, List cards) {
        Intrinsics.checkNotNullParameter(screenState, "screenState");
        Intrinsics.checkNotNullParameter(cards, "cards");
        this.payload = payload;
        this.screenState = screenState;
        this.cards = cards;
    }

    /**
     * Bits of mask keep the current value: 0x1 payload, 0x2 screenState, 0x4 cards.
     */
    public static CardPickerState copy$default(CardPickerState state, PaymentMethodChangeDomainModel payload, ScreenState screenState, List cards, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (1|4) keeps payload and cards and takes the given screenState, so
        // passing LOADING gives the same data marked as loading. A value whose bit is set is
        // ignored. A null screenState or cards whose bit is clear still reaches the constructor's
        // checks and throws.
        return new CardPickerState((mask & 1) != 0 ? state.payload : payload, (mask & 2) != 0 ? state.screenState : screenState, (mask & 4) != 0 ? state.cards : cards);
    }

    public final PaymentMethodChangeDomainModel getPayload() {
        return payload;
    }

    public final ScreenState getScreenState() {
        return screenState;
    }

    public final List getCards() {
        return cards;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CardPickerState)) return false;
        CardPickerState other = (CardPickerState) o;
        // screenState is compared with ==, which is enough for enum constants; payload and cards
        // go through Intrinsics.areEqual, which accepts a null payload.
        return Intrinsics.areEqual(payload, other.payload) && screenState == other.screenState && Intrinsics.areEqual(cards, other.cards);
    }

    @Override
    public int hashCode() {
        // A null payload hashes as 0; the result is (31*p + s)*31 + c, so states that are equal
        // under equals get equal hashes.
        int result = payload == null ? 0 : payload.hashCode();
        result = 31 * result + screenState.hashCode();
        return 31 * result + cards.hashCode();
    }

    @Override
    public String toString() {
        return "CardPickerState(payload=" + payload + ", screenState=" + screenState + ", cards=" + cards + ")";
    }
}
