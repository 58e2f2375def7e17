/*
 * Defines the intents the legacy cart list screen can emit, as final nested subclasses of one
 * abstract base. Intents without data each expose a shared INSTANCE and compare equal to any
 * object of their own class. Intents with data hold ids, quantities, text or a wrapped
 * ProductEvent in final fields and compare field by field. Subclass constructors pass null into
 * the marker constructor, which forwards to the no-argument one, so the base class holds no state.
 * Because equality and hashing follow value semantics, intents can be compared, deduplicated or
 * used as map keys by content.
 */
package ua.midanor.b2c.feature.cart.list.legacy.mvi;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.horizontal.product.block.mvi.ProductEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HorizontalProductBlock;

/**
 * Class representing intents (user interactions, events) of the cart list screen.
 */
public abstract class CartListIntent {

    /**
     * Takes a Kotlin DefaultConstructorMarker that is never read and only delegates to the
     * no-argument constructor. Subclasses reach it through super(null), so null is the expected
     * argument and is never dereferenced.
     */
    public CartListIntent(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Does nothing, because the base carries no fields; both constructors leave an empty object
     * for the subclass to fill.
     */
    public CartListIntent() {}

    /**
     * Intent representing a scenario where CartListScreen has been opened.
     */
    public static final class ScreenOpened extends CartListIntent {
        /**
         * Single shared instance. The class has no fields, so one object can represent this intent
         * wherever it is needed.
         */
        public static final ScreenOpened INSTANCE = new ScreenOpened();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The class is final, so this instanceof test accepts only ScreenOpened objects. With
            // no fields to compare, any two such objects are equal, including ones built apart
            // from INSTANCE. A null argument fails the test and yields false.
            if (!(other instanceof ScreenOpened)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Returns a fixed constant, which keeps the hash identical for all ScreenOpened
            // objects, as equals requires.
            return -76341330;
        }

        @Override
        public String toString() {
            // Returns the bare class name. Singletons print no parentheses, while intents with
            // fields print name(field=value).
            return "ScreenOpened";
        }
    }

    /**
     * Intent representing a scenario where CartListScreen has been closed.
     */
    public static final class ScreenClosed extends CartListIntent {
        /**
         * Shared instance of the field-less closing intent; it compares equal to any other
         * ScreenClosed by type alone.
         */
        public static final ScreenClosed INSTANCE = new ScreenClosed();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScreenClosed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -423282511;
        }

        @Override
        public String toString() {
            return "ScreenClosed";
        }
    }

    /**
     * Intent representing a scenario where cart list triggered PullToRefresh
     * element.
     */
    public static final class PullToRefreshTriggered extends CartListIntent {
        /**
         * Shared instance. A pull-to-refresh carries no payload, so two PullToRefreshTriggered
         * values are always equal and equals cannot tell one trigger from the next.
         */
        public static final PullToRefreshTriggered INSTANCE = new PullToRefreshTriggered();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PullToRefreshTriggered)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -586760203;
        }

        @Override
        public String toString() {
            return "PullToRefreshTriggered";
        }
    }

    /**
     * Intent representing a scenario where CartListScreen began watching a cart
     */
    public static final class CartWatched extends CartListIntent {
        /**
         * Identifier of the watched cart. It is stored as given with no range check, so zero or
         * negative ids are accepted.
         */
        public final int cartId;

        /**
         * Passes null to the base marker constructor, which ignores it, and then copies the cart
         * id into the final field.
         */
        public CartWatched(int cartId) {
            super(null);
            this.cartId = cartId;
        }

        public final int getCartId() {
            return cartId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CartWatched)) {
                return false;
            }
            CartWatched that = (CartWatched) other;
            // Two CartWatched intents are equal only when they name the same cart id. The identity
            // check above is just a fast path.
            return cartId == that.cartId;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so CartWatched(42) hashes to 42, and equal
            // ids give equal hashes.
            return Integer.hashCode(cartId);
        }

        @Override
        public String toString() {
            return "CartWatched(cartId=" + cartId + ")";
        }
    }

    /**
     * Signals that a paid subscription purchase result arrived. As a field-less singleton it says
     * nothing about whether the purchase succeeded, only that a result came in.
     */
    public static final class PaidSubscriptionPurchaseResultReceived extends CartListIntent {
        public static final PaidSubscriptionPurchaseResultReceived INSTANCE = new PaidSubscriptionPurchaseResultReceived();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaidSubscriptionPurchaseResultReceived)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1036318817;
        }

        @Override
        public String toString() {
            return "PaidSubscriptionPurchaseResultReceived";
        }
    }

    /**
     * Field-less singleton for a click on a cart overflow button. It holds no cart id, so this
     * object alone does not tell which cart's button was pressed.
     */
    public static final class CartOverflowButtonClicked extends CartListIntent {
        public static final CartOverflowButtonClicked INSTANCE = new CartOverflowButtonClicked();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CartOverflowButtonClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1567974746;
        }

        @Override
        public String toString() {
            return "CartOverflowButtonClicked";
        }
    }

    /**
     * Field-less singleton for a click on the notification icon; equality is by class alone.
     */
    public static final class NotificationIconClicked extends CartListIntent {
        public static final NotificationIconClicked INSTANCE = new NotificationIconClicked();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NotificationIconClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1255832022;
        }

        @Override
        public String toString() {
            return "NotificationIconClicked";
        }
    }

    /**
     * Field-less singleton signalling that content was shown. As with the other singletons,
     * separately constructed objects still compare equal.
     */
    public static final class ContentShown extends CartListIntent {
        public static final ContentShown INSTANCE = new ContentShown();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContentShown)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1753616431;
        }

        @Override
        public String toString() {
            return "ContentShown";
        }
    }

    /**
     * Carries only a cart item id. No quantity travels with it, so any minimum amount has to come
     * from somewhere other than this object.
     */
    public static final class AddMinRequiredNumberOfProducts extends CartListIntent {
        public final int cartItemId;

        public AddMinRequiredNumberOfProducts(int cartItemId) {
            super(null);
            this.cartItemId = cartItemId;
        }

        public final int getCartItemId() {
            return cartItemId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddMinRequiredNumberOfProducts)) {
                return false;
            }
            AddMinRequiredNumberOfProducts that = (AddMinRequiredNumberOfProducts) other;
            // Compares cart item ids only, so two intents for the same item are equal even when
            // they are raised at different times.
            return cartItemId == that.cartItemId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(cartItemId);
        }

        @Override
        public String toString() {
            return "AddMinRequiredNumberOfProducts(cartItemId=" + cartItemId + ")";
        }
    }

    /**
     * Field-less singleton for the button of the empty cart list. Its hash is a fixed constant, as
     * with the other singletons.
     */
    public static final class EmptyCartListButtonClicked extends CartListIntent {
        public static final EmptyCartListButtonClicked INSTANCE = new EmptyCartListButtonClicked();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmptyCartListButtonClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1946123779;
        }

        @Override
        public String toString() {
            return "EmptyCartListButtonClicked";
        }
    }

    /**
     * Field-less singleton for the button of the error cart list. It carries no error details.
     */
    public static final class ErrorCartListButtonClicked extends CartListIntent {
        public static final ErrorCartListButtonClicked INSTANCE = new ErrorCartListButtonClicked();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorCartListButtonClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -531364824;
        }

        @Override
        public String toString() {
            return "ErrorCartListButtonClicked";
        }
    }

    /**
     * Keyed by cart id, so taps for different carts stay distinguishable. Both equals and hashCode
     * use only that id.
     */
    public static final class AddMoreProductsClicked extends CartListIntent {
        public final int cartId;

        public AddMoreProductsClicked(int cartId) {
            super(null);
            this.cartId = cartId;
        }

        public final int getCartId() {
            return cartId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddMoreProductsClicked)) {
                return false;
            }
            AddMoreProductsClicked that = (AddMoreProductsClicked) other;
            return cartId == that.cartId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(cartId);
        }

        @Override
        public String toString() {
            return "AddMoreProductsClicked(cartId=" + cartId + ")";
        }
    }

    /**
     * Plus and minus taps are separate classes with the same int field. A plus and a minus for the
     * same item are therefore never equal even though their hashes match; for item 9, both hash to
     * 9.
     */
    public static final class QuantityPickerPlusButtonClicked extends CartListIntent {
        public final int cartItemId;

        public QuantityPickerPlusButtonClicked(int cartItemId) {
            super(null);
            this.cartItemId = cartItemId;
        }

        public final int getCartItemId() {
            return cartItemId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QuantityPickerPlusButtonClicked)) {
                return false;
            }
            QuantityPickerPlusButtonClicked that = (QuantityPickerPlusButtonClicked) other;
            return cartItemId == that.cartItemId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(cartItemId);
        }

        @Override
        public String toString() {
            return "QuantityPickerPlusButtonClicked(cartItemId=" + cartItemId + ")";
        }
    }

    /**
     * Mirrors the plus intent. Only the class differs, and it is the sole way to tell the
     * direction of the change, since no field records it.
     */
    public static final class QuantityPickerMinusButtonClicked extends CartListIntent {
        public final int cartItemId;

        public QuantityPickerMinusButtonClicked(int cartItemId) {
            super(null);
            this.cartItemId = cartItemId;
        }

        public final int getCartItemId() {
            return cartItemId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QuantityPickerMinusButtonClicked)) {
                return false;
            }
            QuantityPickerMinusButtonClicked that = (QuantityPickerMinusButtonClicked) other;
            return cartItemId == that.cartItemId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(cartItemId);
        }

        @Override
        public String toString() {
            return "QuantityPickerMinusButtonClicked(cartItemId=" + cartItemId + ")";
        }
    }

    /**
     * Carries the raw text typed into the quantity field together with the item id. The text is
     * not parsed here, so empty or non-numeric input passes through unchanged.
     */
    public static final class QuantityPickerTextFieldChanged extends CartListIntent {
        public final int cartItemId;
        public final String text;

        public QuantityPickerTextFieldChanged(int cartItemId, String text) {
            super(null);
            // Rejects a null text at construction through Kotlin's parameter check. After that,
            // text is never null, so hashCode can call text.hashCode() directly.
            Intrinsics.checkNotNullParameter(text, "text");
            this.cartItemId = cartItemId;
            this.text = text;
        }

        public final int getCartItemId() {
            return cartItemId;
        }

        public final String getText() {
            return text;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QuantityPickerTextFieldChanged)) {
                return false;
            }
            QuantityPickerTextFieldChanged that = (QuantityPickerTextFieldChanged) other;
            // The cheap int comparison runs before the string comparison and returns false early
            // when the items differ.
            if (cartItemId != that.cartItemId) {
                return false;
            }
            // Intrinsics.areEqual compares with equals and handles null. Because text is never
            // null here, this amounts to text.equals(that.text), which is sensitive to case and
            // whitespace: "5" and " 5" differ.
            if (!Intrinsics.areEqual(text, that.text)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines both fields with the multiplier 31. For cartItemId 2 and text "5", this
            // gives 2 * 31 + 53 = 115. Int overflow wraps silently, and hashes stay consistent
            // with equals.
            return Integer.hashCode(cartItemId) * 31 + text.hashCode();
        }

        @Override
        public String toString() {
            // Prints the text without quotes, so an empty text appears as
            // QuantityPickerTextFieldChanged(cartItemId=2, text=).
            return "QuantityPickerTextFieldChanged(cartItemId=" + cartItemId + ", text=" + text + ")";
        }
    }

    /**
     * Keyed by cart item id only, so two removals of the same item produce equal intents.
     */
    public static final class RemoveProductClicked extends CartListIntent {
        public final int cartItemId;

        public RemoveProductClicked(int cartItemId) {
            super(null);
            this.cartItemId = cartItemId;
        }

        public final int getCartItemId() {
            return cartItemId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RemoveProductClicked)) {
                return false;
            }
            RemoveProductClicked that = (RemoveProductClicked) other;
            return cartItemId == that.cartItemId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(cartItemId);
        }

        @Override
        public String toString() {
            return "RemoveProductClicked(cartItemId=" + cartItemId + ")";
        }
    }

    /**
     * Order button intent keyed by cart id, so the order buttons of different carts yield distinct
     * values.
     */
    public static final class OrderButtonClicked extends CartListIntent {
        public final int cartId;

        public OrderButtonClicked(int cartId) {
            super(null);
            this.cartId = cartId;
        }

        public final int getCartId() {
            return cartId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderButtonClicked)) {
                return false;
            }
            OrderButtonClicked that = (OrderButtonClicked) other;
            return cartId == that.cartId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(cartId);
        }

        @Override
        public String toString() {
            return "OrderButtonClicked(cartId=" + cartId + ")";
        }
    }

    /**
     * Pairs a cart item id with a double quantity. The quantity is stored exactly as given, with
     * no rounding or sign check.
     */
    public static final class WholesalePriceClicked extends CartListIntent {
        public final int cartItemId;
        public final double quantity;

        public WholesalePriceClicked(int cartItemId, double quantity) {
            super(null);
            this.cartItemId = cartItemId;
            this.quantity = quantity;
        }

        public final int getCartItemId() {
            return cartItemId;
        }

        public final double getQuantity() {
            return quantity;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WholesalePriceClicked)) {
                return false;
            }
            WholesalePriceClicked that = (WholesalePriceClicked) other;
            if (cartItemId != that.cartItemId) {
                return false;
            }
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            // This matches Double.hashCode, so equal objects keep equal hashes.
            return Double.compare(quantity, that.quantity) == 0;
        }

        @Override
        public int hashCode() {
            // For cartItemId 7 and quantity 1.0, Double.hashCode(1.0) is 1072693248, giving 7 * 31
            // + 1072693248 = 1072693465.
            return Integer.hashCode(cartItemId) * 31 + Double.hashCode(quantity);
        }

        @Override
        public String toString() {
            // A double prints with Java's default formatting, so a quantity of 1 appears as 1.0.
            return "WholesalePriceClicked(cartItemId=" + cartItemId + ", quantity=" + quantity + ")";
        }
    }

    /**
     * Tap on a product row, identified by its cart item id.
     */
    public static final class ProductClicked extends CartListIntent {
        public final int cartItemId;

        public ProductClicked(int cartItemId) {
            super(null);
            this.cartItemId = cartItemId;
        }

        public final int getCartItemId() {
            return cartItemId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProductClicked)) {
                return false;
            }
            ProductClicked that = (ProductClicked) other;
            return cartItemId == that.cartItemId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(cartItemId);
        }

        @Override
        public String toString() {
            return "ProductClicked(cartItemId=" + cartItemId + ")";
        }
    }

    /**
     * Unlike the other product intents, this one is keyed by a long product id instead of an int
     * cart item id, paired with a double quantity.
     */
    public static final class ReturnProductClicked extends CartListIntent {
        public final long productId;
        public final double quantity;

        public ReturnProductClicked(long productId, double quantity) {
            super(null);
            this.productId = productId;
            this.quantity = quantity;
        }

        public final long getProductId() {
            return productId;
        }

        public final double getQuantity() {
            return quantity;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReturnProductClicked)) {
                return false;
            }
            ReturnProductClicked that = (ReturnProductClicked) other;
            // Long ids compare by value. The quantity comparison below runs only when the ids
            // match.
            if (productId != that.productId) {
                return false;
            }
            return Double.compare(quantity, that.quantity) == 0;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high and low 32 bits with XOR, so productId 7 gives 7 while
            // 1L << 32 gives 1. The result is then combined with the quantity hash using 31.
            return Long.hashCode(productId) * 31 + Double.hashCode(quantity);
        }

        @Override
        public String toString() {
            return "ReturnProductClicked(productId=" + productId + ", quantity=" + quantity + ")";
        }
    }

    /**
     * Tap on a company, keyed by company id rather than cart id.
     */
    public static final class CompanyClicked extends CartListIntent {
        public final int companyId;

        public CompanyClicked(int companyId) {
            super(null);
            this.companyId = companyId;
        }

        public final int getCompanyId() {
            return companyId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CompanyClicked)) {
                return false;
            }
            CompanyClicked that = (CompanyClicked) other;
            return companyId == that.companyId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(companyId);
        }

        @Override
        public String toString() {
            return "CompanyClicked(companyId=" + companyId + ")";
        }
    }

    /**
     * A separate class from CompanyClicked with the same field, so a company tap and an
     * achievements tap for the same company are never equal.
     */
    public static final class CompanyAchievementsClicked extends CartListIntent {
        public final int companyId;

        public CompanyAchievementsClicked(int companyId) {
            super(null);
            this.companyId = companyId;
        }

        public final int getCompanyId() {
            return companyId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CompanyAchievementsClicked)) {
                return false;
            }
            CompanyAchievementsClicked that = (CompanyAchievementsClicked) other;
            return companyId == that.companyId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(companyId);
        }

        @Override
        public String toString() {
            return "CompanyAchievementsClicked(companyId=" + companyId + ")";
        }
    }

    /**
     * Carries a cart id, not a company id.
     */
    public static final class OtherCompanyProductsClicked extends CartListIntent {
        public final int cartId;

        public OtherCompanyProductsClicked(int cartId) {
            super(null);
            this.cartId = cartId;
        }

        public final int getCartId() {
            return cartId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OtherCompanyProductsClicked)) {
                return false;
            }
            OtherCompanyProductsClicked that = (OtherCompanyProductsClicked) other;
            return cartId == that.cartId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(cartId);
        }

        @Override
        public String toString() {
            return "OtherCompanyProductsClicked(cartId=" + cartId + ")";
        }
    }

    /**
     * Field-less singleton for the action button of the outdated-price snackbar.
     */
    public static final class OutdatedPriceSnackbarButtonClicked extends CartListIntent {
        public static final OutdatedPriceSnackbarButtonClicked INSTANCE = new OutdatedPriceSnackbarButtonClicked();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OutdatedPriceSnackbarButtonClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1797332680;
        }

        @Override
        public String toString() {
            return "OutdatedPriceSnackbarButtonClicked";
        }
    }

    /**
     * Reports the new visibility of the subscription promo as a boolean, so showing and hiding are
     * two distinct, unequal values.
     */
    public static final class SubscriptionPromoVisibilityChanged extends CartListIntent {
        public final boolean isVisible;

        public SubscriptionPromoVisibilityChanged(boolean isVisible) {
            super(null);
            this.isVisible = isVisible;
        }

        /**
         * Boolean getter named after the field, so callers read isVisible() rather than
         * getIsVisible().
         */
        public final boolean isVisible() {
            return isVisible;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubscriptionPromoVisibilityChanged)) {
                return false;
            }
            SubscriptionPromoVisibilityChanged that = (SubscriptionPromoVisibilityChanged) other;
            return isVisible == that.isVisible;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values
            // never share a hash.
            return Boolean.hashCode(isVisible);
        }

        @Override
        public String toString() {
            return "SubscriptionPromoVisibilityChanged(isVisible=" + isVisible + ")";
        }
    }

    /**
     * Cart-level tap on subscription advantages, keyed by cart id. Its product-level counterpart
     * below uses a cart item id instead.
     */
    public static final class CartUnavailableSubscriptionAdvantagesClicked extends CartListIntent {
        public final int cartId;

        public CartUnavailableSubscriptionAdvantagesClicked(int cartId) {
            super(null);
            this.cartId = cartId;
        }

        public final int getCartId() {
            return cartId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CartUnavailableSubscriptionAdvantagesClicked)) {
                return false;
            }
            CartUnavailableSubscriptionAdvantagesClicked that = (CartUnavailableSubscriptionAdvantagesClicked) other;
            return cartId == that.cartId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(cartId);
        }

        @Override
        public String toString() {
            return "CartUnavailableSubscriptionAdvantagesClicked(cartId=" + cartId + ")";
        }
    }

    /**
     * Product-level variant keyed by cart item id. Because it is a different class, it never
     * equals the cart-level intent, even for the same number.
     */
    public static final class ProductUnavailableSubscriptionAdvantagesClicked extends CartListIntent {
        public final int cartItemId;

        public ProductUnavailableSubscriptionAdvantagesClicked(int cartItemId) {
            super(null);
            this.cartItemId = cartItemId;
        }

        public final int getCartItemId() {
            return cartItemId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProductUnavailableSubscriptionAdvantagesClicked)) {
                return false;
            }
            ProductUnavailableSubscriptionAdvantagesClicked that = (ProductUnavailableSubscriptionAdvantagesClicked) other;
            return cartItemId == that.cartItemId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(cartItemId);
        }

        @Override
        public String toString() {
            return "ProductUnavailableSubscriptionAdvantagesClicked(cartItemId=" + cartItemId + ")";
        }
    }

    /**
     * Wraps an event from a horizontal product block together with the type of the block that
     * raised it. This lets block events travel as cart list intents while still recording their
     * source.
     */
    public static final class HorizontalProductBlockIntentWrapper extends CartListIntent {

        /**
         * Identifies which horizontal product block raised the event. It is part of equality, so
         * the same event from two block types gives two unequal intents.
         */
        public final HorizontalProductBlock.BlockType blockType;

        /**
         * The wrapped block event, exposed through getIntent() rather than a getter named after
         * the field.
         */
        public final ProductEvent productEvent;

        public HorizontalProductBlockIntentWrapper(
                HorizontalProductBlock.BlockType blockType,
                ProductEvent productEvent
        ) {
            super(null);
            // Both references are checked for null at construction. This lets hashCode call
            // blockType.hashCode() and productEvent.hashCode() without null guards.
            Intrinsics.checkNotNullParameter(blockType, "blockType");
            // A null productEvent is reported under the name "intent", the name used by the getter
            // and by toString.
            Intrinsics.checkNotNullParameter(productEvent, "intent");
            this.blockType = blockType;
            this.productEvent = productEvent;
        }

        public final HorizontalProductBlock.BlockType getBlockType() {
            return blockType;
        }

        public final ProductEvent getIntent() {
            return productEvent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HorizontalProductBlockIntentWrapper)) {
                return false;
            }
            HorizontalProductBlockIntentWrapper that = (HorizontalProductBlockIntentWrapper) other;
            if (!Intrinsics.areEqual(blockType, that.blockType)) {
                return false;
            }
            if (!Intrinsics.areEqual(productEvent, that.productEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Mixes the block type and event hashes with the multiplier 31, using the same two
            // fields that equals compares. Equal wrappers therefore hash alike, provided the
            // wrapped types keep their own equals and hashCode consistent.
            return blockType.hashCode() * 31 + productEvent.hashCode();
        }

        @Override
        public String toString() {
            // Labels the event as intent=, matching the getter and the name used in the
            // constructor check.
            return "HorizontalProductBlockIntentWrapper(blockType=" + blockType + ", intent=" + productEvent + ")";
        }
    }

    /**
     * Variant of the wrapper keyed by cart id instead of a block type, so events from the blocks
     * of different carts stay distinct.
     */
    public static final class ComplementaryHorizontalProductBlockIntentWrapper extends CartListIntent {

        /**
         * Holds the value of ProductEvent.$stable. It takes no part in equals, hashCode or
         * toString.
         */
        public static final int PRODUCT_BLOCK_ID = ProductEvent.$stable;

        /**
         * The cart whose block raised the event; equals compares it before the event.
         */
        public final int cartId;

        public final ProductEvent productEvent;

        public ComplementaryHorizontalProductBlockIntentWrapper(
                int cartId,
                ProductEvent productEvent
        ) {
            super(null);
            // Only the event is null-checked, because cartId is a primitive int.
            Intrinsics.checkNotNullParameter(productEvent, "intent");
            this.cartId = cartId;
            this.productEvent = productEvent;
        }

        public final int getCartId() {
            return cartId;
        }

        public final ProductEvent getIntent() {
            return productEvent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ComplementaryHorizontalProductBlockIntentWrapper)) {
                return false;
            }
            ComplementaryHorizontalProductBlockIntentWrapper that = (ComplementaryHorizontalProductBlockIntentWrapper) other;
            if (cartId != that.cartId) {
                return false;
            }
            if (!Intrinsics.areEqual(productEvent, that.productEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same 31-based mix as the block-type wrapper, with Integer.hashCode(cartId),
            // which is the id itself, in place of the block type hash.
            return Integer.hashCode(cartId) * 31 + productEvent.hashCode();
        }

        @Override
        public String toString() {
            return "ComplementaryHorizontalProductBlockIntentWrapper(cartId=" + cartId + ", intent=" + productEvent + ")";
        }
    }

    /**
     * Field-less singleton for a tap on the savings text of the subscription promo.
     */
    public static final class SubscriptionPromoSavingsTextClicked extends CartListIntent {
        public static final SubscriptionPromoSavingsTextClicked INSTANCE = new SubscriptionPromoSavingsTextClicked();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubscriptionPromoSavingsTextClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -455039622;
        }

        @Override
        public String toString() {
            return "SubscriptionPromoSavingsTextClicked";
        }
    }

    /**
     * Field-less singleton for a tap on the subscription promo itself, separate from the
     * savings-text tap.
     */
    public static final class SubscriptionPromoClicked extends CartListIntent {
        public static final SubscriptionPromoClicked INSTANCE = new SubscriptionPromoClicked();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubscriptionPromoClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1023911950;
        }

        @Override
        public String toString() {
            return "SubscriptionPromoClicked";
        }
    }

    /**
     * Field-less singleton for the subscription benefits link, with a fixed hash constant like the
     * others.
     */
    public static final class SubscriptionBenefitsClicked extends CartListIntent {
        public static final SubscriptionBenefitsClicked INSTANCE = new SubscriptionBenefitsClicked();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubscriptionBenefitsClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1398986219;
        }

        @Override
        public String toString() {
            return "SubscriptionBenefitsClicked";
        }
    }

    /**
     * Field-less singleton for the subscription conditions link.
     */
    public static final class SubscriptionConditionsClicked extends CartListIntent {
        public static final SubscriptionConditionsClicked INSTANCE = new SubscriptionConditionsClicked();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubscriptionConditionsClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 358888473;
        }

        @Override
        public String toString() {
            return "SubscriptionConditionsClicked";
        }
    }

    // The cart list view model's intents that the ones above do not name (CartListLegacyViewModel).

    public static final class ProductTooltipClicked extends CartListIntent {
        /**
         * The cart item whose tooltip was tapped.
         */
        public final int cartItemId;

        public ProductTooltipClicked(int cartItemId) {
            super(null);
            this.cartItemId = cartItemId;
        }

        public final int getCartItemId() {
            return this.cartItemId;
        }

        @Override
        public boolean equals(Object other) {
            // Written as a single expression without the identity shortcut used above, with the
            // same outcome. A null argument fails the instanceof test and yields false.
            return other instanceof ProductTooltipClicked && this.cartItemId == ((ProductTooltipClicked) other).cartItemId;
        }

        @Override
        public int hashCode() {
            // Returns the id directly, which equals Integer.hashCode(cartItemId).
            // ProductTooltipClicked(5) and RemoveProductClicked(5) both hash to 5 but stay unequal
            // because equals checks the class.
            return this.cartItemId;
        }

        @Override
        public String toString() {
            return "ProductTooltipClicked(cartItemId=" + this.cartItemId + ")";
        }
    }

    /**
     * Tooltip on the company part of a cart, keyed by cart id rather than company id.
     */
    public static final class CompanyTooltipClicked extends CartListIntent {
        public final int cartId;

        public CompanyTooltipClicked(int cartId) {
            super(null);
            this.cartId = cartId;
        }

        public final int getCartId() {
            return this.cartId;
        }

        @Override
        public boolean equals(Object other) {
            // Equal only to another CompanyTooltipClicked with the same cart id.
            return other instanceof CompanyTooltipClicked && this.cartId == ((CompanyTooltipClicked) other).cartId;
        }

        @Override
        public int hashCode() {
            return this.cartId;
        }

        @Override
        public String toString() {
            return "CompanyTooltipClicked(cartId=" + this.cartId + ")";
        }
    }

    /**
     * Tap on the available quantity of a cart item, keyed by its cart item id.
     */
    public static final class AvailableQuantityClicked extends CartListIntent {
        public final int cartItemId;

        public AvailableQuantityClicked(int cartItemId) {
            super(null);
            this.cartItemId = cartItemId;
        }

        public final int getCartItemId() {
            return this.cartItemId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof AvailableQuantityClicked && this.cartItemId == ((AvailableQuantityClicked) other).cartItemId;
        }

        @Override
        public int hashCode() {
            return this.cartItemId;
        }

        @Override
        public String toString() {
            return "AvailableQuantityClicked(cartItemId=" + this.cartItemId + ")";
        }
    }

    /**
     * Tap on a store link, keyed by company id. It shares the field shape of CompanyClicked but
     * never equals it.
     */
    public static final class StoreLinkClicked extends CartListIntent {
        public final int companyId;

        public StoreLinkClicked(int companyId) {
            super(null);
            this.companyId = companyId;
        }

        public final int getCompanyId() {
            return this.companyId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof StoreLinkClicked && this.companyId == ((StoreLinkClicked) other).companyId;
        }

        @Override
        public int hashCode() {
            return this.companyId;
        }

        @Override
        public String toString() {
            return "StoreLinkClicked(companyId=" + this.companyId + ")";
        }
    }

    /**
     * Field-less singleton for an explicit refresh button. It is a different class from
     * PullToRefreshTriggered, so the two refresh paths stay distinguishable.
     */
    public static final class RefreshButtonPressed extends CartListIntent {
        public static final RefreshButtonPressed INSTANCE = new RefreshButtonPressed();

        @Override
        public boolean equals(Object other) {
            // Uses a type test only. The class is final and has no fields, so any
            // RefreshButtonPressed equals any other, and null gives false.
            return other instanceof RefreshButtonPressed;
        }

        @Override
        public int hashCode() {
            // Derives the hash from the class-name string rather than a literal constant.
            // String.hashCode depends only on the characters, so the value is the same on every
            // call and every run.
            return "RefreshButtonPressed".hashCode();
        }

        @Override
        public String toString() {
            return "RefreshButtonPressed";
        }
    }

    /**
     * Field-less singleton marking that a login finished. It carries no account or result data.
     */
    public static final class LoginCompleted extends CartListIntent {
        public static final LoginCompleted INSTANCE = new LoginCompleted();

        @Override
        public boolean equals(Object other) {
            return other instanceof LoginCompleted;
        }

        @Override
        public int hashCode() {
            return "LoginCompleted".hashCode();
        }

        @Override
        public String toString() {
            return "LoginCompleted";
        }
    }

    /**
     * Field-less singleton for the help button.
     */
    public static final class HelpButtonClicked extends CartListIntent {
        public static final HelpButtonClicked INSTANCE = new HelpButtonClicked();

        @Override
        public boolean equals(Object other) {
            return other instanceof HelpButtonClicked;
        }

        @Override
        public int hashCode() {
            return "HelpButtonClicked".hashCode();
        }

        @Override
        public String toString() {
            return "HelpButtonClicked";
        }
    }

    /**
     * Field-less singleton for a tap on favorites. Its equals, hashCode and toString follow the
     * same pattern as the other singletons in this group.
     */
    public static final class FavoritesClicked extends CartListIntent {
        public static final FavoritesClicked INSTANCE = new FavoritesClicked();

        @Override
        public boolean equals(Object other) {
            return other instanceof FavoritesClicked;
        }

        @Override
        public int hashCode() {
            return "FavoritesClicked".hashCode();
        }

        @Override
        public String toString() {
            return "FavoritesClicked";
        }
    }
}
