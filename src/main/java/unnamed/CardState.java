/*
 * Models the states of a card list as a closed set of subclasses. CardList carries a list of
 * cards. Empty, Failure, Idle and Loading hold no data and are used through their INSTANCE
 * singletons.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class CardState {

    /**
     * CardList is the only variant with data, and its equality and hash come from the list alone.
     * Two CardList objects holding equal lists are therefore equal.
     */
    public static final class CardList extends CardState {
        public final List cards;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CardList)) {
                return false;
            }
            return Intrinsics.areEqual(this.cards, ((CardList) obj).cards);
        }

        public int hashCode() {
            return this.cards.hashCode();
        }

        public String toString() {
            return "CardList(cards=" + this.cards + ")";
        }

        public CardList(List list) {
            super(null);
            Intrinsics.checkNotNullParameter(list, "cards");
            this.cards = list;
        }

        public final List getCards() {
            return this.cards;
        }
    }

    public static final class Empty extends CardState {
        /**
         * Empty does not override equals, so an Empty made with new is not equal to INSTANCE.
         * Compare against the singleton by identity.
         */
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class Failure extends CardState {
        public static final Failure INSTANCE = new Failure();

        public Failure() {
            super(null);
        }
    }

    public static final class Idle extends CardState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Loading extends CardState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public CardState() {
    }

    /**
     * Subclasses call super(null), which selects this overload; the marker argument is ignored and
     * the no-arg constructor runs.
     */
    public CardState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    // Stateless variants print their simple class name.
    @Override
    public String toString() {
        if (this instanceof CardList) {
            return super.toString();
        }
        String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        // getSimpleName can return null, for example for an anonymous subclass, and an empty
        // string is printed in that case.
        return simpleName == null ? "" : simpleName;
    }
}
