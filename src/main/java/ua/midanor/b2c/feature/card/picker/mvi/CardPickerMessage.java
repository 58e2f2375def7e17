/*
 * Two message types, each wrapping a non-null raw List of cards with value equality on that list.
 * Their bodies are identical, so only the class tells the reducer which case it is handling.
 */
package ua.midanor.b2c.feature.card.picker.mvi;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


/**
 * What the card picker's reducer applies: the first load of the cards, and later changes to them.
 */
public interface CardPickerMessage {

    final class CardsLoaded implements CardPickerMessage {
        public final List cards;

        public CardsLoaded(List cards) {
            // A null list is rejected when the message is built, so equals, hashCode and toString
            // can use cards without null checks.
            Intrinsics.checkNotNullParameter(cards, "cards");
            this.cards = cards;
        }

        public final List getCards() {
            return cards;
        }

        @Override
        public boolean equals(Object o) {
            // Equality looks only at the list's contents, so two messages with equal lists compare
            // equal. A CardsLoaded never equals a CardsUpdated holding the same list, because
            // instanceof checks the message class.
            return this == o || (o instanceof CardsLoaded && cards.equals(((CardsLoaded) o).cards));
        }

        @Override
        public int hashCode() {
            // Matches equals: equal lists give equal hashes.
            return cards.hashCode();
        }

        @Override
        public String toString() {
            return "CardsLoaded(cards=" + cards + ")";
        }
    }

    final class CardsUpdated implements CardPickerMessage {
        public final List cards;

        public CardsUpdated(List cards) {
            Intrinsics.checkNotNullParameter(cards, "cards");
            this.cards = cards;
        }

        public final List getCards() {
            return cards;
        }

        @Override
        public boolean equals(Object o) {
            // Same rule as CardsLoaded: content equality on the list, restricted to CardsUpdated
            // instances.
            return this == o || (o instanceof CardsUpdated && cards.equals(((CardsUpdated) o).cards));
        }

        @Override
        public int hashCode() {
            return cards.hashCode();
        }

        @Override
        public String toString() {
            return "CardsUpdated(cards=" + cards + ")";
        }
    }
}
