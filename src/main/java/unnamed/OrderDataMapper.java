/*
 * Turns order-related query fragments into domain models and display text. It covers payment types
 * and their descriptions, payment-in-parts terms and status notices, and native payment config. It
 * also maps company, product, promotion and order source, and computes cart totals and the promo
 * code discount. The instance holds only its four injected collaborators, so each method is a
 * plain conversion apart from localisation lookups, logging and one feature flag check.
 * toPaymentType hands the payment-in-parts case to toPaymentInParts, and toOrderCompany builds its
 * parts through toAddress and toGeoCoordinates. Enum switches go through the WhenMappings tables,
 * which turn an ordinal into a small case number.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.component.order.data.mapper.AdditionalPaymentStatusDataModel;
import ua.midanor.b2c.component.order.data.mapper.AdditionalPaymentTypeDataModel;
import ua.midanor.b2c.component.order.domain.model.OrderCompany;
import ua.midanor.b2c.component.order.domain.model.OrderPaymentType;
import ua.midanor.b2c.component.order.domain.model.OrderPromotion;
import ua.midanor.b2c.component.order.domain.model.OrderSource;
import ua.midanor.b2c.component.order.localisation.ComponentOrderPluralsResource;
import ua.midanor.b2c.component.order.localisation.ComponentOrderStringResource;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.core.models.IconAsset;
import ua.midanor.b2c.core.moneybox.domain.OrderProduct;
import ua.midanor.b2c.core.moneybox.domain.OrderProductReviewState;
import ua.midanor.b2c.core.moneybox.domain.PaymentCardDomainModel;
import ua.midanor.b2c.core.moneybox.domain.PaymentInPartsStatus;
import ua.midanor.b2c.core.moneybox.localisation.CoreMoneyboxStringResource;
import ua.midanor.b2c.core.prom.pay.domain.model.CardType;
import ua.midanor.b2c.core.prom.pay.domain.model.NativePaymentConfig;
import ua.midanor.b2c.core.prom.pay.localisation.CorePromPayStringResource;
import ua.midanor.b2c.graph.cabinet.type.OrderStatusBannerType;
import ua.midanor.b2c.graph.cabinet.type.PromotionGroup;

public final class OrderDataMapper {
    public static final Companion Companion = new Companion(null);
    public final ApplicationConfig applicationConfig;
    public final FeatureToggle featureToggle;
    public final Localisation localisation;
    public final Logger logger;
    public static final int SPAN_COUNT = 8;

    /**
     * Each collaborator must be non-null and is kept for the mapper's lifetime. localisation
     * supplies every user-facing string and applicationConfig the currency symbol. logger is
     * handed to optional-value reads, and featureToggle gates the low-cost promotion.
     */
    public OrderDataMapper(Localisation localisation, ApplicationConfig applicationConfig, Logger logger, FeatureToggle featureToggle) {
        Intrinsics.checkNotNullParameter(localisation, "localisation");
        Intrinsics.checkNotNullParameter(applicationConfig, "applicationConfig");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(featureToggle, "featureToggle");
        this.localisation = localisation;
        this.applicationConfig = applicationConfig;
        this.logger = logger;
        this.featureToggle = featureToggle;
    }

    /**
     * Chooses the user-facing description by the subtype of type; paymentOption is read only for
     * cash on delivery and the default type.
     */
    public final String describePaymentType(OrderPaymentType type, PaymentData2.AdditionalPaymentInfo paymentOption) {
        String description;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(paymentOption, "paymentOption");
        if (type instanceof OrderPaymentType.PromPayment) {
            // Three localised advantage lines are joined with newlines, so the result spans three
            // lines.
            description = this.localisation.getString(CorePromPayStringResource.PROM_PAY_ADVANTAGE_1_WITH_BULLET) + "\n" + this.localisation.getString(CorePromPayStringResource.PROM_PAY_ADVANTAGE_2_WITH_BULLET) + "\n" + this.localisation.getString(CorePromPayStringResource.PROM_PAY_ADVANTAGE_3_WITH_BULLET);
        } else if (type instanceof OrderPaymentType.CashOnDelivery ? true : type instanceof OrderPaymentType.Default) {
            // Returns the option's own description after StringUtils.normalize; without one the
            // result is null.
            String optionDescription = paymentOption.getDescription();
            if (optionDescription != null) {
                return StringUtils.normalize(optionDescription);
            }
            description = null;
        } else {
            // PaymentInParts has no description; an OrderPaymentType subtype outside these four
            // throws NoWhenBranchMatchedException.
            if (!(type instanceof OrderPaymentType.PaymentInParts)) {
                throw new NoWhenBranchMatchedException();
            }
            description = null;
        }
        return description;
    }

    /**
     * A null status gives null. SUCCESS gives the plain notice and FAILURE_WITH_RETRY gives the
     * unpaid notice. Every other status reads 0 from the mapping table and also gives null.
     */
    public final String noticeForPaymentInPartsStatus(PaymentInPartsStatus status) {
        if (status == null) {
            return null;
        }
        int i = WhenMappings.$SwitchMap$ua$prom$b2c$core$moneybox$domain$PaymentInPartsStatus[status.ordinal()];
        if (i == 1) {
            return this.localisation.getString(CoreMoneyboxStringResource.PAYMENT_IN_PARTS__NOTICE);
        }
        if (i != 2) {
            return null;
        }
        return this.localisation.getString(CoreMoneyboxStringResource.PAYMENT_IN_PARTS__UNPAID_NOTICE);
    }

    /**
     * Decides the payment type from the option code. For card payments it also builds a masked
     * card from the fragment's card number.
     */
    public final OrderPaymentType toPaymentType(PaymentData2 paymentFragment, PaymentData2.AdditionalPaymentInfo paymentOption) {
        CardType cardType;
        Character firstDigit;
        String number;
        Intrinsics.checkNotNullParameter(paymentFragment, "paymentFragment");
        Intrinsics.checkNotNullParameter(paymentOption, "paymentOption");
        PaymentData2.CardFragment card = paymentFragment.getCard();
        // No card, or a card without a number, leaves firstDigit null, so neither a card type nor
        // a mask is produced.
        if (card == null || (number = card.getNumber()) == null) {
            firstDigit = null;
        } else {
            firstDigit = StringExtensions.firstOrNull(number);
        }
        // The card brand is taken from the first digit of the card number.
        if (firstDigit != null && firstDigit.charValue() == '4') {
            cardType = CardType.VISA;
        } else {
            // Only a leading 4 or 5 is recognised; any other first character leaves cardType null,
            // which later suppresses the card model.
            cardType = (firstDigit != null && firstDigit.charValue() == '5') ? CardType.MASTERCARD : null;
        }
        PaymentData2.CardFragment card2 = paymentFragment.getCard();
        String cardNumber;
        String lastDigits = (card2 == null || (cardNumber = card2.getNumber()) == null) ? null : StringExtensions.takeLast(cardNumber, 4);
        // Keeps only the last four characters. A number ending in 1234 becomes "****", a
        // non-breaking space, then "1234", so the stars and digits stay on one line.
        String maskedNumber = lastDigits != null ? "****\u00a0" + lastDigits : null;
        String code = paymentOption.getCode();
        if (code != null) {
            // Matches the code by hash first and confirms with equals. An unmatched code, or a
            // hash clash, breaks out to the Default result at the end.
            switch (code.hashCode()) {
                case -1405259689:
                    if (code.equals("rpay_parts")) {
                        PaymentData2.PaymentInPartsFragment paymentInPartsFragment = paymentFragment.getPaymentInParts();
                        OrderPaymentType paymentInParts = paymentInPartsFragment != null ? toPaymentInParts(paymentInPartsFragment) : null;
                        // A missing payment-in-parts fragment gives Default instead of null. So do
                        // incomplete terms, which make toPaymentInParts return null.
                        return paymentInParts == null ? OrderPaymentType.Default.INSTANCE : paymentInParts;
                    }
                    break;
                case -1291030006:
                    if (code.equals("evopay")) {
                        PaymentCardDomainModel paymentCard = null;
                        // cardType is set only when a number was read, so getCard() is non-null
                        // here. A card name, if present, is prefixed, giving for example "Gold
                        // **** 1234". With no brand or no mask, the PromPayment carries a null
                        // card.
                        if (cardType != null && maskedNumber != null) {
                            String cardName = paymentFragment.getCard().getName();
                            if (cardName != null) {
                                maskedNumber = cardName + " " + maskedNumber;
                            }
                            paymentCard = new PaymentCardDomainModel(maskedNumber, cardType);
                        }
                        return new OrderPaymentType.PromPayment(paymentCard);
                    }
                    break;
                case 998707016:
                    if (code.equals("cash_on_delivery")) {
                        return OrderPaymentType.CashOnDelivery.INSTANCE;
                    }
                    break;
            }
        }
        // A null code, or any code other than the three handled, maps to Default.
        return OrderPaymentType.Default.INSTANCE;
    }

    /**
     * True only for the LOW_COST type together with the PAY_FAIL status; null or any other pairing
     * gives false.
     */
    public final boolean isLowCostPayFailed(AdditionalPaymentTypeDataModel type, AdditionalPaymentStatusDataModel status) {
        if (type == AdditionalPaymentTypeDataModel.LOW_COST && status == AdditionalPaymentStatusDataModel.PAY_FAIL) {
            return true;
        }
        return false;
    }

    /**
     * Maps the four payment-in-parts banner types to PENDING, SUCCESS, FAILURE and
     * FAILURE_WITH_RETRY, in that order. Null or any other banner type gives null.
     */
    public final PaymentInPartsStatus toPaymentInPartsStatus(OrderStatusBannerType orderStatusBannerType) {
        if (orderStatusBannerType == null) {
            return null;
        }
        int i = WhenMappings.$SwitchMap$ua$prom$b2c$graph$cabinet$type$OrderStatusBannerType[orderStatusBannerType.ordinal()];
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        return PaymentInPartsStatus.FAILURE_WITH_RETRY;
                    }
                    return null;
                }
                return PaymentInPartsStatus.FAILURE;
            }
            return PaymentInPartsStatus.SUCCESS;
        }
        return PaymentInPartsStatus.PENDING;
    }

    /**
     * Builds the payment-in-parts model from the fragment's terms, provider and fields. It returns
     * null as soon as the payments count, months count or amount comes back null.
     */
    public final OrderPaymentType.PaymentInParts toPaymentInParts(PaymentData2.PaymentInPartsFragment fragment) {
        PaymentData2.PaymentField paymentField;
        // Each term is unwrapped through OptionalValues.valueOrNull with the logger. The order of
        // the three checks only decides which null ends the method first.
        Long paymentsCount = (Long) OptionalValues.valueOrNull(fragment.getTerms().getPaymentsCount(), this.logger);
        String phoneNumber = null;
        if (paymentsCount == null) {
            return null;
        }
        long paymentsCountValue = paymentsCount.longValue();
        Long monthsCount = (Long) OptionalValues.valueOrNull(fragment.getTerms().getMonthsCount(), this.logger);
        if (monthsCount == null) {
            return null;
        }
        long monthsCountValue = monthsCount.longValue();
        Double amount = (Double) OptionalValues.valueOrNull(fragment.getTerms().getAmount(), this.logger);
        if (amount == null) {
            return null;
        }
        double amountValue = amount.doubleValue();
        // Combines two plural strings and a price. With 4 payments over 3 months, the payments
        // plural is chosen for 4 and the months plural for 3, each receiving its count. The amount
        // is formatted with the configured currency symbol. Both counts are narrowed from long to
        // int for the plural lookup.
        String fullPeriod = this.localisation.getString(ComponentOrderStringResource.PAYMENT_IN_PARTS__FULL_PERIOD, this.localisation.getQuantityString(ComponentOrderPluralsResource.PAYMENT_IN_PARTS__PAYMENTS, (int) paymentsCountValue, Integer.valueOf((int) paymentsCountValue)), this.localisation.getQuantityString(ComponentOrderPluralsResource.PAYMENT_IN_PARTS__MONTHS, (int) monthsCountValue, Integer.valueOf((int) monthsCountValue)), NumberFormatter.formatPrice(amountValue, this.applicationConfig.getCurrency().getSymbol()));
        // Takes the value of the first field named "phone_number"; with no such field the phone
        // number stays null.
        Iterator<PaymentData2.PaymentField> it = fragment.getFields().iterator();
        while (true) {
            if (!it.hasNext()) {
                paymentField = null;
                break;
            }
            paymentField = it.next();
            if (Intrinsics.areEqual(paymentField.getName(), "phone_number")) {
                break;
            }
        }
        PaymentData2.PaymentField phoneField = paymentField;
        if (phoneField != null) {
            phoneNumber = phoneField.getValue();
        }
        String providerName = fragment.getProvider().getName();
        String iconUrl = fragment.getProvider().getIconUrl();
        // The provider's light and dark icon URLs are kept together in one IconAsset.
        return new OrderPaymentType.PaymentInParts(providerName, new IconAsset(iconUrl, fragment.getProvider().getDarkIconUrl()), amountValue, fullPeriod, phoneNumber);
    }

    /**
     * Returns null when the fragment has no payment config. Otherwise it copies the provider, the
     * merchant id, and the Google Pay gateway and gateway merchant id.
     */
    public final NativePaymentConfig toNativePaymentConfig(PaymentConfigFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        PaymentConfigFragment.PaymentConfig config = fragment.getPaymentConfig();
        if (config != null) {
            return new NativePaymentConfig(config.getProvider(), config.getMerchant().getId(), new NativePaymentConfig.GooglePayConfig(config.getGooglePay().getGateway(), config.getGooglePay().getGatewayMerchantId()));
        }
        return null;
    }

    /**
     * Country is optional and gives a null country name when absent; city and street are copied as
     * given.
     */
    public final OrderCompany.Address toAddress(CompanyFragment.AddressFragment addressFragment) {
        CompanyFragment.CountryFragment country = addressFragment.getCountry();
        String countryName = country != null ? country.getName() : null;
        String city = addressFragment.getCity();
        String street = addressFragment.getStreet();
        return new OrderCompany.Address(city, countryName, street);
    }

    /**
     * Sums price times quantity over items not marked deleted, ignoring discounts and delivery.
     */
    public final double calculateItemsTotal(ProductsBlock cartFragment) {
        Intrinsics.checkNotNullParameter(cartFragment, "cartFragment");
        List<ProductsBlock.ProductItem> products = cartFragment.getProducts();
        ArrayList<ProductsBlock.ProductItem> activeProducts = new ArrayList<>();
        for (ProductsBlock.ProductItem item : products) {
            Boolean isDeleted = item.getProduct().isDeleted();
            // A null deleted flag counts as not deleted, so the item is included.
            if (isDeleted != null ? !isDeleted.booleanValue() : true) {
                activeProducts.add(item);
            }
        }
        double total = 0.0d;
        for (ProductsBlock.ProductItem productItem : activeProducts) {
            String priceText = productItem.getProduct().getPrice();
            double price = 0.0d;
            if (priceText != null) {
                Double parsedPrice = NumberFormatter.toDoubleOrNull(priceText);
                if (parsedPrice != null) {
                    price = parsedPrice.doubleValue();
                }
            }
            Double quantity = NumberFormatter.toDoubleOrNull(productItem.getProduct().getQuantity());
            total += price * (quantity != null ? quantity.doubleValue() : 1.0d);
        }
        return total;
    }

    /**
     * Computes the amount payable: the discounted total of items not marked deleted, plus the
     * delivery price. Returns null when that sum is not positive.
     */
    public final Double calculateCartTotal(ProductsBlock cartFragment) {
        Intrinsics.checkNotNullParameter(cartFragment, "cartFragment");
        List<ProductsBlock.ProductItem> products = cartFragment.getProducts();
        ArrayList<ProductsBlock.ProductItem> activeProducts = new ArrayList<>();
        for (ProductsBlock.ProductItem item : products) {
            Boolean isDeleted = item.getProduct().isDeleted();
            // Same inclusion rule as calculateItemsTotal: only an explicit true deleted flag drops
            // the item.
            if (!(isDeleted != null ? isDeleted.booleanValue() : false)) {
                activeProducts.add(item);
            }
        }
        double itemsTotal = 0.0d;
        for (ProductsBlock.ProductItem productItem : activeProducts) {
            String priceText = productItem.getProduct().getPrice();
            double price = 0.0d;
            if (priceText != null) {
                Double parsedPrice = NumberFormatter.toDoubleOrNull(priceText);
                if (parsedPrice != null) {
                    price = parsedPrice.doubleValue();
                }
            }
            String discountText = productItem.getProduct().getDiscount();
            double discount = 0.0d;
            if (discountText != null) {
                Double parsedDiscount = NumberFormatter.toDoubleOrNull(discountText);
                if (parsedDiscount != null) {
                    discount = parsedDiscount.doubleValue();
                }
            }
            Double quantity = NumberFormatter.toDoubleOrNull(productItem.getProduct().getQuantity());
            // The discount is per unit and is subtracted before multiplying. Price 100, discount
            // 10 and quantity 2 add 180. An unreadable price or discount counts as 0, and an
            // unreadable quantity as 1.
            itemsTotal += (price - discount) * (quantity != null ? quantity.doubleValue() : 1.0d);
        }
        String deliveryText = cartFragment.getDeliveryPrice();
        double delivery = 0.0d;
        if (deliveryText != null) {
            // Delivery is added once for the whole cart; a missing or unreadable delivery price
            // adds 0.
            Double parsedDelivery = NumberFormatter.toDoubleOrNull(deliveryText);
            if (parsedDelivery != null) {
                delivery = parsedDelivery.doubleValue();
            }
        }
        double total = itemsTotal + delivery;
        // The negated comparison makes zero, negative and NaN totals all give null. Items of 180
        // plus delivery 50 return 230, while an empty cart with no delivery returns null.
        if (!(total > 0.0d)) {
            return null;
        }
        return Double.valueOf(total);
    }

    /**
     * Copies the company details and its phone numbers in their original order. The address and
     * optional geo coordinates are built through toAddress and toGeoCoordinates.
     */
    public final OrderCompany toOrderCompany(CompanyFragment companyFragment) {
        OrderCompany.GeoCoordinates geoCoordinates;
        Intrinsics.checkNotNullParameter(companyFragment, "companyFragment");
        int id = companyFragment.getId();
        String name = companyFragment.getName();
        boolean isVerified = companyFragment.isVerified();
        String logoUrl = companyFragment.getLogoUrl();
        List<CompanyFragment.PhoneFragment> phones = companyFragment.getPhones();
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(phones, 10));
        Iterator<CompanyFragment.PhoneFragment> it = phones.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getNumber());
        }
        String siteUrl = companyFragment.getSiteUrl();
        Integer rating = companyFragment.getRating().getValue();
        OrderCompany.Address address = toAddress(companyFragment.getAddress());
        CompanyFragment.GeoFragment geo = companyFragment.getGeo();
        // A company without geo data gets null coordinates.
        if (geo != null) {
            geoCoordinates = toGeoCoordinates(geo);
        } else {
            geoCoordinates = null;
        }
        return new OrderCompany(id, name, isVerified, arrayList, logoUrl, siteUrl, rating, address, geoCoordinates, companyFragment.isActive(), null, 1024, null);
    }

    /**
     * Builds an order product with fallbacks, so the name and quantity always have a value; the
     * review state is passed through unchanged.
     */
    public final OrderProduct toOrderProduct(ProductInfo orderProductFragment, OrderProductReviewState orderProductReviewState) {
        boolean isCanceled;
        Intrinsics.checkNotNullParameter(orderProductFragment, "orderProductFragment");
        int id = orderProductFragment.getId();
        long productId = orderProductFragment.getProductId();
        ProductInfo.ProductDetails details = orderProductFragment.getProduct().getDetails();
        String name = details != null ? details.getName() : null;
        // The name comes from the product details first, then from the fragment's own name, and
        // finally falls back to the literal "Unknown".
        if (name == null && (name = orderProductFragment.getName()) == null) {
            name = "Unknown";
        }
        Boolean canceled = orderProductFragment.isCanceled();
        // An absent canceled flag counts as not canceled.
        if (canceled != null) {
            isCanceled = canceled.booleanValue();
        } else {
            isCanceled = false;
        }
        Double parsedQuantity = NumberFormatter.toDoubleOrNull(orderProductFragment.getQuantity());
        // A quantity that does not parse to a number defaults to 1.
        double quantity = parsedQuantity != null ? parsedQuantity.doubleValue() : 1.0d;
        String priceText = orderProductFragment.getPrice();
        // Price and discounted price each fall back to the other, so when only one parses, both
        // hold that value. With no price and a discounted price of "80", both are 80; if neither
        // is readable, both stay null.
        Double price = priceText != null ? NumberFormatter.toDoubleOrNull(priceText) : null;
        if (price == null) {
            String fallbackPriceText = orderProductFragment.getDiscountedPrice();
            price = fallbackPriceText != null ? NumberFormatter.toDoubleOrNull(fallbackPriceText) : null;
        }
        String discountedPriceText = orderProductFragment.getDiscountedPrice();
        Double discountedPrice = discountedPriceText != null ? NumberFormatter.toDoubleOrNull(discountedPriceText) : null;
        if (discountedPrice == null) {
            String fallbackDiscountedText = orderProductFragment.getPrice();
            discountedPrice = fallbackDiscountedText != null ? NumberFormatter.toDoubleOrNull(fallbackDiscountedText) : null;
        }
        String sku = orderProductFragment.getSku();
        String imageUrl = orderProductFragment.getImageUrl();
        ProductInfo.ProductDetails categoryDetails = orderProductFragment.getProduct().getDetails();
        ProductInfo.Category category;
        String categoryName;
        // Category name, URL and alias all come from the optional product details. They are null
        // when the details, or for the name the category, are missing.
        if (categoryDetails != null && (category = categoryDetails.getCategory()) != null) {
            categoryName = category.getName();
        } else {
            categoryName = null;
        }
        ProductInfo.ProductDetails urlDetails = orderProductFragment.getProduct().getDetails();
        String url = urlDetails != null ? urlDetails.getUrl() : null;
        ProductInfo.ProductDetails aliasDetails = orderProductFragment.getProduct().getDetails();
        String alias = aliasDetails != null ? aliasDetails.getAlias() : null;
        return new OrderProduct(id, productId, name, isCanceled, quantity, discountedPrice, price, sku, imageUrl, url, categoryName, alias, orderProductReviewState);
    }

    /**
     * Chooses the promotion kind from the state's group and carries over the state's active flag;
     * without a state the result is null.
     */
    public final OrderPromotion toOrderPromotion(PromotionFragment promotionFragment) {
        OrderPromotion orderPromotion = null;
        Intrinsics.checkNotNullParameter(promotionFragment, "promotionFragment");
        PromotionFragment.PromotionState state = promotionFragment.getState();
        boolean isActive = state != null ? state.isActive() : false;
        PromotionFragment.PromotionState groupState = promotionFragment.getState();
        if (groupState != null) {
            PromotionGroup group = groupState.getGroup();
            // A null group is given -1 so it is told apart from a group with no table entry, which
            // reads 0.
            int i = group == null ? -1 : WhenMappings.$SwitchMap$ua$prom$b2c$graph$cabinet$type$PromotionGroup[group.ordinal()];
            if (i == -1) {
                orderPromotion = null;
            } else if (i == 1) {
                orderPromotion = new OrderPromotion.FreeRozetka(isActive);
            } else if (i == 2) {
                orderPromotion = new OrderPromotion.Segmented(isActive);
            } else if (i != 3) {
                orderPromotion = new OrderPromotion.Unknown(isActive);
            } else if (this.featureToggle.isEnabled(LowCostOrderHistoryFlag.INSTANCE)) {
                orderPromotion = new OrderPromotion.LowCost(isActive);
            } else {
                orderPromotion = null;
            }
        }
        return orderPromotion;
    }

    /**
     * Sorts the numeric source into two buckets. 0, 13, 17, 22 and 23 give PORTAL, and 1, 2, 14
     * and 15 give COMPANY_SITE. Null or any other number gives null.
     */
    public final OrderSource toOrderSource(Integer num) {
        OrderSource orderSource;
        if ((num != null && num.intValue() == 0) || ((num != null && num.intValue() == 13) || ((num != null && num.intValue() == 17) || ((num != null && num.intValue() == 22) || (num != null && num.intValue() == 23))))) {
            orderSource = OrderSource.PORTAL;
        } else if ((num != null && num.intValue() == 1) || ((num != null && num.intValue() == 2) || ((num != null && num.intValue() == 14) || (num != null && num.intValue() == 15)))) {
            orderSource = OrderSource.COMPANY_SITE;
        } else {
            orderSource = null;
        }
        return orderSource;
    }

    /**
     * Copies latitude, longitude and zoom without checking their ranges.
     */
    public final OrderCompany.GeoCoordinates toGeoCoordinates(CompanyFragment.GeoFragment fragment) {
        return new OrderCompany.GeoCoordinates(fragment.getLatitude(), fragment.getLongitude(), fragment.getZoom());
    }

    /**
     * Returns the amount of the first discount whose type is "promocode", parsed to a number. No
     * such discount, a null amount or a null parse result all give null.
     */
    public final Double getPromocodeDiscount(ProductsBlock cartFragment) {
        Object obj;
        Intrinsics.checkNotNullParameter(cartFragment, "cartFragment");
        Iterator<ProductsBlock.DiscountItem> it = cartFragment.getDiscounts().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((ProductsBlock.DiscountItem) obj).getType(), "promocode")) {
                break;
            }
        }
        ProductsBlock.DiscountItem discountItem = (ProductsBlock.DiscountItem) obj;
        if (discountItem != null) {
            String amount = discountItem.getAmount();
            if (amount != null) {
                return NumberFormatter.toDoubleOrNull(amount);
            }
        }
        return null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }

    /**
     * Each table is indexed by an enum ordinal and holds the case number the switches above
     * compare against. Constants not listed keep 0, which each switch here handles as its
     * fallback.
     */
    public abstract static class WhenMappings {
        public static final int[] $SwitchMap$ua$prom$b2c$graph$cabinet$type$PromotionGroup;
        public static final int[] $SwitchMap$ua$prom$b2c$core$moneybox$domain$PaymentInPartsStatus;
        public static final int[] $SwitchMap$ua$prom$b2c$graph$cabinet$type$OrderStatusBannerType;

        static {
            // Each assignment sits in its own try, so a constant missing from the enum at run time
            // raises NoSuchFieldError for that entry alone. That entry stays 0 while the rest are
            // filled.
            int[] promotionGroups = new int[PromotionGroup.values().length];
            try {
                promotionGroups[PromotionGroup.rozetka_free_delivery.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                promotionGroups[PromotionGroup.retention.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                promotionGroups[PromotionGroup.low_cost.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$ua$prom$b2c$graph$cabinet$type$PromotionGroup = promotionGroups;
            // Only SUCCESS and FAILURE_WITH_RETRY are numbered, matching the two notices chosen in
            // noticeForPaymentInPartsStatus.
            int[] paymentInPartsStatuses = new int[PaymentInPartsStatus.values().length];
            try {
                paymentInPartsStatuses[PaymentInPartsStatus.SUCCESS.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                paymentInPartsStatuses[PaymentInPartsStatus.FAILURE_WITH_RETRY.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$ua$prom$b2c$core$moneybox$domain$PaymentInPartsStatus = paymentInPartsStatuses;
            // Numbers 1 to 4 line up with the PENDING, SUCCESS, FAILURE and FAILURE_WITH_RETRY
            // results of toPaymentInPartsStatus.
            int[] bannerTypes = new int[OrderStatusBannerType.values().length];
            try {
                bannerTypes[OrderStatusBannerType.PENDING_RPAY_PARTS.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                bannerTypes[OrderStatusBannerType.SUCCESS_RPAY_PARTS.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                bannerTypes[OrderStatusBannerType.FAILURE_RPAY_PARTS.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                bannerTypes[OrderStatusBannerType.FAILURE_WITH_RETRY_RPAY_PARTS.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$ua$prom$b2c$graph$cabinet$type$OrderStatusBannerType = bannerTypes;
        }
    }
}
