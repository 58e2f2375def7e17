/*
 * Closed set of cart screen states. Loading is a shared instance, Content holds carts and an
 * optional promo banner, Empty holds texts and an optional last-viewed product block, and Error
 * holds texts only. Each variant defines value equality over all its fields, a matching hashCode
 * and a readable toString, so two states with equal data compare equal even when they are
 * different objects.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.cart.list.legacy.domain.model.subscription.SubscriptionPromoBanner;

public interface CartContentState {
    /**
     * Loaded cart list; carts is required but the promo banner may be null.
     */
    final class Content implements CartContentState {
        /**
         * Null is allowed here; equals, hashCode and toString all handle it.
         */
        public final SubscriptionPromoBanner subscriptionPromo;
        public final List carts;

        public Content(SubscriptionPromoBanner subscriptionPromoBanner, List carts) {
            Intrinsics.checkNotNullParameter(carts, "carts");
            this.subscriptionPromo = subscriptionPromoBanner;
            this.carts = carts;
        }

        public final List getCarts() {
            return this.carts;
        }

        public final SubscriptionPromoBanner getSubscriptionPromo() {
            return this.subscriptionPromo;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Content)) {
                return false;
            }
            Content content = (Content) other;
            if (!Intrinsics.areEqual(this.subscriptionPromo, content.subscriptionPromo)) {
                return false;
            }
            return Intrinsics.areEqual(this.carts, content.carts);
        }

        public int hashCode() {
            SubscriptionPromoBanner subscriptionPromoBanner = this.subscriptionPromo;
            // A null promo contributes 0, so with no promo and an empty carts list, whose list
            // hash is 1, the result is 0 * 31 + 1 = 1.
            return ((subscriptionPromoBanner == null ? 0 : subscriptionPromoBanner.hashCode()) * 31) + this.carts.hashCode();
        }

        public String toString() {
            SubscriptionPromoBanner subscriptionPromoBanner = this.subscriptionPromo;
            List carts = this.carts;
            // Output follows the data-class form, for example Content(subscriptionPromo=null,
            // carts=[]).
            StringBuilder sb = new StringBuilder("Content(subscriptionPromo=");
            sb.append(subscriptionPromoBanner);
            sb.append(", carts=");
            sb.append(carts);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Empty-cart state; only lastViewedBlock may be null, and the three texts are checked non-null
     * on construction.
     */
    final class Empty implements CartContentState {
        /**
         * Reuses the product block's type id rather than defining its own.
         */
        public static final int TYPE_ID = HorizontalProductBlock.TYPE_ID;
        public final String title;
        public final String subtitle;
        public final String buttonText;
        public final HorizontalProductBlock lastViewedBlock;

        /**
         * A null text fails here with the parameter's name, before any field is assigned.
         */
        public Empty(String title, String subtitle, String buttonText, HorizontalProductBlock lastViewedBlock) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            Intrinsics.checkNotNullParameter(buttonText, "buttonText");
            this.title = title;
            this.subtitle = subtitle;
            this.buttonText = buttonText;
            this.lastViewedBlock = lastViewedBlock;
        }

        public final String getButtonText() {
            return this.buttonText;
        }

        public final HorizontalProductBlock getLastViewedBlock() {
            return this.lastViewedBlock;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getTitle() {
            return this.title;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Empty)) {
                return false;
            }
            Empty empty = (Empty) other;
            if (!Intrinsics.areEqual(this.title, empty.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtitle, empty.subtitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buttonText, empty.buttonText)) {
                return false;
            }
            return Intrinsics.areEqual(this.lastViewedBlock, empty.lastViewedBlock);
        }

        public int hashCode() {
            // Folds the three texts with multiplier 31. For titles "a", "b", "c" (codes 97, 98,
            // 99) and no block, (97 * 31 + 98) * 31 + 99 = 96354, which times 31 gives 2986974,
            // plus 0 for the null block.
            int result = ((this.title.hashCode() * 31 + this.subtitle.hashCode()) * 31 + this.buttonText.hashCode()) * 31;
            HorizontalProductBlock horizontalProductBlock = this.lastViewedBlock;
            return result + (horizontalProductBlock == null ? 0 : horizontalProductBlock.hashCode());
        }

        public String toString() {
            return "Empty(title=" + this.title + ", subtitle=" + this.subtitle + ", buttonText=" + this.buttonText + ", lastViewedBlock=" + this.lastViewedBlock + ")";
        }
    }

    /**
     * Failure state with three non-null texts and no optional fields.
     */
    final class Error implements CartContentState {
        public final String title;
        public final String subtitle;
        public final String buttonText;

        public Error(String title, String subtitle, String buttonText) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            Intrinsics.checkNotNullParameter(buttonText, "buttonText");
            this.title = title;
            this.subtitle = subtitle;
            this.buttonText = buttonText;
        }

        public final String getButtonText() {
            return this.buttonText;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getTitle() {
            return this.title;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error) other;
            if (!Intrinsics.areEqual(this.title, error.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtitle, error.subtitle)) {
                return false;
            }
            return Intrinsics.areEqual(this.buttonText, error.buttonText);
        }

        public int hashCode() {
            // Same fold as in Empty without the final step, so "a", "b", "c" give 96354.
            return (this.title.hashCode() * 31 + this.subtitle.hashCode()) * 31 + this.buttonText.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Error(title=");
            sb.append(this.title);
            sb.append(", subtitle=");
            sb.append(this.subtitle);
            sb.append(", buttonText=");
            sb.append(this.buttonText);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Stateless variant exposed as INSTANCE; equals treats every Loading instance as equal
     * regardless of identity.
     */
    final class Loading implements CartContentState {
        public static final Loading INSTANCE = new Loading();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loading)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A fixed constant keeps the hash consistent with equals, since all Loading instances
            // are equal.
            return -1425271846;
        }

        public String toString() {
            return "Loading";
        }
    }
}
