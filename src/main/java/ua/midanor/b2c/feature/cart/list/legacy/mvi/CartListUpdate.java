/*
 * Defines the closed set of updates applied to cart list state. They cover loading, refresh,
 * screen-open and error signals, the loaded basket data, notification count and subscription
 * banner state, per-item and per-cart processing markers, wrapped product block events, the start
 * of a scroll, the cart list contents and its uid, the recommendations row, and a checkout result.
 * Each variant is a final nested class with final fields set once in its constructor, and
 * overrides equals, hashCode and toString by value. Payload-free variants expose a shared INSTANCE
 * and return a constant hash. Variants with one field reuse that field's hash, and two-field ones
 * combine them as first * 31 + second. Null reference payloads are rejected at construction
 * everywhere except the two variants that compare their field with java.util.Objects.
 */
package ua.midanor.b2c.feature.cart.list.legacy.mvi;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.horizontal.product.block.mvi.BlockEvent;

import unnamed.BasketModel;
import unnamed.HorizontalProductBlock;
import unnamed.QuantityChangeJob;

public interface CartListUpdate {

    /**
     * Payload-free signal: equals checks only the type and hashCode is fixed, so any
     * LoadingStarted equals any other and INSTANCE can stand for all of them.
     */
    public final class LoadingStarted implements CartListUpdate {

        public static final LoadingStarted INSTANCE = new LoadingStarted();

        @Override
        public boolean equals(Object obj) {
            // Identity fast path; the instanceof test below would give the same answer for the
            // same object.
            if (this == obj) {
                return true;
            }
            return obj instanceof LoadingStarted;
        }

        @Override
        public int hashCode() {
            return -272905819;
        }

        @Override
        public String toString() {
            return "LoadingStarted";
        }
    }

    /**
     * Carries the refreshing flag as given; Boolean.hashCode yields 1231 for true and 1237 for
     * false, so the only two possible values hash differently.
     */
    public final class RefreshingStateUpdated implements CartListUpdate {

        public final boolean isRefreshing;

        public RefreshingStateUpdated(boolean isRefreshing) {
            this.isRefreshing = isRefreshing;
        }

        public final boolean isRefreshing() {
            return isRefreshing;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RefreshingStateUpdated)) {
                return false;
            }
            RefreshingStateUpdated refreshingStateUpdated = (RefreshingStateUpdated) obj;
            return this.isRefreshing == refreshingStateUpdated.isRefreshing;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isRefreshing);
        }

        @Override
        public String toString() {
            return "RefreshingStateUpdated(isRefreshing=" + this.isRefreshing + ")";
        }
    }

    /**
     * Screen opened or closed flag; two updates are equal exactly when their flags match, so there
     * are only two distinct values of this type.
     */
    public final class ScreenOpeningStateChanged implements CartListUpdate {

        public final boolean isScreenOpened;

        public ScreenOpeningStateChanged(boolean isScreenOpened) {
            this.isScreenOpened = isScreenOpened;
        }

        public final boolean isScreenOpened() {
            return isScreenOpened;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScreenOpeningStateChanged)) {
                return false;
            }
            ScreenOpeningStateChanged screenOpeningStateChanged = (ScreenOpeningStateChanged) obj;
            return this.isScreenOpened == screenOpeningStateChanged.isScreenOpened;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isScreenOpened);
        }

        @Override
        public String toString() {
            return "ScreenOpeningStateChanged(isScreenOpened=" + this.isScreenOpened + ")";
        }
    }

    /**
     * Error signal that keeps no cause or message, so every ErrorReceived looks the same to equals
     * and to anything that compares updates.
     */
    public final class ErrorReceived implements CartListUpdate {

        public static final ErrorReceived INSTANCE = new ErrorReceived();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ErrorReceived;
        }

        @Override
        public int hashCode() {
            return 1833265673;
        }

        @Override
        public String toString() {
            return "ErrorReceived";
        }
    }

    /**
     * Carries the whole BasketModel; equality and hash defer to BasketModel, so whether two
     * separately loaded baskets make equal updates depends on that class's own equals.
     */
    public final class CartListDataStateUpdated implements CartListUpdate {

        public final BasketModel dataState;

        public CartListDataStateUpdated(BasketModel dataState) {
            // Rejects null here, so getDataState, equals and hashCode can dereference the field
            // later without a check.
            Intrinsics.checkNotNullParameter(dataState, "dataState");
            this.dataState = dataState;
        }

        public final BasketModel getDataState() {
            return dataState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CartListDataStateUpdated)) {
                return false;
            }
            CartListDataStateUpdated cartListDataStateUpdated = (CartListDataStateUpdated) obj;
            return Intrinsics.areEqual(this.dataState, cartListDataStateUpdated.dataState);
        }

        @Override
        public int hashCode() {
            return this.dataState.hashCode();
        }

        @Override
        public String toString() {
            return "CartListDataStateUpdated(dataState=" + this.dataState + ")";
        }
    }

    /**
     * Visibility flag for the pinned saving message; like the other boolean updates it hashes to
     * 1231 or 1237 and is equal only to an update with the same flag.
     */
    public final class PinnedSavingMessageVisibilityUpdated implements CartListUpdate {

        public final boolean isVisible;

        public PinnedSavingMessageVisibilityUpdated(boolean isVisible) {
            this.isVisible = isVisible;
        }

        public final boolean isVisible() {
            return isVisible;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PinnedSavingMessageVisibilityUpdated)) {
                return false;
            }
            PinnedSavingMessageVisibilityUpdated pinnedSavingMessageVisibilityUpdated = (PinnedSavingMessageVisibilityUpdated) obj;
            return this.isVisible == pinnedSavingMessageVisibilityUpdated.isVisible;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isVisible);
        }

        @Override
        public String toString() {
            return "PinnedSavingMessageVisibilityUpdated(isVisible=" + this.isVisible + ")";
        }
    }

    /**
     * Count is a raw int with no range check, so zero or negative values pass through unchanged;
     * its hash is the count itself, for example 3 hashes to 3.
     */
    public final class NotificationsCountUpdated implements CartListUpdate {

        public final int count;

        public NotificationsCountUpdated(int count) {
            this.count = count;
        }

        public final int getCount() {
            return count;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotificationsCountUpdated)) {
                return false;
            }
            NotificationsCountUpdated notificationsCountUpdated = (NotificationsCountUpdated) obj;
            return this.count == notificationsCountUpdated.count;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.count);
        }

        @Override
        public String toString() {
            return "NotificationsCountUpdated(count=" + this.count + ")";
        }
    }

    /**
     * Loading flag for the subscription banner; it is a different type from
     * SubscriptionBannerHidden, so hiding the banner is a separate update rather than a flag value
     * here.
     */
    public final class SubscriptionBannerLoadingUpdated implements CartListUpdate {

        public final boolean isLoading;

        public SubscriptionBannerLoadingUpdated(boolean isLoading) {
            this.isLoading = isLoading;
        }

        public final boolean isLoading() {
            return isLoading;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscriptionBannerLoadingUpdated)) {
                return false;
            }
            SubscriptionBannerLoadingUpdated subscriptionBannerLoadingUpdated = (SubscriptionBannerLoadingUpdated) obj;
            return this.isLoading == subscriptionBannerLoadingUpdated.isLoading;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isLoading);
        }

        @Override
        public String toString() {
            return "SubscriptionBannerLoadingUpdated(isLoading=" + this.isLoading + ")";
        }
    }

    /**
     * Payload-free signal sharing INSTANCE; the fixed hash keeps every instance equal and hashing
     * alike.
     */
    public final class SubscriptionBannerHidden implements CartListUpdate {

        public static final SubscriptionBannerHidden INSTANCE = new SubscriptionBannerHidden();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof SubscriptionBannerHidden;
        }

        @Override
        public int hashCode() {
            return 571199411;
        }

        @Override
        public String toString() {
            return "SubscriptionBannerHidden";
        }
    }

    /**
     * Expanded or collapsed flag for the subscription banner, compared and hashed like the other
     * boolean updates.
     */
    public final class SubscriptionBannerExpandedStateChanged implements CartListUpdate {

        public final boolean isExpanded;

        public SubscriptionBannerExpandedStateChanged(boolean isExpanded) {
            this.isExpanded = isExpanded;
        }

        public final boolean isExpanded() {
            return isExpanded;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscriptionBannerExpandedStateChanged)) {
                return false;
            }
            SubscriptionBannerExpandedStateChanged subscriptionBannerExpandedStateChanged = (SubscriptionBannerExpandedStateChanged) obj;
            return this.isExpanded == subscriptionBannerExpandedStateChanged.isExpanded;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isExpanded);
        }

        @Override
        public String toString() {
            return "SubscriptionBannerExpandedStateChanged(isExpanded=" + this.isExpanded + ")";
        }
    }

    /**
     * Keyed by cartItemId; ProcessingProductRemoved and ProcessingProductAdded have the same
     * shape, and only the class tells them apart, because equals requires the same type. For
     * example, ProcessingProductAdded(5) never equals ProcessingProductRemoved(5), although both
     * hash to 5.
     */
    public final class ProcessingProductRemoved implements CartListUpdate {

        public final int cartItemId;

        public ProcessingProductRemoved(int cartItemId) {
            this.cartItemId = cartItemId;
        }

        public final int getCartItemId() {
            return cartItemId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProcessingProductRemoved)) {
                return false;
            }
            ProcessingProductRemoved processingProductRemoved = (ProcessingProductRemoved) obj;
            return this.cartItemId == processingProductRemoved.cartItemId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.cartItemId);
        }

        @Override
        public String toString() {
            return "ProcessingProductRemoved(cartItemId=" + this.cartItemId + ")";
        }
    }

    /**
     * Added counterpart of ProcessingProductRemoved, with the same int key and the same equality
     * rules.
     */
    public final class ProcessingProductAdded implements CartListUpdate {

        public final int cartItemId;

        public ProcessingProductAdded(int cartItemId) {
            this.cartItemId = cartItemId;
        }

        public final int getCartItemId() {
            return cartItemId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProcessingProductAdded)) {
                return false;
            }
            ProcessingProductAdded processingProductAdded = (ProcessingProductAdded) obj;
            return this.cartItemId == processingProductAdded.cartItemId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.cartItemId);
        }

        @Override
        public String toString() {
            return "ProcessingProductAdded(cartItemId=" + this.cartItemId + ")";
        }
    }

    /**
     * Pairs an item id with a QuantityChangeJob; equality needs both to match, so two updates for
     * the same item that carry different jobs are distinct values.
     */
    public final class ProcessingProductQuantityAdded implements CartListUpdate {

        public final int cartItemId;
        public final QuantityChangeJob job;

        public ProcessingProductQuantityAdded(int cartItemId, QuantityChangeJob job) {
            // Only the job is null-checked, because the id is a primitive and cannot be null.
            Intrinsics.checkNotNullParameter(job, "job");
            this.cartItemId = cartItemId;
            this.job = job;
        }

        public final int getCartItemId() {
            return cartItemId;
        }

        public final QuantityChangeJob getJob() {
            return job;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProcessingProductQuantityAdded)) {
                return false;
            }
            ProcessingProductQuantityAdded processingProductQuantityAdded = (ProcessingProductQuantityAdded) obj;
            return this.cartItemId == processingProductQuantityAdded.cartItemId &&
                    Intrinsics.areEqual(this.job, processingProductQuantityAdded.job);
        }

        @Override
        public int hashCode() {
            // Example: cartItemId 3 with a job whose hash is 10 gives 3 * 31 + 10 = 103.
            return (Integer.hashCode(this.cartItemId) * 31) + this.job.hashCode();
        }

        @Override
        public String toString() {
            return "ProcessingProductQuantityAdded(cartItemId=" + this.cartItemId + ", job=" + this.job + ")";
        }
    }

    /**
     * Unlike ProcessingProductQuantityAdded, it carries only the item id and no job, so its
     * equality and hash depend on that int alone.
     */
    public final class ProcessingProductQuantityRemoved implements CartListUpdate {

        public final int cartItemId;

        public ProcessingProductQuantityRemoved(int cartItemId) {
            this.cartItemId = cartItemId;
        }

        public final int getCartItemId() {
            return cartItemId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProcessingProductQuantityRemoved)) {
                return false;
            }
            ProcessingProductQuantityRemoved processingProductQuantityRemoved = (ProcessingProductQuantityRemoved) obj;
            return this.cartItemId == processingProductQuantityRemoved.cartItemId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.cartItemId);
        }

        @Override
        public String toString() {
            return "ProcessingProductQuantityRemoved(cartItemId=" + this.cartItemId + ")";
        }
    }

    /**
     * Cart-level marker keyed by cartId instead of cartItemId; its equality and hash are just the
     * int.
     */
    public final class ProcessingCartRemoved implements CartListUpdate {

        public final int cartId;

        public ProcessingCartRemoved(int cartId) {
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
            if (!(obj instanceof ProcessingCartRemoved)) {
                return false;
            }
            ProcessingCartRemoved processingCartRemoved = (ProcessingCartRemoved) obj;
            return this.cartId == processingCartRemoved.cartId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.cartId);
        }

        @Override
        public String toString() {
            return "ProcessingCartRemoved(cartId=" + this.cartId + ")";
        }
    }

    /**
     * Added counterpart of ProcessingCartRemoved; the two are unequal even with the same cartId
     * because equals checks the type.
     */
    public final class ProcessingCartAdded implements CartListUpdate {

        public final int cartId;

        public ProcessingCartAdded(int cartId) {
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
            if (!(obj instanceof ProcessingCartAdded)) {
                return false;
            }
            ProcessingCartAdded processingCartAdded = (ProcessingCartAdded) obj;
            return this.cartId == processingCartAdded.cartId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.cartId);
        }

        @Override
        public String toString() {
            return "ProcessingCartAdded(cartId=" + this.cartId + ")";
        }
    }

    /**
     * Marks complementary products as loading for one cart id, so loading for two different carts
     * produces two unequal updates.
     */
    public final class ComplementaryProductsLoadingStarted implements CartListUpdate {

        public final int cartId;

        public ComplementaryProductsLoadingStarted(int cartId) {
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
            if (!(obj instanceof ComplementaryProductsLoadingStarted)) {
                return false;
            }
            ComplementaryProductsLoadingStarted complementaryProductsLoadingStarted = (ComplementaryProductsLoadingStarted) obj;
            return this.cartId == complementaryProductsLoadingStarted.cartId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.cartId);
        }

        @Override
        public String toString() {
            return "ComplementaryProductsLoadingStarted(cartId=" + this.cartId + ")";
        }
    }

    /**
     * Wraps a BlockEvent with no cart id; equality, hash and toString come from the event alone.
     */
    public final class ViewedHorizontalProductBlockMessageWrapper implements CartListUpdate {

        /**
         * Takes BlockEvent.$stable as its STABILITY value, the same value the complementary
         * wrapper uses.
         */
        public static final int STABILITY = BlockEvent.$stable;
        public final BlockEvent message;

        public ViewedHorizontalProductBlockMessageWrapper(BlockEvent message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final BlockEvent getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewedHorizontalProductBlockMessageWrapper)) {
                return false;
            }
            ViewedHorizontalProductBlockMessageWrapper viewedHorizontalProductBlockMessageWrapper = (ViewedHorizontalProductBlockMessageWrapper) obj;
            return Intrinsics.areEqual(this.message, viewedHorizontalProductBlockMessageWrapper.message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "ViewedHorizontalProductBlockMessageWrapper(message=" + this.message + ")";
        }
    }

    /**
     * Wraps the same BlockEvent type as the viewed wrapper but pairs it with a cart id, so one
     * event reported for two carts produces two unequal updates.
     */
    public final class ComplementaryHorizontalProductBlockMessageWrapper implements CartListUpdate {

        public static final int STABILITY = BlockEvent.$stable;
        public final int cartId;
        public final BlockEvent message;

        public ComplementaryHorizontalProductBlockMessageWrapper(int cartId, BlockEvent message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.cartId = cartId;
            this.message = message;
        }

        public final int getCartId() {
            return cartId;
        }

        public final BlockEvent getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ComplementaryHorizontalProductBlockMessageWrapper)) {
                return false;
            }
            ComplementaryHorizontalProductBlockMessageWrapper complementaryHorizontalProductBlockMessageWrapper = (ComplementaryHorizontalProductBlockMessageWrapper) obj;
            return this.cartId == complementaryHorizontalProductBlockMessageWrapper.cartId &&
                    Intrinsics.areEqual(this.message, complementaryHorizontalProductBlockMessageWrapper.message);
        }

        @Override
        public int hashCode() {
            // Example: cartId 2 with a message whose hash is 7 gives 2 * 31 + 7 = 69.
            return (Integer.hashCode(this.cartId) * 31) + this.message.hashCode();
        }

        @Override
        public String toString() {
            return "ComplementaryHorizontalProductBlockMessageWrapper(cartId=" + this.cartId + ", message=" + this.message + ")";
        }
    }

    /**
     * Payload-free signal; equals checks only the type and the hash is fixed, so INSTANCE
     * represents every ScrollToCartStarted.
     */
    public final class ScrollToCartStarted implements CartListUpdate {

        public static final ScrollToCartStarted INSTANCE = new ScrollToCartStarted();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ScrollToCartStarted;
        }

        @Override
        public int hashCode() {
            return -1869170695;
        }

        @Override
        public String toString() {
            return "ScrollToCartStarted";
        }
    }

    /**
     * Uses a raw List, so the compiler does not check the element type; equality defers to the
     * list's equals, which under the List contract compares elements in order, so the same items
     * in another order make a different update.
     */
    public final class CartListUpdated implements CartListUpdate {

        public final List cartList;

        public CartListUpdated(List cartList) {
            // Rejects a null list, but an empty list is accepted and compares equal to any other
            // empty list.
            Intrinsics.checkNotNullParameter(cartList, "cartList");
            this.cartList = cartList;
        }

        public final List getCartList() {
            return cartList;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CartListUpdated)) {
                return false;
            }
            CartListUpdated cartListUpdated = (CartListUpdated) obj;
            return Intrinsics.areEqual(this.cartList, cartListUpdated.cartList);
        }

        @Override
        public int hashCode() {
            return this.cartList.hashCode();
        }

        @Override
        public String toString() {
            return "CartListUpdated(cartList=" + this.cartList + ")";
        }
    }

    /**
     * Carries the list uid as a non-null string; an empty string is accepted, and equality is
     * plain string equality.
     */
    public final class ListUidUpdated implements CartListUpdate {

        public final String listUid;

        public ListUidUpdated(String listUid) {
            Intrinsics.checkNotNullParameter(listUid, "listUid");
            this.listUid = listUid;
        }

        public final String getListUid() {
            return listUid;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListUidUpdated)) {
                return false;
            }
            ListUidUpdated listUidUpdated = (ListUidUpdated) obj;
            return Intrinsics.areEqual(this.listUid, listUidUpdated.listUid);
        }

        @Override
        public int hashCode() {
            return this.listUid.hashCode();
        }

        @Override
        public String toString() {
            return "ListUidUpdated(listUid=" + this.listUid + ")";
        }
    }

    /** The recommendations row under the cart, as its delegate made it (null: none). */
    public final class RecommendationsBlockUpdated implements CartListUpdate {
        /**
         * Not null-checked, unlike most fields here.
         */
        public final HorizontalProductBlock block;

        public RecommendationsBlockUpdated(HorizontalProductBlock block) {
            this.block = block;
        }

        public final HorizontalProductBlock getBlock() {
            return this.block;
        }

        @Override
        public boolean equals(Object other) {
            // Objects.equals treats two null blocks as equal, and the instanceof test also rejects
            // a null argument, so no identity shortcut is needed.
            return other instanceof RecommendationsBlockUpdated && java.util.Objects.equals(this.block, ((RecommendationsBlockUpdated) other).block);
        }

        @Override
        public int hashCode() {
            // Objects.hashCode returns 0 for a null block, so the "none" update still hashes
            // consistently with equals.
            return java.util.Objects.hashCode(this.block);
        }

        @Override
        public String toString() {
            // A null block prints as "RecommendationsBlockUpdated(block=null)".
            return "RecommendationsBlockUpdated(block=" + this.block + ")";
        }
    }

    /** The checkout's result, as the checkout screen gave it. */
    public final class CheckoutResultUpdated implements CartListUpdate {
        /**
         * Typed as Object and not null-checked, so any result, including null, is stored as given.
         */
        public final Object result;

        public CheckoutResultUpdated(Object result) {
            this.result = result;
        }

        public final Object getResult() {
            return this.result;
        }

        @Override
        public boolean equals(Object other) {
            // Equality defers to the result's own equals through Objects.equals, which also makes
            // two null results equal.
            return other instanceof CheckoutResultUpdated && java.util.Objects.equals(this.result, ((CheckoutResultUpdated) other).result);
        }

        @Override
        public int hashCode() {
            // A null result hashes to 0, which matches two null results comparing equal.
            return java.util.Objects.hashCode(this.result);
        }

        @Override
        public String toString() {
            return "CheckoutResultUpdated(result=" + this.result + ")";
        }
    }
}
