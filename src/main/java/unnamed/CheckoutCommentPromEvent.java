/*
 * Immutable value holding a non-null comment and an integer cart id, exposed through final fields
 * and getters; equality, hashing and the text form all use both fields, so two instances with the
 * same comment and cart id are interchangeable as map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutCommentPromEvent implements OpinionHandler {
    public final String comment;
    public final int cartId;

    public CheckoutCommentPromEvent(String comment, int cartId) {
        // Rejecting null here is what lets hashCode call comment.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.comment = comment;
        this.cartId = cartId;
    }

    public final int getCartId() {
        return this.cartId;
    }

    public final String getComment() {
        return this.comment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutCommentPromEvent)) {
            return false;
        }
        CheckoutCommentPromEvent checkoutCommentPromEvent = (CheckoutCommentPromEvent) obj;
        if (!Intrinsics.areEqual(this.comment, checkoutCommentPromEvent.comment)) {
            return false;
        }
        return this.cartId == checkoutCommentPromEvent.cartId;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the comment's hash plus the cart id, since Integer.hashCode returns
        // its argument; for cartId 5 and comment hash h this gives 31*h + 5.
        return Integer.hashCode(this.cartId) + (this.comment.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "CheckoutCommentPromEvent(comment=" + this.comment + ", cartId=" + this.cartId + ")";
    }
}
