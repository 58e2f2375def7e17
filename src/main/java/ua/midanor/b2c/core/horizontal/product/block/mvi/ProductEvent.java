/*
 * Defines the user actions a product block can report. There are two payload-free clicks, on the
 * see-all card and on the see-all button. There are also six events keyed by a product id:
 * favorite, action, product, rating, view and the added-to-cart snackbar action. Each variant
 * compares by value, so handlers can match or de-duplicate events without relying on identity, and
 * every variant reaches the abstract base through super(null).
 */
package ua.midanor.b2c.core.horizontal.product.block.mvi;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProductEvent {
    public static final int $stable;

    static {
        $stable = 0;
    }

    /**
     * The marker argument is ignored. The overload exists so that variants can write super(null)
     * and still end up in the no-argument constructor.
     */
    public ProductEvent(DefaultConstructorMarker marker) {
        this();
    }

    public ProductEvent() {}

    public static final class SeeAllCardClicked extends ProductEvent {
        /**
         * A shared instance for callers. The constructor stays public, and new instances are equal
         * to this one through equals below.
         */
        public static final SeeAllCardClicked INSTANCE = new SeeAllCardClicked();

        public SeeAllCardClicked() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The type holds no state, so any SeeAllCardClicked equals any other. The check is by
            // type, not by identity.
            if (!(o instanceof SeeAllCardClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, so every instance hashes alike, consistent with equals accepting any
            // instance of this type.
            return 1654151945;
        }

        @Override
        public String toString() {
            return "SeeAllCardClicked";
        }
    }

    public static final class SeeAllButtonClicked extends ProductEvent {
        /**
         * A shared instance. SeeAllButtonClicked objects constructed separately still compare
         * equal to it.
         */
        public static final SeeAllButtonClicked INSTANCE = new SeeAllButtonClicked();

        public SeeAllButtonClicked() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SeeAllButtonClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash, matching the stateless equals above.
            return -1203541977;
        }

        @Override
        public String toString() {
            return "SeeAllButtonClicked";
        }
    }

    public static final class ProductFavoriteClicked extends ProductEvent {
        /**
         * The product the favorite control was pressed for. The event's equality rests on this
         * value alone.
         */
        public final long id;

        public ProductFavoriteClicked(long id) {
            super(null);
            this.id = id;
        }

        public final long getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test is per variant, so a ProductFavoriteClicked and a ProductClicked
            // with the same id are never equal.
            if (!(o instanceof ProductFavoriteClicked)) {
                return false;
            }
            ProductFavoriteClicked other = (ProductFavoriteClicked) o;
            return id == other.id;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the two halves of the id together. Id 5 gives 5, and id
            // 4294967296 (2 to the 32) gives 1.
            return Long.hashCode(id);
        }

        @Override
        public String toString() {
            return "ProductFavoriteClicked(id=" + id + ")";
        }
    }

    public static final class ProductActionClicked extends ProductEvent {
        public final long id;

        public ProductActionClicked(long id) {
            super(null);
            this.id = id;
        }

        public final long getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProductActionClicked)) {
                return false;
            }
            ProductActionClicked other = (ProductActionClicked) o;
            // Two action clicks match only when their ids match. The event keeps no other state.
            return id == other.id;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(id);
        }

        @Override
        public String toString() {
            return "ProductActionClicked(id=" + id + ")";
        }
    }

    public static final class ProductClicked extends ProductEvent {
        public final long id;

        public ProductClicked(long id) {
            super(null);
            this.id = id;
        }

        public final long getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProductClicked)) {
                return false;
            }
            ProductClicked other = (ProductClicked) o;
            // Only the id is compared, so repeated clicks on one product produce equal events.
            return id == other.id;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(id);
        }

        @Override
        public String toString() {
            return "ProductClicked(id=" + id + ")";
        }
    }

    public static final class ProductRatingClicked extends ProductEvent {
        public final long id;

        public ProductRatingClicked(long id) {
            super(null);
            this.id = id;
        }

        public final long getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProductRatingClicked)) {
                return false;
            }
            ProductRatingClicked other = (ProductRatingClicked) o;
            // Only the id is compared, so two rating clicks on the same product are equal.
            return id == other.id;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(id);
        }

        @Override
        public String toString() {
            return "ProductRatingClicked(id=" + id + ")";
        }
    }

    public static final class ProductViewed extends ProductEvent {
        public final long id;

        public ProductViewed(long id) {
            super(null);
            this.id = id;
        }

        public final long getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProductViewed)) {
                return false;
            }
            ProductViewed other = (ProductViewed) o;
            // Id is the only field compared, so views of the same product produce equal events.
            return id == other.id;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(id);
        }

        @Override
        public String toString() {
            return "ProductViewed(id=" + id + ")";
        }
    }

    public static final class AddedToCartSnackbarActionButtonClicked extends ProductEvent {
        public final long id;

        public AddedToCartSnackbarActionButtonClicked(long id) {
            super(null);
            this.id = id;
        }

        public final long getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddedToCartSnackbarActionButtonClicked)) {
                return false;
            }
            AddedToCartSnackbarActionButtonClicked other = (AddedToCartSnackbarActionButtonClicked) o;
            // Equal when the ids match. The instanceof check above stops other id-carrying
            // variants from matching.
            return id == other.id;
        }

        @Override
        public int hashCode() {
            // Uses the same id hashing as the other id-carrying variants. Equal hashes across
            // variants do not make them equal.
            return Long.hashCode(id);
        }

        @Override
        public String toString() {
            return "AddedToCartSnackbarActionButtonClicked(id=" + id + ")";
        }
    }
}
