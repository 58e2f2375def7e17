/*
 * Converts order-list and single-order responses into order-history domain models. mapOrders and
 * mapOrderResponse both funnel each order through mapOrder. mapOrder assembles delivery, status,
 * products, payment, contacts, review, totals and label by calling the other map methods and
 * delegating shared conversions to commonMapper. The subscription flag is read once from the
 * response meta and applied to every order. featureToggle is consulted only for the delivery
 * label.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ua.midanor.b2c.component.order.data.exceptions.MissedOrderException;
import ua.midanor.b2c.component.order.data.mapper.AdditionalPaymentStatusDataModel;
import ua.midanor.b2c.component.order.data.mapper.AdditionalPaymentTypeDataModel;
import ua.midanor.b2c.component.order.domain.model.OrderPaymentType;
import ua.midanor.b2c.component.order.domain.model.OrderPromotion;
import ua.midanor.b2c.component.order.domain.model.OrderSubscriptionInfoDomainModel;
import ua.midanor.b2c.component.order.domain.model.TotalAdditionalInfo;
import ua.midanor.b2c.core.delivery.PostalType;
import ua.midanor.b2c.core.delivery.PostalTypeFactory;
import ua.midanor.b2c.core.moneybox.domain.OrderContactsBlock;
import ua.midanor.b2c.core.moneybox.domain.OrderTotal;
import ua.midanor.b2c.core.moneybox.domain.PaymentInPartsStatus;
import ua.midanor.b2c.core.moneybox.domain.TotalRow;
import ua.midanor.b2c.core.moneybox.domain.TotalRowType;
import ua.midanor.b2c.core.order.OrderStatus;
import ua.midanor.b2c.core.prom.pay.domain.model.NativePaymentConfig;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryActionsDomainModel;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryDelivery;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryDomainModel;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryLabel;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryPaymentDomainModel;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryReviewDomainModel;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryStatusDomainModel;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryTotalDomainModel;

public final class OrderHistoryMapper3 {
  public final FeatureToggle featureToggle;
  /**
   * This converter handles products, company, source, promotion, totals and payment details, and
   * is shared with other order mappers.
   */
  public final OrderDataMapper commonMapper;

  public OrderHistoryMapper3(FeatureToggle featureToggle, OrderDataMapper commonMapper) {
    Intrinsics.checkNotNullParameter(featureToggle, "featureToggle");
    Intrinsics.checkNotNullParameter(commonMapper, "commonMapper");
    this.featureToggle = featureToggle;
    this.commonMapper = commonMapper;
  }

  /**
   * Mapping keeps the response order. The result list is pre-sized to the order count, or 10 when
   * the source is not a Collection. An empty order list yields an empty OrderList.
   */
  public final OrderList mapOrders(OrderListResponse.ListResult orderListResult) {
    Intrinsics.checkNotNullParameter(orderListResult, "result");
    Iterable $this$map$iv = (Iterable) orderListResult.getData().getOrders();
    Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
    Iterator iterator = $this$map$iv.iterator();
    while (iterator.hasNext()) {
      OrderListResponse.OrderItem item$iv$iv = (OrderListResponse.OrderItem) iterator.next();
      // The same isSubscribed value from the list meta is passed for every order.
      destination$iv$iv.add(mapOrder(item$iv$iv.getOrder(), orderListResult.getMeta().getSubscription().isSubscribed()));
    }
    return new OrderList((List) destination$iv$iv);
  }

  public final OrderHistoryDomainModel mapOrderResponse(OrderResponse.OrderResult orderResult) {
    RecipientInput recipientInput;
    Intrinsics.checkNotNullParameter(orderResult, "result");
    OrderResponse.OrderResultData data = orderResult.getData();
    // A missing data block and a missing order both end in MissedOrderException rather than a null
    // result.
    if (data != null && (recipientInput = data.getOrder()) != null) {
      OrderHistoryDomainModel order = mapOrder(recipientInput, orderResult.getMeta().getSubscription().isSubscribed());
      if (order != null) {
        return order;
      }
    }
    // Because sneakyThrow is typed to return RuntimeException, the call can sit in a throw
    // statement and end the method. It throws before returning, so the exception raised is
    // MissedOrderException itself.
    throw sneakyThrow(MissedOrderException.INSTANCE);
  }

  public final OrderHistoryDomainModel mapOrder(RecipientInput orderResponse, boolean isSubscribed) {
    OrderHistoryDelivery delivery = mapDelivery(orderResponse);
    OrderStatus status = mapStatus(orderResponse);
    // The currency comes from the last entry in the price list and is null when that list is
    // empty.
    ProductsBlock.ProductPrice currencyCode = (ProductsBlock.ProductPrice) CollectionQueries.lastOrNull(orderResponse.getProductsData().getProductsBlock().getPrices());
    Iterable $this$map$iv = (Iterable) orderResponse.getProductsData().getProductsBlock().getItems();
    Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
    Iterator iterator = $this$map$iv.iterator();
    while (iterator.hasNext()) {
      Object item$iv$iv = iterator.next();
      // Each product is converted with null as the second argument, so no extra per-item context
      // reaches toOrderProduct.
      destination$iv$iv.add(this.commonMapper.toOrderProduct(((ProductsBlock.ProductItem) item$iv$iv).getProduct(), null));
    }
    OrderHistoryPaymentDomainModel payment = mapPayment(orderResponse);
    RecipientInput.Recipient recipient = orderResponse.getRecipient();
    // The recipient's subscription flag falls back to false when the recipient or its flag is
    // missing.
    Boolean subscribed = recipient != null ? recipient.getSubscribed() : null;
    RecipientInput.PayInfo payInfo = orderResponse.getPayInfo();
    String bonusAmount = orderResponse.getBonusAmount();
    // canPay is true when payInfo is absent, but is forced false whenever payment-in-parts is
    // PENDING. For example, payInfo null with status PENDING gives false. The bonus amount is
    // parsed to a double or left null. When delivery is null, the promotion passed to mapLabel is
    // null, so no label results.
    return new OrderHistoryDomainModel(orderResponse.getId(), orderResponse.getCompanyId(), currencyCode != null ? currencyCode.getCurrency() : null, new OrderHistoryStatusDomainModel(status, orderResponse.getStatusTitle()), orderResponse.getDateCreated(), new OrderSubscriptionInfoDomainModel(isSubscribed, subscribed != null ? subscribed : false), new OrderHistoryActionsDomainModel(orderResponse.getCanRepeat(), orderResponse.getCanCancel(), orderResponse.getCanArchive(), (payInfo != null ? payInfo.getCanPay() : true) && payment.getPaymentInPartsStatus() != PaymentInPartsStatus.PENDING, this.commonMapper.toOrderSource(orderResponse.getSource())), this.commonMapper.toOrderCompany(orderResponse.getCompanyInfo().getCompany()), (List) destination$iv$iv, delivery, payment, mapContactsBlock(orderResponse), StringUtils.normalize(orderResponse.getComment()), mapReview(orderResponse), new OrderHistoryTotalDomainModel(mapTotal(orderResponse.getTotals()), mapAdditionalInfo(orderResponse), this.commonMapper.toOrderTotal(orderResponse.getProductsData().getProductsBlock()), this.commonMapper.getPromocodeDiscount(orderResponse.getProductsData().getProductsBlock()), this.commonMapper.calculateItemsTotal(orderResponse.getProductsData().getProductsBlock()), bonusAmount != null ? NumberFormatter.toDoubleOrNull(bonusAmount) : null), mapLabel(this.featureToggle, delivery != null ? delivery.getPromotion() : null, status));
  }

  public final OrderStatus mapStatus(RecipientInput orderResponse) {
    // The raw status value is passed straight to OrderStatus.fromValue, which decides how unknown
    // values are handled.
    return OrderStatus.Companion.fromValue(orderResponse.getStatus());
  }

  public final TotalAdditionalInfo mapAdditionalInfo(RecipientInput orderResponse) {
    RecipientInput.AdditionalInfo additionalInfo = orderResponse.getAdditionalInfo();
    // Always returns a wrapper; its text is null when the response has no additional info.
    return new TotalAdditionalInfo(additionalInfo != null ? additionalInfo.getText() : null);
  }

  public final OrderContactsBlock mapContactsBlock(RecipientInput orderResponse) {
    String name = orderResponse.getClientName();
    String phone = orderResponse.getClientPhone();
    // Without a client phone the whole contacts block is dropped, even if a name or recipient
    // exists. The client name, however, may be null inside the block.
    if (phone == null) {
      return null;
    }
    OrderContactsBlock.Contacts recipient = new OrderContactsBlock.Contacts(name, phone);
    final RecipientInput.Recipient recipientInfo = orderResponse.getRecipient();
    // The recipient part is null when there is no recipient or when mapContacts rejects it for a
    // missing name or phone.
    return new OrderContactsBlock(recipient, recipientInfo != null ? mapContacts(recipientInfo) : null);
  }

  public final OrderHistoryDelivery mapDelivery(RecipientInput orderResponse) {
    RecipientInput.Delivery delivery = orderResponse.getDelivery();
    if (delivery != null) {
      String id = delivery.getId();
      String name = delivery.getName();
      // recipientId and finalPayable each become null independently when the recipient or price
      // block is absent.
      String recipientId = orderResponse.getRecipient() != null ? orderResponse.getRecipient().getId() : null;
      final RecipientInput.Price price = orderResponse.getPrice();
      Double finalPayable = price != null ? price.getValue() : null;
      // The postal type is derived from the delivery's display name, not its id.
      PostalType poName = PostalTypeFactory.INSTANCE.createPostalType(name);
      int postal = orderResponse.getId();
      // The order id is passed as the first argument, and the promotion is taken from the order
      // rather than from the delivery block.
      return new OrderHistoryDelivery(postal, poName, id, recipientId, finalPayable, this.commonMapper.toOrderPromotion(orderResponse.getPromotion()));
    }
    return null;
  }

  public final OrderTotal mapTotal(List totals) {
    Iterable $this$map$iv = totals;
    Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
    Iterator iterator = $this$map$iv.iterator();
    while (iterator.hasNext()) {
      Object item$iv$iv = iterator.next();
      RecipientInput.TotalInput it = (RecipientInput.TotalInput) item$iv$iv;
      String title = it.getTitle();
      String value = it.getValue();
      if (value == null) {
        // A missing value becomes an empty string, so every TotalRow has a non-null value.
        value = "";
      }
      // Only a type exactly equal to "PAYABLE" marks the final price; any other type, including
      // null, is NonSpecified. For example, types [SUBTOTAL, PAYABLE] give [NonSpecified,
      // FinalPrice].
      destination$iv$iv.add(new TotalRow(title, null, value, Intrinsics.areEqual(it.getType(), "PAYABLE") ? TotalRowType.FinalPrice.INSTANCE : TotalRowType.NonSpecified.INSTANCE));
    }
    return new OrderTotal((List) destination$iv$iv);
  }

  public final OrderHistoryLabel mapLabel(FeatureToggle featureToggle, OrderPromotion promotion, OrderStatus status) {
    // With this flag on, no label is ever produced, whatever the promotion or status.
    if (featureToggle.isEnabled(FeatureFlag.DISABLE_SEGMENTED_DELIVERY_LABEL)) {
      return null;
    }
    // A label needs a segmented promotion and any status other than CANCELLED; a null promotion
    // fails the instanceof check.
    return promotion instanceof OrderPromotion.Segmented && status != OrderStatus.CANCELLED ? OrderHistoryLabel.SEGMENTED_DELIVERY_USED : null;
  }

  public final OrderHistoryReviewDomainModel mapReview(RecipientInput orderResponse) {
    final RecipientInput.ReviewInfo canReview = orderResponse.getReview().getReviewInfo();
    Integer id = canReview != null ? canReview.getId() : null;
    final RecipientInput.Rating rating = orderResponse.getReview().getRating();
    Integer lastRating = rating != null ? rating.getValue() : null;
    final RecipientInput.Rating rating1 = orderResponse.getReview().getRating();
    Integer lastRatingStatus = rating1 != null ? rating1.getStatus() : null;
    // Info needs all three values. With id 5, rating 4 and a null status, mapping falls through to
    // the canReview check.
    if (id != null && lastRating != null && lastRatingStatus != null) {
      return new OrderHistoryReviewDomainModel.Info(id, lastRating, lastRatingStatus);
    }
    return orderResponse.getReview().getCanReview() ? OrderHistoryReviewDomainModel.AddReview.INSTANCE : null;
  }

  public final OrderContactsBlock.Contacts mapContacts(RecipientInput.Recipient contacts) {
    String name = contacts.getName();
    if (name == null) {
      return null;
    }
    String phone = contacts.getPhone();
    // Both name and phone are required; if either is missing the recipient contacts are null.
    return phone == null ? null : new OrderContactsBlock.Contacts(name, phone);
  }

  public final OrderHistoryPaymentDomainModel mapPayment(RecipientInput orderResponse) {
    AdditionalPaymentStatusDataModel additionalPaymentStatusDataModel;
    AdditionalPaymentTypeDataModel additionalPaymentTypeDataModel;
    final PaymentBlock.PaymentData paymentInfo = orderResponse.getPayment().getPaymentData();
    // Without a payment-in-parts block, null is passed and commonMapper picks the status.
    PaymentInPartsStatus paymentInPartsStatus = this.commonMapper.toPaymentInPartsStatus(orderResponse.getPaymentInParts() != null ? orderResponse.getPaymentInParts().getStatus() : null);
    // The payment type, id, name and description all need paymentInfo. partialValue additionally
    // needs a resolved payment type.
    OrderPaymentType orderPaymentType = paymentInfo != null ? this.commonMapper.toPaymentType(orderResponse.getPayment(), paymentInfo) : null;
    Integer num = paymentInfo != null ? Integer.valueOf(paymentInfo.getId()) : null;
    String paymentName = paymentInfo != null ? paymentInfo.getName() : null;
    String paymentDescription = paymentInfo != null ? paymentInfo.getDescription() : null;
    String partialValue = orderPaymentType != null ? this.commonMapper.describePaymentType(orderPaymentType, paymentInfo) : null;
    String notice = this.commonMapper.noticeForPaymentInPartsStatus(paymentInPartsStatus);
    boolean paid = orderResponse.isPaid();
    boolean payable = orderResponse.isPayable();
    OrderDataMapper paymentStatusDataModel = this.commonMapper;
    final RecipientInput.PaymentType paymentDeliveryData = orderResponse.getAdditionalPayment();
    // Type and status of the additional payment are resolved separately, and each is null when the
    // block is absent. isLowCostPayFailed receives both.
    if (paymentDeliveryData != null) {
      int type = paymentDeliveryData.getType();
      additionalPaymentTypeDataModel = AdditionalPaymentTypeDataModel.Companion.fromValue(type);
    } else {
      additionalPaymentTypeDataModel = null;
    }
    final RecipientInput.PaymentType paymentDeliveryData2 = orderResponse.getAdditionalPayment();
    if (paymentDeliveryData2 != null) {
      int status = paymentDeliveryData2.getStatus();
      additionalPaymentStatusDataModel = AdditionalPaymentStatusDataModel.Companion.fromValue(status);
    } else {
      additionalPaymentStatusDataModel = null;
    }
    boolean isLowCostPayFailed = paymentStatusDataModel.isLowCostPayFailed(additionalPaymentTypeDataModel, additionalPaymentStatusDataModel);
    String checkoutUrl = orderResponse.getCheckout().getUrl();
    NativePaymentConfig nativePaymentConfig = this.commonMapper.toNativePaymentConfig(orderResponse.getNativePayment());
    return new OrderHistoryPaymentDomainModel(num, paymentName, orderPaymentType, paymentDescription, partialValue, notice, paid, payable, isLowCostPayFailed, paymentInPartsStatus, checkoutUrl, nativePaymentConfig);
  }

  // Throws a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original throwable propagates
    // unchanged and nothing is ever returned.
    throw (T) thrown;
  }
}
