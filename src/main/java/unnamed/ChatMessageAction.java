/*
 * Chat message actions, each a ChatRoomAction, as five nested final subclasses of
 * ChatMessageAction: ExpandOrderClicked, MediaContextClicked, OrderContextClicked,
 * ProductContextActionButtonClicked and ProductContextClicked. Each holds a non-null messageId,
 * and three add an order or product id plus an isPinnedContext flag. equals, hashCode and toString
 * use exactly those fields. Because equals tests the exact subclass, actions of different
 * subclasses are never equal, even with identical values.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatMessageAction implements ChatRoomAction {
   public ChatMessageAction() {
   }

   /**
    * Every subclass calls this overload with null; it only delegates to the no-argument
    * constructor.
    */
   public ChatMessageAction(DefaultConstructorMarker marker) {
      this();
   }

   public static final class ExpandOrderClicked extends ChatMessageAction {
      public final String messageId;

      public ExpandOrderClicked(String messageId) {
         super(null);
         // A null messageId is rejected with an exception before the field is set, so getMessageId
         // never returns null.
         Intrinsics.checkNotNullParameter(messageId, "messageId");
         this.messageId = messageId;
      }

      public final String getMessageId() {
         return this.messageId;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof ChatMessageAction.ExpandOrderClicked)) {
            return false;
         } else {
            ChatMessageAction.ExpandOrderClicked other = (ChatMessageAction.ExpandOrderClicked)o;
            // Equal only to another ExpandOrderClicked with an equal messageId.
            return Intrinsics.areEqual(this.messageId, other.messageId);
         }
      }

      @Override
      public int hashCode() {
         // The hash is the id's own hash, matching equals, which compares only messageId.
         return this.messageId.hashCode();
      }

      @Override
      public String toString() {
         return "ExpandOrderClicked(messageId=" + this.messageId + ")";
      }
   }

   public static final class MediaContextClicked extends ChatMessageAction {
      public final String messageId;

      public MediaContextClicked(String messageId) {
         super(null);
         Intrinsics.checkNotNullParameter(messageId, "messageId");
         this.messageId = messageId;
      }

      public final String getMessageId() {
         return this.messageId;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof ChatMessageAction.MediaContextClicked)) {
            return false;
         } else {
            ChatMessageAction.MediaContextClicked other = (ChatMessageAction.MediaContextClicked)o;
            return Intrinsics.areEqual(this.messageId, other.messageId);
         }
      }

      @Override
      public int hashCode() {
         return this.messageId.hashCode();
      }

      @Override
      public String toString() {
         return "MediaContextClicked(messageId=" + this.messageId + ")";
      }
   }

   public static final class OrderContextClicked extends ChatMessageAction {
      public final String messageId;
      public final String orderId;
      /**
       * There is no getter for this flag; callers read the public field.
       */
      public final boolean isPinnedContext;

      /**
       * Kotlin default-argument entry: bit 4 of mask marks isPinnedContext as omitted, so mask 4
       * gives false whatever was passed, while mask 0 keeps the given flag.
       */
      public OrderContextClicked(String messageId, String orderId, boolean isPinnedContext, int mask, DefaultConstructorMarker marker) {
         this(messageId, orderId, (mask & 4) != 0 ? false : isPinnedContext);
      }

      public OrderContextClicked(String messageId, String orderId, boolean isPinnedContext) {
         super(null);
         Intrinsics.checkNotNullParameter(messageId, "messageId");
         Intrinsics.checkNotNullParameter(orderId, "orderId");
         this.messageId = messageId;
         this.orderId = orderId;
         this.isPinnedContext = isPinnedContext;
      }

      public final String getMessageId() {
         return this.messageId;
      }

      public final String getOrderId() {
         return this.orderId;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof ChatMessageAction.OrderContextClicked)) {
            return false;
         } else {
            ChatMessageAction.OrderContextClicked other = (ChatMessageAction.OrderContextClicked)o;
            // Fields are compared in declaration order (messageId, orderId, then the flag), and
            // the first mismatch returns false.
            if (!Intrinsics.areEqual(this.messageId, other.messageId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.orderId, other.orderId)) {
               return false;
            } else {
               return this.isPinnedContext == other.isPinnedContext;
            }
         }
      }

      @Override
      public int hashCode() {
         // Combines with multiplier 31, and Boolean.hashCode gives 1231 for true and 1237 for
         // false; id hashes 1 and 2 with the flag true give (1 * 31 + 2) * 31 + 1231 = 2254. Int
         // overflow wraps silently.
         return ((this.messageId.hashCode() * 31 + this.orderId.hashCode()) * 31) + Boolean.hashCode(this.isPinnedContext);
      }

      @Override
      public String toString() {
         return "OrderContextClicked(messageId=" + this.messageId + ", orderId=" + this.orderId + ", isPinnedContext=" + this.isPinnedContext + ")";
      }
   }

   public static final class ProductContextActionButtonClicked extends ChatMessageAction {
      public final String messageId;
      public final String productId;
      public final boolean isPinnedContext;

      /**
       * Same mask rule as OrderContextClicked: mask bit 4 forces isPinnedContext to false.
       */
      public ProductContextActionButtonClicked(String messageId, String productId, boolean isPinnedContext, int mask, DefaultConstructorMarker marker) {
         this(messageId, productId, (mask & 4) != 0 ? false : isPinnedContext);
      }

      public ProductContextActionButtonClicked(String messageId, String productId, boolean isPinnedContext) {
         super(null);
         Intrinsics.checkNotNullParameter(messageId, "messageId");
         Intrinsics.checkNotNullParameter(productId, "productId");
         this.messageId = messageId;
         this.productId = productId;
         this.isPinnedContext = isPinnedContext;
      }

      public final String getMessageId() {
         return this.messageId;
      }

      public final String getProductId() {
         return this.productId;
      }

      /**
       * The only subclass with a getter for the flag; OrderContextClicked and
       * ProductContextClicked expose just the public field.
       */
      public final boolean isPinnedContext() {
         return this.isPinnedContext;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof ChatMessageAction.ProductContextActionButtonClicked)) {
            return false;
         } else {
            // Same fields as ProductContextClicked, yet this instanceof check means instances of
            // the two classes never compare equal.
            ChatMessageAction.ProductContextActionButtonClicked other = (ChatMessageAction.ProductContextActionButtonClicked)o;
            if (!Intrinsics.areEqual(this.messageId, other.messageId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.productId, other.productId)) {
               return false;
            } else {
               return this.isPinnedContext == other.isPinnedContext;
            }
         }
      }

      @Override
      public int hashCode() {
         return ((this.messageId.hashCode() * 31 + this.productId.hashCode()) * 31) + Boolean.hashCode(this.isPinnedContext);
      }

      @Override
      public String toString() {
         return "ProductContextActionButtonClicked(messageId=" + this.messageId + ", productId=" + this.productId + ", isPinnedContext=" + this.isPinnedContext + ")";
      }
   }

   public static final class ProductContextClicked extends ChatMessageAction {
      public final String messageId;
      public final String productId;
      public final boolean isPinnedContext;

      /**
       * Mask bit 4 forces isPinnedContext to false, as in the other two three-field actions.
       */
      public ProductContextClicked(String messageId, String productId, boolean isPinnedContext, int mask, DefaultConstructorMarker marker) {
         this(messageId, productId, (mask & 4) != 0 ? false : isPinnedContext);
      }

      public ProductContextClicked(String messageId, String productId, boolean isPinnedContext) {
         super(null);
         Intrinsics.checkNotNullParameter(messageId, "messageId");
         Intrinsics.checkNotNullParameter(productId, "productId");
         this.messageId = messageId;
         this.productId = productId;
         this.isPinnedContext = isPinnedContext;
      }

      public final String getMessageId() {
         return this.messageId;
      }

      public final String getProductId() {
         return this.productId;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof ChatMessageAction.ProductContextClicked)) {
            return false;
         } else {
            ChatMessageAction.ProductContextClicked other = (ChatMessageAction.ProductContextClicked)o;
            if (!Intrinsics.areEqual(this.messageId, other.messageId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.productId, other.productId)) {
               return false;
            } else {
               return this.isPinnedContext == other.isPinnedContext;
            }
         }
      }

      @Override
      public int hashCode() {
         // Same formula as the other three-field actions, so equal field values in different
         // classes give equal hashes even though equals is false between them.
         return ((this.messageId.hashCode() * 31 + this.productId.hashCode()) * 31) + Boolean.hashCode(this.isPinnedContext);
      }

      @Override
      public String toString() {
         return "ProductContextClicked(messageId=" + this.messageId + ", productId=" + this.productId + ", isPinnedContext=" + this.isPinnedContext + ")";
      }
   }
}
