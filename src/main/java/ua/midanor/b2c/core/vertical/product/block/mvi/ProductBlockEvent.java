/*
 * Defines the events that a ProductBlockHandler receives through acceptEvent, covering favourite
 * and cart changes. Three variants carry a list of ids. FavoritesRemovedAll carries nothing and is
 * used through its shared INSTANCE. Each list-carrying event rejects a null list at construction
 * and compares by list contents, so two events with equal id lists are equal and hash alike.
 */
package ua.midanor.b2c.core.vertical.product.block.mvi;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductBlockEvent {
    public static final int NONE = 0;

    public ProductBlockEvent() {
    }

    public ProductBlockEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class FavoritesAdded extends ProductBlockEvent {
        /**
         * The list is stored as passed, not copied, so changing the caller's list afterwards
         * changes this event's equals, hashCode and toString results.
         */
        public final List ids;

        public FavoritesAdded(List ids) {
            super(null);
            // The null check throws at once on a null list, so no event ever holds null ids and
            // hashCode can call ids.hashCode without a guard.
            Intrinsics.checkNotNullParameter(ids, "ids");
            this.ids = ids;
        }

        public final List getIds() {
            return this.ids;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FavoritesAdded)) {
                return false;
            }
            FavoritesAdded favoritesAdded = (FavoritesAdded) other;
            // areEqual tolerates nulls and otherwise defers to List.equals, so [1, 2] matches [1,
            // 2] but not [2, 1].
            if (!Intrinsics.areEqual(this.ids, favoritesAdded.ids)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.ids.hashCode();
        }

        @Override
        public String toString() {
            return "FavoritesAdded(ids=" + this.ids + ")";
        }
    }

    public static final class FavoritesRemoved extends ProductBlockEvent {
        /**
         * Kept as given, like FavoritesAdded.ids, so later edits to the caller's list are visible
         * through this event.
         */
        public final List ids;

        public FavoritesRemoved(List ids) {
            super(null);
            Intrinsics.checkNotNullParameter(ids, "ids");
            this.ids = ids;
        }

        public final List getIds() {
            return this.ids;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FavoritesRemoved)) {
                return false;
            }
            FavoritesRemoved favoritesRemoved = (FavoritesRemoved) other;
            if (!Intrinsics.areEqual(this.ids, favoritesRemoved.ids)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.ids.hashCode();
        }

        @Override
        public String toString() {
            return "FavoritesRemoved(ids=" + this.ids + ")";
        }
    }

    public static final class FavoritesRemovedAll extends ProductBlockEvent {
        public static final FavoritesRemovedAll INSTANCE = new FavoritesRemovedAll();

        public FavoritesRemovedAll() {
            super(null);
        }

        /**
         * Any two instances are equal, which is why hashCode returns a fixed constant instead of
         * reading any state.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FavoritesRemovedAll)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1417203058;
        }

        @Override
        public String toString() {
            return "FavoritesRemovedAll";
        }
    }

    public static final class CartListChanged extends ProductBlockEvent {
        /**
         * Held by reference and compared by content, like the favourites lists. An empty list is
         * accepted; only null is rejected.
         */
        public final List ids;

        public CartListChanged(List ids) {
            super(null);
            Intrinsics.checkNotNullParameter(ids, "ids");
            this.ids = ids;
        }

        public final List getIds() {
            return this.ids;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CartListChanged)) {
                return false;
            }
            CartListChanged cartListChanged = (CartListChanged) other;
            if (!Intrinsics.areEqual(this.ids, cartListChanged.ids)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.ids.hashCode();
        }

        @Override
        public String toString() {
            return "CartListChanged(ids=" + this.ids + ")";
        }
    }
}
