/*
 * Defines the actions a cart list can produce: opening a company's achievements overlay, opening a
 * company screen, or opening a product. Each action is an immutable value whose fields are set
 * once in the constructor. Value-based equals, hashCode and toString make two actions with equal
 * fields compare and print alike.
 */
package ua.midanor.b2c.feature.cart.list.mvi;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.product.domain.model.PreloadedProduct;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CartListAction {
    /**
     * The nested subclasses pass null for the marker, and this constructor only delegates to the
     * no-argument one.
     */
    public CartListAction(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public CartListAction() {
    }

    public static final class OpenCompanyAchievementsOverlay extends CartListAction {
        public final int companyId;
        public final String companyName;
        public final String companyImageUrl;
        public final boolean isTopCompany;

        /**
         * companyName is checked for null and must be given; companyImageUrl is not checked and
         * may be null.
         */
        public OpenCompanyAchievementsOverlay(int companyId, String companyName, String companyImageUrl,
                boolean isTopCompany) {
            super(null);
            Intrinsics.checkNotNullParameter(companyName, "companyName");
            this.companyId = companyId;
            this.companyName = companyName;
            this.companyImageUrl = companyImageUrl;
            this.isTopCompany = isTopCompany;
        }

        public final int getCompanyId() {
            return this.companyId;
        }

        public final String getCompanyImageUrl() {
            return this.companyImageUrl;
        }

        public final String getCompanyName() {
            return this.companyName;
        }

        public final boolean isTopCompany() {
            return this.isTopCompany;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false.
            if (!(other instanceof OpenCompanyAchievementsOverlay)) {
                return false;
            }
            OpenCompanyAchievementsOverlay openCompanyAchievementsOverlay = (OpenCompanyAchievementsOverlay) other;
            if (this.companyId != openCompanyAchievementsOverlay.companyId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.companyName, openCompanyAchievementsOverlay.companyName)) {
                return false;
            }
            // areEqual treats two null image URLs as equal.
            if (!Intrinsics.areEqual(this.companyImageUrl, openCompanyAchievementsOverlay.companyImageUrl)) {
                return false;
            }
            return this.isTopCompany == openCompanyAchievementsOverlay.isTopCompany;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with a multiplier of 31, and a null image URL
            // adds 0. Example: companyId 1, empty name, null URL and false give
            // ((1*31+0)*31+0)*31+1237 = 31028.
            int result = ((Integer.hashCode(this.companyId) * 31) + this.companyName.hashCode()) * 31;
            String str = this.companyImageUrl;
            return ((result + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.isTopCompany);
        }

        @Override
        public String toString() {
            return "OpenCompanyAchievementsOverlay(companyId=" + this.companyId + ", companyName=" + this.companyName
                    + ", companyImageUrl=" + this.companyImageUrl + ", isTopCompany=" + this.isTopCompany + ")";
        }
    }

    public static final class OpenCompanyScreen extends CartListAction {
        public final int companyId;

        public OpenCompanyScreen(int companyId) {
            super(null);
            this.companyId = companyId;
        }

        public final int getCompanyId() {
            return this.companyId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenCompanyScreen)) {
                return false;
            }
            return this.companyId == ((OpenCompanyScreen) other).companyId;
        }

        @Override
        public int hashCode() {
            // The hash is the id itself, so companyId 7 hashes to 7.
            return Integer.hashCode(this.companyId);
        }

        @Override
        public String toString() {
            return "OpenCompanyScreen(companyId=" + this.companyId + ")";
        }
    }

    public static final class OpenProduct extends CartListAction {
        /**
         * Takes over the stability value of PreloadedProduct, its only non-primitive field.
         */
        public static final int $stable = PreloadedProduct.$stable;
        public final long productId;
        public final PreloadedProduct preloadedProduct;

        public OpenProduct(long productId, PreloadedProduct preloadedProduct) {
            super(null);
            // preloadedProduct is required, which lets hashCode call it without a null check.
            Intrinsics.checkNotNullParameter(preloadedProduct, "preloadedProduct");
            this.productId = productId;
            this.preloadedProduct = preloadedProduct;
        }

        public final PreloadedProduct getPreloadedProduct() {
            return this.preloadedProduct;
        }

        public final long getProductId() {
            return this.productId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenProduct)) {
                return false;
            }
            OpenProduct openProduct = (OpenProduct) other;
            if (this.productId != openProduct.productId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.preloadedProduct, openProduct.preloadedProduct)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the high and low 32 bits first, so productId 1 gives 31 plus the
            // product's hash.
            return (Long.hashCode(this.productId) * 31) + this.preloadedProduct.hashCode();
        }

        @Override
        public String toString() {
            return "OpenProduct(productId=" + this.productId + ", preloadedProduct=" + this.preloadedProduct + ")";
        }
    }
}
