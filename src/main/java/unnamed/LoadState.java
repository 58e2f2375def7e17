/*
 * States of a paged list load: Idle, ItemsLoaded and two error states. Idle, NetworkError and
 * UnauthorizedError each expose a shared INSTANCE and equal any object of their own class, with a
 * fixed hash code and their simple name as text. ItemsLoaded carries the item list with
 * refreshing, pagination, load-more and error data. It does not override equals, so two
 * ItemsLoaded objects with the same contents are equal only if they are the same object.
 */
package unnamed;

import java.util.List;

public interface LoadState {

    public final class Idle implements LoadState {
        /**
         * The constructor is public, so other instances can exist; equals still treats all of them
         * as equal to INSTANCE.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Idle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps the hash consistent with equals, since every Idle object is
            // equal to every other.
            return -343609818;
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }

    public final class ItemsLoaded implements LoadState {
        /**
         * The three flags are stored independently; nothing here ties canLoadMore, hasError and
         * refreshing to each other or to the list.
         */
        public final boolean canLoadMore;
        public final boolean hasError;
        public final List itemList;
        public final ContentBlock pagination;
        public final boolean refreshing;

        public ItemsLoaded(boolean refreshing, List itemList, ContentBlock pagination, boolean canLoadMore, boolean hasError) {
            Intrinsics.k(itemList, "itemList");
            this.refreshing = refreshing;
            this.itemList = itemList;
            this.pagination = pagination;
            this.canLoadMore = canLoadMore;
            this.hasError = hasError;
        }

        public final List getItemList() {
            return this.itemList;
        }

        public final ContentBlock getPagination() {
            return this.pagination;
        }

        public final boolean isRefreshing() {
            return this.refreshing;
        }

        public final boolean hasError() {
            return this.hasError;
        }

        public final boolean canLoadMore() {
            return this.canLoadMore;
        }
    }

    public final class NetworkError implements LoadState {
        /**
         * Like Idle: a shared instance, but any NetworkError equals it.
         */
        public static final NetworkError INSTANCE = new NetworkError();

        public NetworkError() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NetworkError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, matching the class-only equality above.
            return -417795892;
        }

        @Override
        public String toString() {
            return "NetworkError";
        }
    }

    public final class UnauthorizedError implements LoadState {
        /**
         * Same pattern as the other stateless states, with its own fixed hash.
         */
        public static final UnauthorizedError INSTANCE = new UnauthorizedError();

        public UnauthorizedError() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UnauthorizedError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -424236958;
        }

        @Override
        public String toString() {
            return "UnauthorizedError";
        }
    }
}
