/*
 * Converts an OrderBaseDomainModel into an OrderDetail in a single call to toOrderDetail. It
 * derives a rounded total price, a Delivery built from the order's delivery and its promotion, and
 * a Payment whose type mirrors the order's payment type. The remaining OrderDetail arguments are
 * fixed values such as empty lists, false flags and nulls. The only stored state is the logger,
 * which is handed to OptionalValues.unwrapOrLog for each optional value it unwraps.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.order.domain.model.OrderBaseDomainModel;
import ua.midanor.b2c.component.order.domain.model.OrderPaymentType;
import ua.midanor.b2c.component.order.domain.model.OrderPromotion;
import ua.midanor.b2c.component.order.domain.model.TotalAdditionalInfo;
import ua.midanor.b2c.component.order.domain.model.exception.OrderBaseDelivery;
import ua.midanor.b2c.core.delivery.PostalType;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.core.moneybox.domain.Company;
import ua.midanor.b2c.core.moneybox.domain.Delivery;
import ua.midanor.b2c.core.moneybox.domain.OptionsToPromote;
import ua.midanor.b2c.core.moneybox.domain.OrderContactsBlock;
import ua.midanor.b2c.core.moneybox.domain.OrderDetail;
import ua.midanor.b2c.core.moneybox.domain.OrderTotal;
import ua.midanor.b2c.core.moneybox.domain.Payment;
import ua.midanor.b2c.core.moneybox.domain.PaymentCardDomainModel;
import ua.midanor.b2c.core.moneybox.domain.Total;
import ua.midanor.b2c.core.moneybox.domain.TotalRow;
import ua.midanor.b2c.core.moneybox.domain.TotalRowType;
import ua.midanor.b2c.core.prom.pay.domain.model.CardType;
import ua.midanor.b2c.core.prom.pay.domain.model.NativePaymentConfig;

public final class OrderDetailMapper {
    public final Logger logger;

    public OrderDetailMapper(Logger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    public final OrderDetail toOrderDetail(OrderBaseDomainModel order, OrderDetail.Source source) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(source, "source");
        long orderId = order.getId();
        String currency = order.getCurrencyCode();
        // A missing currency code becomes an empty string, so OrderDetail never receives null
        // here.
        String currencyCode = currency == null ? "" : currency;
        List products = CollectionsKt.sortedWith(order.getProducts(), new OrderProductComparator());
        double basePrice = order.getTotal().getBasePrice();
        Double discount = order.getTotal().getDiscountAmount();
        Double promocodeDiscount = order.getTotal().getPromoCodeDiscount();
        Iterable<TotalRow> totalRows = (Iterable<TotalRow>) order.getTotal().getTotal().getTotalRows();
        TotalRow finalPriceRow = null;

        // The first total row whose type is FinalPrice is taken, and any later match is ignored.
        for (TotalRow row : totalRows) {
            if (Intrinsics.areEqual(row.getType(), TotalRowType.FinalPrice.INSTANCE)) {
                finalPriceRow = row;
                break;
            }
        }
        String finalPriceText = finalPriceRow != null ? finalPriceRow.getValue() : null;
        Double totalValue = (Double) OptionalValues.unwrapOrLog(finalPriceText != null ? NumberFormatter.toDoubleOrNull(finalPriceText) : null, this.logger);
        // Fallback chain: the parsed final price, then the order's total price, then its base
        // price. For example, a null parse with a totalPrice of 249.6 gives 249.6.
        if (totalValue == null && (totalValue = order.getTotal().getTotalPrice()) == null) {
            totalValue = order.getTotal().getBasePrice();
        }
        // Math.round rounds half up to a long before the int cast, so 249.6 becomes 250, 249.5
        // becomes 250, and -0.5 becomes 0.
        OrderDetail.Price total = new OrderDetail.Price((int) Math.round(totalValue.doubleValue()));
        OrderTotal orderTotal = order.getTotal().getTotal();
        // Only the company id is carried over, with the second flag always true.
        Company company = new Company(order.getCompany().getId(), true);
        OrderBaseDelivery orderDelivery = order.getDelivery();
        // The title is the postal type's name; an order with no delivery or no postal type gets an
        // empty title.
        PostalType postalType = orderDelivery != null ? orderDelivery.getPostalType() : null;
        String deliveryTitle = postalType != null ? postalType.getName() : null;
        if (deliveryTitle == null) {
            deliveryTitle = "";
        }
        OrderBaseDelivery descriptionDelivery = order.getDelivery();
        String deliveryDescription = descriptionDelivery != null ? descriptionDelivery.getName() : null;
        OrderBaseDelivery promotionDelivery = order.getDelivery();
        OrderPromotion pricePromotion = promotionDelivery != null ? promotionDelivery.getPromotion() : null;
        // Price rule: Segmented and FreeRozetka force 0.0. LowCost, Unknown or no promotion use
        // the delivery's own price, which leaves the price null when the delivery or its price is
        // missing. Any other subtype throws NoWhenBranchMatchedException.
        Delivery.Price.DoubleValue defaultPrice = null;
        if (!(pricePromotion instanceof OrderPromotion.Segmented)) {
            if (!(pricePromotion instanceof OrderPromotion.FreeRozetka)) {
                if ((pricePromotion instanceof OrderPromotion.LowCost) ? true : (pricePromotion instanceof OrderPromotion.Unknown) ? true : pricePromotion == null) {
                    OrderBaseDelivery priceDelivery = order.getDelivery();
                    Number price = priceDelivery != null ? priceDelivery.getPrice() : null;
                    if (price != null) {
                        defaultPrice = new Delivery.Price.DoubleValue(price.doubleValue());
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                defaultPrice = new Delivery.Price.DoubleValue(0.0);
            }
        } else {
            defaultPrice = new Delivery.Price.DoubleValue(0.0);
        }
        OrderBaseDelivery typeDelivery = order.getDelivery();
        OrderPromotion typePromotion = typeDelivery != null ? typeDelivery.getPromotion() : null;
        // Each known promotion subtype maps to a Delivery.Promotion value; Unknown and absent
        // promotions give null, and other subtypes throw.
        Delivery.Promotion promotion;
        if (typePromotion instanceof OrderPromotion.FreeRozetka) {
            promotion = Delivery.Promotion.ROZETKA_FREE;
        } else if (typePromotion instanceof OrderPromotion.LowCost) {
            promotion = Delivery.Promotion.LOW_COST;
        } else if (typePromotion instanceof OrderPromotion.Segmented) {
            promotion = Delivery.Promotion.SEGMENTED_FREE;
        } else if (typePromotion instanceof OrderPromotion.Unknown || typePromotion == null) {
            promotion = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        OrderBaseDelivery freeDelivery = order.getDelivery();
        OrderPromotion freePromotion = freeDelivery != null ? freeDelivery.getPromotion() : null;
        // The last argument is true only for FreeRozetka and Segmented, the same two promotions
        // that force a 0.0 price above.
        Delivery delivery = new Delivery(deliveryTitle, deliveryDescription, defaultPrice, promotion, freePromotion instanceof OrderPromotion.FreeRozetka || freePromotion instanceof OrderPromotion.Segmented);
        String robotsNote = null;
        TotalAdditionalInfo actualInfo;
        if (false && (actualInfo = order.getTotal().getAdditionalInfo()) != null) {
            robotsNote = actualInfo.getTitle();
        }

        // When unwrapOrLog yields null, the raw type and the description fall back to empty
        // strings.
        String paymentTypeKey = (String) OptionalValues.unwrapOrLog(order.getPayment().getRawType(), this.logger);
        if (paymentTypeKey == null) {
            paymentTypeKey = "";
        }
        String description = (String) OptionalValues.unwrapOrLog(order.getPayment().getDescriptionText(), this.logger);
        if (description == null) {
            description = "";
        }
        String num = order.getPayment().getName();
        OrderPaymentType actualType = order.getPayment().getType();
        // Each order payment type maps to its Payment.Type counterpart. A null type falls back to
        // Default, while an unrecognised subtype throws NoWhenBranchMatchedException.
        Payment.Type paymentType;
        if (actualType instanceof OrderPaymentType.Default) {
            paymentType = Payment.Type.Default.INSTANCE;
        } else if (actualType instanceof OrderPaymentType.CashOnDelivery) {
            paymentType = Payment.Type.CashOnDelivery.INSTANCE;
        } else if (actualType instanceof OrderPaymentType.PromPayment) {
            // For PromPayment, the card title may stay null, and a missing card or card type
            // becomes CardType.UNKNOWN.
            PaymentCardDomainModel card = ((OrderPaymentType.PromPayment) order.getPayment().getType()).getPaymentCard();
            String cardNumber = card != null ? card.getCardTitle() : null;
            PaymentCardDomainModel typedCard = ((OrderPaymentType.PromPayment) order.getPayment().getType()).getPaymentCard();
            CardType cardType = typedCard != null ? typedCard.getCardType() : null;
            if (cardType == null) {
                cardType = CardType.UNKNOWN;
            }
            paymentType = new Payment.Type.PromPayment(cardNumber, cardType);
        } else if (actualType instanceof OrderPaymentType.PaymentInParts) {
            // PaymentInParts copies the bank name, bank icon, monthly payment, period and phone
            // number unchanged.
            paymentType = new Payment.Type.PaymentInParts(((OrderPaymentType.PaymentInParts) order.getPayment().getType()).getBankName(), ((OrderPaymentType.PaymentInParts) order.getPayment().getType()).getBankIcon(), ((OrderPaymentType.PaymentInParts) order.getPayment().getType()).getMonthlyPayment(), ((OrderPaymentType.PaymentInParts) order.getPayment().getType()).getPeriod(), ((OrderPaymentType.PaymentInParts) order.getPayment().getType()).getPhoneNumber());
        } else {
            if (actualType != null) {
                throw new NoWhenBranchMatchedException();
            }
            paymentType = Payment.Type.Default.INSTANCE;
        }
        Payment payment = new Payment(paymentTypeKey, description, num, paymentType);
        NativePaymentConfig paymentConfig = order.getPayment().getNativePaymentConfig();
        // True exactly when a native payment config is present, the same object passed as
        // paymentConfig.
        boolean isPromPayApplePayMobileEnabled = order.getPayment().getNativePaymentConfig() != null;
        OrderContactsBlock orderContactsBlock = order.getContacts();
        String comment = order.getComment();
        // The analytics record the count of all order products, together with the caller's source.
        OrderDetail.AnalyticsData analyticsData = new OrderDetail.AnalyticsData(order.getProducts().size(), source, false, 4, null);
        OptionsToPromote optionsToPromote = new OptionsToPromote(null, null);
        boolean isBooked = false;
        boolean isMinPaymentRequired = false;
        List filterList = CollectionsKt.emptyList();
        // Values with no counterpart in the order are fixed here: a null second argument, empty
        // product and filter lists, true after optionsToPromote, false booking and minimum-payment
        // flags, and a null last argument.
        return new OrderDetail(orderId, null, currencyCode, CollectionsKt.emptyList(), company, total, orderTotal, robotsNote, delivery, payment, paymentConfig, isPromPayApplePayMobileEnabled, orderContactsBlock, comment, analyticsData, optionsToPromote, true, isBooked, isMinPaymentRequired, filterList, null);
    }
}
