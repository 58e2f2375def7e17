/*
 * Turns order-screen actions into analytics events and sends each one through the injected
 * Analytics2. Most methods forward a singleton event or wrap ids and sources in a new event.
 * trackOrderCancel is the one that first assembles a full OrderAnalyticsData through
 * createOrderEvent, flattening the products, currency and totals with defaults for missing values.
 * The two repeat-flow methods emit only for orders paid in parts. No state is kept besides the
 * analytics reference, so calls may come in any order.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.order.delegate.OrderExecutorContext;
import ua.midanor.b2c.component.order.domain.model.OrderBaseDomainModel;
import ua.midanor.b2c.component.order.domain.model.OrderBasePaymentDomainModel;
import ua.midanor.b2c.component.order.domain.model.OrderPaymentType;
import ua.midanor.b2c.component.order.domain.model.exception.OrderBaseDelivery;
import ua.midanor.b2c.core.delivery.PostalType;
import ua.midanor.b2c.core.moneybox.domain.OrderProduct;
import ua.midanor.b2c.library.analytics.event.ClickPayPartsRepeatOrder;
import ua.midanor.b2c.library.analytics.event.ClickPayPartsRepeatPayment;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct;
import ua.midanor.b2c.library.analytics.event.param.OrderCancelSource;
import ua.midanor.b2c.library.analytics.event.param.ReorderSource;

public class OrderAnalyticsTracker implements OrderAnalytics {
   public final Analytics2 analytics;

   public OrderAnalyticsTracker(Analytics2 analytics) {
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      this.analytics = analytics;
   }

   public final Analytics2 getAnalytics() {
      return this.analytics;
   }

   /**
    * Builds one AnalyticsProduct per order product plus the order-level totals; a null price,
    * currency or total becomes 0.0, an empty string or 0.0F rather than failing.
    */
   public final OrderAnalyticsData createOrderEvent(OrderBaseDomainModel order, AnalyticsListName analyticsListName) {
      Iterable products = (Iterable) order.getProducts();
      // Presizes the list to the product count when products is a collection, and otherwise to 10.
      int capacity = CollectionsKt.collectionSizeOrDefault(products, 10);
      ArrayList items = new ArrayList<>(capacity);
      for (OrderProduct product : (Iterable<OrderProduct>) products) {
         long productId = product.getProductId();
         String name = product.getName();
         Double price = product.getPrice();
         // A product with no price reports 0.0, so analytics cannot tell it apart from a free
         // item.
         double itemPrice = price != null ? price.doubleValue() : 0.0;
         // Falls back to the current price when there is no discounted price
         Double basePrice = product.getDiscountedPrice();
         double itemBasePrice;
         // For example, discounted 80.0 with price 100.0 gives 80.0, discounted null with price
         // 100.0 gives 100.0, and both null gives 0.0.
         if (basePrice == null && (basePrice = product.getPrice()) == null) {
            itemBasePrice = 0.0;
         } else {
            itemBasePrice = basePrice;
         }

         // Every item carries the order's company id, read again for each product.
         Integer companyId = order.getCompany().getId();
         double quantity = product.getQuantity();
         items.add(
            new AnalyticsProduct(productId, name, itemPrice, itemBasePrice, null, null, null, null, companyId, null, null, null, quantity, null, null, null, null, null, null, null, null, null, analyticsListName, null, null, null, null, null, 264236784, null)
         );
      }

      int cartId = order.getCartId();
      String currencyCode = order.getCurrencyCode();
      String currency = currencyCode == null ? "" : currencyCode;
      int companyId = order.getCompany().getId();
      String companyName = order.getCompany().getName();
      Double total = order.getTotal().getTotalPrice();
      String totalText;
      if (total != null) {
         totalText = total.toString();
      } else {
         totalText = null;
      }

      // Revenue is the Double's text form, so 1250.5 becomes "1250.5" and 1250 becomes "1250.0"; a
      // null total gives "" here and 0.0F as the value.
      String revenue = totalText == null ? "" : totalText;
      Double totalAmount = order.getTotal().getTotalPrice();
      // Narrowing the total to float can drop precision on large totals or totals with many
      // digits.
      float value = totalAmount != null ? (float) totalAmount.doubleValue() : 0.0F;
      return new OrderAnalyticsData(cartId, currency, companyId, companyName, revenue, value, items);
   }

   public final void trackRepeatPayment(OrderBaseDomainModel order, OrderExecutorContext.Source source) {
      Intrinsics.checkNotNullParameter(order, "order");
      Intrinsics.checkNotNullParameter(source, "source");
      OrderBasePaymentDomainModel payment = order.getPayment();
      // Emits ClickPayPartsRepeatPayment only when the payment type is PaymentInParts; a missing
      // payment or any other type sends nothing.
      if ((payment != null ? payment.getType() : null) instanceof OrderPaymentType.PaymentInParts) {
         ClickPayPartsRepeatPayment.Source eventSource;
         // ORDER maps to ORDER_DETAILS and ORDER_LIST to ORDER_HISTORY; any other Source constant
         // throws NoWhenBranchMatchedException, so a new constant needs a case here and in
         // trackRepeatOrder.
         switch (source) {
            case ORDER:
               eventSource = ClickPayPartsRepeatPayment.Source.ORDER_DETAILS;
               break;
            case ORDER_LIST:
               eventSource = ClickPayPartsRepeatPayment.Source.ORDER_HISTORY;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         ClickPayPartsRepeatPayment event = new ClickPayPartsRepeatPayment(order.getId(), eventSource);
         this.analytics.track(event);
      }
   }

   /**
    * Follows the same rule as trackRepeatPayment, but with the ClickPayPartsRepeatOrder event and
    * its own Source enum.
    */
   public final void trackRepeatOrder(OrderBaseDomainModel order, OrderExecutorContext.Source source) {
      Intrinsics.checkNotNullParameter(order, "order");
      Intrinsics.checkNotNullParameter(source, "source");
      OrderBasePaymentDomainModel payment = order.getPayment();
      if ((payment != null ? payment.getType() : null) instanceof OrderPaymentType.PaymentInParts) {
         ClickPayPartsRepeatOrder.Source eventSource;
         switch (source) {
            case ORDER:
               eventSource = ClickPayPartsRepeatOrder.Source.ORDER_DETAILS;
               break;
            case ORDER_LIST:
               eventSource = ClickPayPartsRepeatOrder.Source.ORDER_HISTORY;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         ClickPayPartsRepeatOrder event = new ClickPayPartsRepeatOrder(order.getId(), eventSource);
         this.analytics.track(event);
      }
   }

   public final void trackOrderDetailsShown() {
      this.analytics.track(OrderDetailsShownEvent.INSTANCE);
   }

   /**
    * Sends the full order snapshot together with the given reason and the order's comment;
    * listName is stamped on every product item.
    */
   public final void trackOrderCancel(OrderBaseDomainModel order, String reason, AnalyticsListName listName, OrderCancelSource source) {
      Intrinsics.checkNotNullParameter(order, "order");
      Intrinsics.checkNotNullParameter(reason, "reason");
      Intrinsics.checkNotNullParameter(listName, "listName");
      Intrinsics.checkNotNullParameter(source, "source");
      Analytics2 analytics = this.analytics;
      OrderAnalyticsData orderData = this.createOrderEvent(order, listName);
      OrderBasePaymentDomainModel payment = order.getPayment();
      // Uses the raw payment type string, or null when the order has no payment.
      String paymentType = payment != null ? payment.getRawType() : null;
      OrderBaseDelivery delivery = order.getDelivery();
      PostalType postalType;
      String deliveryType;
      // The delivery type is the postal type's name, or null when there is no delivery or no
      // postal type.
      if (delivery != null && (postalType = delivery.getPostalType()) != null) {
         deliveryType = postalType.getName();
      } else {
         deliveryType = null;
      }

      String comment = order.getComment();
      analytics.track(new OrderCancelEvent(orderData, deliveryType, paymentType, reason, comment, source));
   }

   public final void trackCancelOrderClick() {
      this.analytics.track(CancelOrderClickEvent.INSTANCE);
   }

   public final void trackCancelOrderConfirm() {
      this.analytics.track(CancelOrderConfirmEvent.INSTANCE);
   }

   public final void trackContactSellerClick() {
      this.analytics.track(ContactSellerClickEvent.INSTANCE);
   }

   /**
    * productCount may be null and is passed through unchanged.
    */
   public final void trackReorder(int orderId, Integer productCount, ReorderSource source) {
      Intrinsics.checkNotNullParameter(source, "source");
      this.analytics.track(new ReorderEvent(orderId, productCount, source));
   }

   public final void trackOrderAnalyticsClick() {
      this.analytics.track(OrderAnalyticsClickEvent.INSTANCE);
   }

   public final void trackDeliveryTrackingClick() {
      this.analytics.track(DeliveryTrackingClickEvent.INSTANCE);
   }

   /**
    * Unlike the repeat methods, this one sends for every order and puts the source enum into the
    * event without mapping it.
    */
   public final void trackOrderViewed(OrderBaseDomainModel order, OrderExecutorContext.Source source) {
      Intrinsics.checkNotNullParameter(order, "order");
      Intrinsics.checkNotNullParameter(source, "source");
      this.analytics.track(new OrderViewedEvent(order.getId(), source));
   }

   public final void trackOrderArchived() {
      this.analytics.track(OrderArchivedEvent.INSTANCE);
   }

   public final void trackOrderUnarchived() {
      this.analytics.track(OrderUnarchivedEvent.INSTANCE);
   }
}
