/*
 * Describes list-level changes that affect a product block: the cart contents changing, products
 * added to or removed from favorites, and all favorites cleared. The three list-carrying variants
 * hold product ids and compare by the list's own equality. FavoritesRemovedAll is a stateless
 * singleton, and every variant enters the base through super(null).
 */
package ua.midanor.b2c.core.horizontal.product.block.mvi;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductListEvent {
    public static final int $stable;

    static {
        $stable = 0;
    }

    /**
     * The ignored marker lets variants call super(null) and still reach the no-argument
     * constructor.
     */
    public ProductListEvent(DefaultConstructorMarker marker) {
        this();
    }

    public ProductListEvent() {}

    public static final class CartListChanged extends ProductListEvent {
        /**
         * The constructor stores the list reference it receives. Later changes made to that list
         * show through this event and alter its hash.
         */
        public final List<Long> ids;

        public CartListChanged(List<Long> ids) {
            super(null);
            // A null list fails here. An empty list is accepted.
            Intrinsics.checkNotNullParameter(ids, "ids");
            this.ids = ids;
        }

        public final List<Long> getIds() {
            return ids;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CartListChanged)) {
                return false;
            }
            CartListChanged other = (CartListChanged) o;
            // List equality depends on order. [1, 2] and [2, 1] make unequal events, while two
            // separate lists both holding [1, 2] make equal ones.
            if (!Intrinsics.areEqual(ids, other.ids)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the hash of the list itself, which for an empty list is 1 under the List
            // contract.
            return ids.hashCode();
        }

        @Override
        public String toString() {
            return "CartListChanged(ids=" + ids + ")";
        }
    }

    public static final class FavoritesAdded extends ProductListEvent {
        public final List<Long> ids;

        public FavoritesAdded(List<Long> ids) {
            super(null);
            // Rejects a null list. Empty lists and lists with duplicates are stored as given.
            Intrinsics.checkNotNullParameter(ids, "ids");
            this.ids = ids;
        }

        public final List<Long> getIds() {
            return ids;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FavoritesAdded)) {
                return false;
            }
            FavoritesAdded other = (FavoritesAdded) o;
            // Two FavoritesAdded events match only when their lists hold the same ids in the same
            // order.
            if (!Intrinsics.areEqual(ids, other.ids)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return ids.hashCode();
        }

        @Override
        public String toString() {
            return "FavoritesAdded(ids=" + ids + ")";
        }
    }

    public static final class FavoritesRemoved extends ProductListEvent {
        public final List<Long> ids;

        public FavoritesRemoved(List<Long> ids) {
            super(null);
            Intrinsics.checkNotNullParameter(ids, "ids");
            this.ids = ids;
        }

        public final List<Long> getIds() {
            return ids;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FavoritesRemoved)) {
                return false;
            }
            FavoritesRemoved other = (FavoritesRemoved) o;
            // Whole lists are compared, so a FavoritesRemoved for ids [3] never equals one for [3,
            // 4].
            if (!Intrinsics.areEqual(ids, other.ids)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return ids.hashCode();
        }

        @Override
        public String toString() {
            return "FavoritesRemoved(ids=" + ids + ")";
        }
    }

    public static final class FavoritesRemovedAll extends ProductListEvent {
        /**
         * A shared instance. The type carries no data, so any instance equals it and hashes to the
         * fixed constant below.
         */
        public static final FavoritesRemovedAll INSTANCE = new FavoritesRemovedAll();

        public FavoritesRemovedAll() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FavoritesRemovedAll)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1038741170;
        }

        @Override
        public String toString() {
            return "FavoritesRemovedAll";
        }
    }
}
