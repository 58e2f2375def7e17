/*
 * Defines the closed set of one-off effects the cart list can emit: four snackbar variants that
 * carry display text (and, for three of them, a button label), a signal to hide the snackbar, a
 * wrapper that passes a product block label through unchanged, a scroll request keyed by an int
 * id, and a signal to open recommendations. Each variant is a final nested class whose fields are
 * final and set once in its constructor. Each overrides equals, hashCode and toString by value, so
 * two effects built from the same data compare and hash alike. Every reference field is
 * null-checked at construction, so no later dereference of it has to guard against null.
 */
package ua.midanor.b2c.feature.cart.list.legacy.mvi;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.horizontal.product.block.mvi.HorizontalProductBlockLabel;


public interface CartListEffect {

    /**
     * Plain message snackbar whose equality and hash depend only on its text, so two instances
     * with the same text are interchangeable.
     */
    public final class ShowSnackbar implements CartListEffect {

        public final String text;

        public ShowSnackbar(String text) {
            // Kotlin's parameter check throws at construction and names "text", so getText, equals
            // and hashCode can use the field without a null guard.
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public final String getText() {
            return text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowSnackbar)) {
                return false;
            }
            ShowSnackbar showSnackbar = (ShowSnackbar) obj;
            return Intrinsics.areEqual(this.text, showSnackbar.text);
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            return "ShowSnackbar(text=" + this.text + ")";
        }
    }

    /**
     * Snackbar for a removed product that keeps the removed product's id and quantity alongside
     * the two labels, so the effect alone says which product was removed and how much of it;
     * neither number is range-checked.
     */
    public final class ShowRemovedProductSnackbar implements CartListEffect {

        public final String text;
        public final String buttonText;
        public final long removedProductId;
        /**
         * Quantity is a double, so fractional amounts pass through as given.
         */
        public final double removedProductQuantity;

        public ShowRemovedProductSnackbar(String text, String buttonText, long removedProductId, double removedProductQuantity) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(buttonText, "buttonText");
            this.text = text;
            this.buttonText = buttonText;
            this.removedProductId = removedProductId;
            this.removedProductQuantity = removedProductQuantity;
        }

        public final String getButtonText() {
            return buttonText;
        }

        public final long getRemovedProductId() {
            return removedProductId;
        }

        public final double getRemovedProductQuantity() {
            return removedProductQuantity;
        }

        public final String getText() {
            return text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowRemovedProductSnackbar)) {
                return false;
            }
            ShowRemovedProductSnackbar showRemovedProductSnackbar = (ShowRemovedProductSnackbar) obj;
            // Double.compare rather than == treats NaN as equal to NaN and 0.0 as different from
            // -0.0, which matches Double.hashCode below, so equal objects keep equal hashes.
            return Intrinsics.areEqual(this.text, showRemovedProductSnackbar.text) &&
                    Intrinsics.areEqual(this.buttonText, showRemovedProductSnackbar.buttonText) &&
                    this.removedProductId == showRemovedProductSnackbar.removedProductId &&
                    Double.compare(this.removedProductQuantity, showRemovedProductSnackbar.removedProductQuantity) == 0;
        }

        @Override
        public int hashCode() {
            // Folds the four fields in declaration order with the 31 multiplier; Long.hashCode
            // mixes the id as (int)(id ^ (id >>> 32)), so the upper 32 bits of the id also affect
            // the result.
            return ((((this.text.hashCode() * 31) + this.buttonText.hashCode()) * 31) +
                    Long.hashCode(this.removedProductId)) * 31 +
                    Double.hashCode(this.removedProductQuantity);
        }

        @Override
        public String toString() {
            return "ShowRemovedProductSnackbar(text=" + this.text + ", buttonText=" + this.buttonText + ", removedProductId=" + this.removedProductId + ", removedProductQuantity=" + this.removedProductQuantity + ")";
        }
    }

    /**
     * Snackbar with a message and a button label; both strings take part in equality and hash, in
     * that order.
     */
    public final class ShowCartOverflowSnackbar implements CartListEffect {

        public final String text;
        public final String buttonText;

        public ShowCartOverflowSnackbar(String text, String buttonText) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(buttonText, "buttonText");
            this.text = text;
            this.buttonText = buttonText;
        }

        public final String getButtonText() {
            return buttonText;
        }

        public final String getText() {
            return text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowCartOverflowSnackbar)) {
                return false;
            }
            ShowCartOverflowSnackbar showCartOverflowSnackbar = (ShowCartOverflowSnackbar) obj;
            return Intrinsics.areEqual(this.text, showCartOverflowSnackbar.text) && Intrinsics.areEqual(this.buttonText, showCartOverflowSnackbar.buttonText);
        }

        @Override
        public int hashCode() {
            // Example: text "a" (hash 97) and buttonText "b" (hash 98) give 97 * 31 + 98 = 3105,
            // while swapping them gives 98 * 31 + 97 = 3135, so field order matters.
            return (this.text.hashCode() * 31) + this.buttonText.hashCode();
        }

        @Override
        public String toString() {
            return "ShowCartOverflowSnackbar(text=" + this.text + ", buttonText=" + this.buttonText + ")";
        }
    }

    /**
     * Same shape as the overflow snackbar but a separate type: because equals tests instanceof, it
     * never equals an overflow snackbar holding the same strings, even though their hash codes
     * coincide.
     */
    public final class ShowOutdatedPriceSnackbar implements CartListEffect {

        public final String text;
        public final String buttonText;

        public ShowOutdatedPriceSnackbar(String text, String buttonText) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(buttonText, "buttonText");
            this.text = text;
            this.buttonText = buttonText;
        }

        public final String getButtonText() {
            return buttonText;
        }

        public final String getText() {
            return text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowOutdatedPriceSnackbar)) {
                return false;
            }
            ShowOutdatedPriceSnackbar showOutdatedPriceSnackbar = (ShowOutdatedPriceSnackbar) obj;
            return Intrinsics.areEqual(this.text, showOutdatedPriceSnackbar.text) && Intrinsics.areEqual(this.buttonText, showOutdatedPriceSnackbar.buttonText);
        }

        @Override
        public int hashCode() {
            return (this.text.hashCode() * 31) + this.buttonText.hashCode();
        }

        @Override
        public String toString() {
            return "ShowOutdatedPriceSnackbar(text=" + this.text + ", buttonText=" + this.buttonText + ")";
        }
    }

    /**
     * Payload-free signal with INSTANCE as the shared value; the constructor is not private, but
     * equals accepts any HideSnackbar and hashCode is a fixed number, so extra instances still
     * behave as the same value.
     */
    public final class HideSnackbar implements CartListEffect {

        public static final HideSnackbar INSTANCE = new HideSnackbar();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof HideSnackbar;
        }

        @Override
        public int hashCode() {
            return 140026586;
        }

        @Override
        public String toString() {
            return "HideSnackbar";
        }
    }

    /**
     * Passes a horizontal product block label through the effect stream; equality, hash and
     * toString all defer to the label itself.
     */
    public final class HorizontalProductBlockLabelWrapper implements CartListEffect {

        /**
         * Compose stability of the wrapper: the label is an interface, so it counts as stable (0).
         */
        public static final int STABILITY = 0;
        public final HorizontalProductBlockLabel label;

        public HorizontalProductBlockLabelWrapper(HorizontalProductBlockLabel label) {
            Intrinsics.checkNotNullParameter(label, "label");
            this.label = label;
        }

        public final HorizontalProductBlockLabel getLabel() {
            return label;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HorizontalProductBlockLabelWrapper)) {
                return false;
            }
            HorizontalProductBlockLabelWrapper horizontalProductBlockLabelWrapper = (HorizontalProductBlockLabelWrapper) obj;
            return Intrinsics.areEqual(this.label, horizontalProductBlockLabelWrapper.label);
        }

        @Override
        public int hashCode() {
            return this.label.hashCode();
        }

        @Override
        public String toString() {
            return "HorizontalProductBlockLabelWrapper(label=" + this.label + ")";
        }
    }

    /**
     * Scroll target is identified only by the int cartId; Integer.hashCode returns the int
     * unchanged, so the hash equals the id.
     */
    public final class ScrollToPosition implements CartListEffect {

        public final int cartId;

        public ScrollToPosition(int cartId) {
            this.cartId = cartId;
        }

        public final int getCartId() {
            return cartId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScrollToPosition)) {
                return false;
            }
            ScrollToPosition scrollToPosition = (ScrollToPosition) obj;
            return this.cartId == scrollToPosition.cartId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.cartId);
        }

        @Override
        public String toString() {
            return "ScrollToPosition(cartId=" + this.cartId + ")";
        }
    }

    /** The recommendations row's "see all": opens the recommended products. */
    public final class OpenRecommendations implements CartListEffect {
        /**
         * Shared value for a payload-free effect.
         */
        public static final OpenRecommendations INSTANCE = new OpenRecommendations();

        @Override
        public boolean equals(Object other) {
            // Has no identity shortcut, but instanceof alone accepts every instance and rejects
            // null, which is enough for a type with no fields.
            return other instanceof OpenRecommendations;
        }

        @Override
        public int hashCode() {
            // Hashes a constant string, so every instance returns the same value, which stays
            // consistent with equals accepting any instance.
            return "OpenRecommendations".hashCode();
        }

        @Override
        public String toString() {
            return "OpenRecommendations";
        }
    }
}
