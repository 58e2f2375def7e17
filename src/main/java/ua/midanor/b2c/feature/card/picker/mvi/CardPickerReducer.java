/*
 * Folds card picker messages into a new immutable state: a CardsLoaded message switches the screen
 * to its DATA state and supplies the loaded cards, while CardsUpdated supplies only a new card
 * list and leaves the screen state argument null.
 */
package ua.midanor.b2c.feature.card.picker.mvi;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Reducer;

public final class CardPickerReducer implements Reducer<CardPickerState, CardPickerMessage> {

    @Override
    public CardPickerState reduce(CardPickerState cardPickerState, CardPickerMessage cardPickerMessage) {
        CardPickerState newState;
        Intrinsics.checkNotNullParameter(cardPickerState, "<this>");
        Intrinsics.checkNotNullParameter(cardPickerMessage, "msg");
        // Any message type other than these two ends in NoWhenBranchMatchedException, so a new
        // CardPickerMessage subtype needs its own branch here.
        if (cardPickerMessage instanceof CardPickerMessage.CardsLoaded) {
            List cards = ((CardPickerMessage.CardsLoaded) cardPickerMessage).getCards();
            newState = CardPickerState.copy$default(cardPickerState, null, CardPickerState.ScreenState.DATA, cards, 1, null);
        } else if (cardPickerMessage instanceof CardPickerMessage.CardsUpdated) {
            newState = CardPickerState.copy$default(cardPickerState, null, null, ((CardPickerMessage.CardsUpdated) cardPickerMessage).getCards(), 3, null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return newState;
    }
}
