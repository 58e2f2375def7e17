/*
 * Models two kinds of client event under one abstract base: AuthorizationStateChanged, which
 * carries no data, and ProductReviewCreated, which carries a product id. Both subclasses define
 * value equality, so events compare by type and payload rather than by identity.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ClientEvent {
   public static final int DEFAULT_VALUE = 0;

   public ClientEvent() {
   }

   /**
    * The marker overload lets the nested subclasses chain to the no-arg constructor; they always
    * pass null, and the marker is never read.
    */
   public ClientEvent(DefaultConstructorMarker $constructor_marker) {
      this();
   }

   public static final class AuthorizationStateChanged extends ClientEvent {
      public static final AuthorizationStateChanged INSTANCE = new AuthorizationStateChanged();

      public AuthorizationStateChanged() {
         super((DefaultConstructorMarker) null);
      }

      @Override
      public boolean equals(Object other) {
         boolean result;
         if (this == other) {
            result = true;
         } else if (!(other instanceof AuthorizationStateChanged)) {
            result = false;
         } else {
            result = true;
         }

         return result;
      }

      @Override
      public int hashCode() {
         return 1995017890;
      }

      @Override
      public String toString() {
         return "AuthorizationStateChanged";
      }
   }

   public static final class ProductReviewCreated extends ClientEvent {
      public final long productId;

      public ProductReviewCreated(long productId) {
         super((DefaultConstructorMarker) null);
         this.productId = productId;
      }

      public final long getProductId() {
         return this.productId;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ProductReviewCreated)) {
            return false;
         } else {
            ProductReviewCreated that = (ProductReviewCreated) other;
            return this.productId == that.productId;
         }
      }

      @Override
      public int hashCode() {
         return Long.hashCode(this.productId);
      }

      @Override
      public String toString() {
         return "ProductReviewCreated(productId=" + this.productId + ")";
      }
   }
}
