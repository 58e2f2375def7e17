/*
 * Defines the item kinds of a product feed list: a product card, a page loader, a pagination retry
 * button and a product skeleton. Every kind carries productFeedItemId. Each kind is an immutable
 * value whose equality, hash and text form are built from its own fields, so two instances with
 * the same data compare equal. Only the product card holds display data, including a nested action
 * button model.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ua.midanor.b2c.core.product.domain.model.CoreProductPrice;

public abstract class PreUiModel {
    /**
     * Each subclass calls this through super(null); the marker argument is ignored, and the call
     * simply chains to the no-argument constructor.
     */
    public PreUiModel(DefaultConstructorMarker marker) {
        this();
    }

    public PreUiModel() {}

    /**
     * Product card holding a name, an optional image URL, a price, an action button and the feed
     * item id.
     */
    public static final class ProductPreUiModel extends PreUiModel {
        public static final int $stable = CoreProductPrice.$stable;
        public final String name;
        public final String imageUrl;
        public final CoreProductPrice price;
        public final ActionPreUiModel actionButton;
        public final long productFeedItemId;

        /**
         * name, price and actionButton must be non-null, and the Kotlin intrinsic throws on a null
         * one; imageUrl may be null.
         */
        public ProductPreUiModel(String name, String imageUrl, CoreProductPrice price, ActionPreUiModel actionButton,
                long productFeedItemId) {
            super(null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(actionButton, "actionButton");
            this.name = name;
            this.imageUrl = imageUrl;
            this.price = price;
            this.actionButton = actionButton;
            this.productFeedItemId = productFeedItemId;
        }

        public final ActionPreUiModel getActionButton() {
            return actionButton;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public final String getName() {
            return name;
        }

        public final CoreProductPrice getPrice() {
            return price;
        }

        public long getProductFeedItemId() {
            return productFeedItemId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProductPreUiModel)) {
                return false;
            }
            ProductPreUiModel other = (ProductPreUiModel) o;
            if (!Intrinsics.areEqual(name, other.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(imageUrl, other.imageUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(price, other.price)) {
                return false;
            }
            if (!Intrinsics.areEqual(actionButton, other.actionButton)) {
                return false;
            }
            return productFeedItemId == other.productFeedItemId;
        }

        @Override
        public int hashCode() {
            // Fields are combined in declaration order with multiplier 31, and a null imageUrl
            // contributes 0, matching the null-tolerant equality above.
            int result = name.hashCode() * 31;
            String imageUrl = this.imageUrl;
            return (((result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31 + price.hashCode()) * 31
                    + actionButton.hashCode()) * 31 + Long.hashCode(productFeedItemId);
        }

        @Override
        public String toString() {
            // Lists all five fields in declaration order, so a null image URL appears as
            // "imageUrl=null".
            return "ProductPreUiModel(name=" + name + ", imageUrl=" + imageUrl + ", price=" + price + ", actionButton="
                    + actionButton + ", productFeedItemId=" + productFeedItemId + ")";
        }

        /**
         * Button model holding a label text and a loading flag, with equality over both.
         */
        public static final class ActionPreUiModel {
            public final String text;
            public final boolean isLoading;

            /**
             * text must be non-null; isLoading has no restriction.
             */
            public ActionPreUiModel(String text, boolean isLoading) {
                Intrinsics.checkNotNullParameter(text, "text");
                this.text = text;
                this.isLoading = isLoading;
            }

            public final String getText() {
                return text;
            }

            public final boolean isLoading() {
                return isLoading;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ActionPreUiModel)) {
                    return false;
                }
                ActionPreUiModel other = (ActionPreUiModel) o;
                if (!Intrinsics.areEqual(text, other.text)) {
                    return false;
                }
                // A button that is loading never equals the same label that is not loading.
                return isLoading == other.isLoading;
            }

            @Override
            public int hashCode() {
                // Example: text "A" (hash 65) with isLoading true gives 65 × 31 + 1231 = 3246, and
                // with false gives 3252.
                return text.hashCode() * 31 + Boolean.hashCode(isLoading);
            }

            @Override
            public String toString() {
                return "ActionPreUiModel(text=" + text + ", isLoading=" + isLoading + ")";
            }
        }
    }

    /**
     * Loader row identified only by productFeedItemId.
     */
    public static final class PageLoaderPreUiModel extends PreUiModel {
        public final long productFeedItemId;

        public PageLoaderPreUiModel(long productFeedItemId) {
            super(null);
            this.productFeedItemId = productFeedItemId;
        }

        public long getProductFeedItemId() {
            return productFeedItemId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PageLoaderPreUiModel)) {
                return false;
            }
            PageLoaderPreUiModel other = (PageLoaderPreUiModel) o;
            // Two loaders with the same id are equal even when they are different instances.
            return productFeedItemId == other.productFeedItemId;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high and low 32 bits together, so id 5 hashes to 5.
            return Long.hashCode(productFeedItemId);
        }

        @Override
        public String toString() {
            return "PageLoaderPreUiModel(productFeedItemId=" + productFeedItemId + ")";
        }
    }

    /**
     * Retry button row, also identified only by productFeedItemId.
     */
    public static final class PaginationRetryButtonPreUiModel extends PreUiModel {
        public final long productFeedItemId;

        public PaginationRetryButtonPreUiModel(long productFeedItemId) {
            super(null);
            this.productFeedItemId = productFeedItemId;
        }

        public long getProductFeedItemId() {
            return productFeedItemId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof check keeps kinds apart: a retry button and a loader with the same id
            // are not equal, although their hashes match.
            if (!(o instanceof PaginationRetryButtonPreUiModel)) {
                return false;
            }
            PaginationRetryButtonPreUiModel other = (PaginationRetryButtonPreUiModel) o;
            return productFeedItemId == other.productFeedItemId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(productFeedItemId);
        }

        @Override
        public String toString() {
            return "PaginationRetryButtonPreUiModel(productFeedItemId=" + productFeedItemId + ")";
        }
    }

    /**
     * Skeleton row, also identified only by productFeedItemId, with the same id-based equality and
     * hash as the loader and retry rows.
     */
    public static final class ProductSkeletonPreUiModel extends PreUiModel {
        public final long productFeedItemId;

        public ProductSkeletonPreUiModel(long productFeedItemId) {
            super(null);
            this.productFeedItemId = productFeedItemId;
        }

        public long getProductFeedItemId() {
            return productFeedItemId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProductSkeletonPreUiModel)) {
                return false;
            }
            ProductSkeletonPreUiModel other = (ProductSkeletonPreUiModel) o;
            return productFeedItemId == other.productFeedItemId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(productFeedItemId);
        }

        @Override
        public String toString() {
            return "ProductSkeletonPreUiModel(productFeedItemId=" + productFeedItemId + ")";
        }
    }
}
