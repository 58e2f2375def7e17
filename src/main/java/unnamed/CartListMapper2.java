/*
 * Converts cart responses from the legacy cart list API into the domain models the cart screen
 * uses. Each section entry point maps every company through mapCartItem, and the optional promo
 * banner through mapPromoBanner, into a BasketModel. mapCartItem in turn maps the products, totals
 * and schedule of a company, picks one status by a fixed precedence, and builds the subscription
 * unavailability data. Shared pieces such as components, labels and wholesale price rows go
 * through small helper methods. The mapper holds no mutable state, and besides the responses it
 * reads only a localised unit list and two feature toggles.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ua.midanor.b2c.feature.cart.list.legacy.data.model.response.CartDataModel;
import ua.midanor.b2c.feature.cart.list.legacy.data.model.response.CartItemDataModel;
import ua.midanor.b2c.feature.cart.list.legacy.data.model.response.CartListResponse;
import ua.midanor.b2c.feature.cart.list.legacy.data.model.response.CartProductDataModel;
import ua.midanor.b2c.feature.cart.list.legacy.data.model.response.CartResponse;
import ua.midanor.b2c.feature.cart.list.legacy.data.model.response.CompanyScheduleDataModel;
import ua.midanor.b2c.feature.cart.list.legacy.data.model.response.SubscriptionCartItemDataModel;
import ua.midanor.b2c.feature.cart.list.legacy.data.model.response.SubscriptionDetailedCompositionDataModel;
import ua.midanor.b2c.feature.cart.list.legacy.data.model.response.SubscriptionPromoDetailedComponentDataModel;
import ua.midanor.b2c.feature.cart.list.legacy.data.model.response.SubscriptionUnavailabilityDataModel;
import ua.midanor.b2c.feature.cart.list.legacy.data.model.response.TotalResponse;
import ua.midanor.b2c.feature.cart.list.legacy.domain.model.subscription.SubscriptionComponentDomainModel;
import ua.midanor.b2c.feature.cart.list.legacy.domain.model.subscription.SubscriptionDetailedComponentDomainModel;
import ua.midanor.b2c.feature.cart.list.legacy.domain.model.subscription.SubscriptionPromoBanner;
import ua.midanor.b2c.feature.cart.list.legacy.localisation.FeatureCartListLegacyArrayResource;

public final class CartListMapper2 {
    public final ApplicationConfig applicationConfig;
    /**
     * Supplies the list of measure units that isFractionalUnit treats as whole-number only.
     */
    public final Localisation localisation;
    /**
     * Gates the promo banner title and its link in mapPromoBanner.
     */
    public final FeatureToggle featureToggle;

    public CartListMapper2(ApplicationConfig applicationConfig, Localisation localisation,
            FeatureToggle featureToggle) {
        // Each dependency is checked up front, so a null argument fails here with an exception
        // rather than later inside a mapping call.
        Intrinsics.checkNotNullParameter(applicationConfig, "applicationConfig");
        Intrinsics.checkNotNullParameter(localisation, "localisation");
        Intrinsics.checkNotNullParameter(featureToggle, "featureToggle");
        this.applicationConfig = applicationConfig;
        this.localisation = localisation;
        this.featureToggle = featureToggle;
    }

    public final boolean isFractionalUnit(String str) {
        // The list is fetched from localisation on every call, which means once per product when
        // called from mapCartProduct.
        List<String> nonFractionalUnits =
                this.localisation.getStringList(FeatureCartListLegacyArrayResource.NON_FRACTIONAL_MEASURE_UNITS);
        // A null unit and any listed unit give false, and every other unit counts as fractional.
        // For example, if the list held only "pcs", then "pcs" would give false and "kg" would
        // give true.
        return (str == null || nonFractionalUnits.contains(str)) ? false : true;
    }

    /**
     * Here a null companies list is accepted and replaced by CollectionsKt.emptyList(), so BasketModel never
     * receives null. Company order is preserved, one entry per company.
     */
    public final BasketModel mapOffersSection(CartListResponse model) {
        List<BasketCompanyDomainModel> mapCartItem;
        Intrinsics.checkNotNullParameter(model, "model");
        // getData() is dereferenced without a check, so the response must carry data; only the
        // companies list inside it may be null.
        List<CartItemDataModel> list = model.getData().getCompanies();
        if (list != null) {
            // collectionSizeOrDefault sizes the new list from the source collection and uses 10
            // only for iterables that are not collections.
            mapCartItem = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<CartItemDataModel> iterator = list.iterator();
            while (iterator.hasNext()) {
                mapCartItem.add(mapCartItem(iterator.next()));
            }
        } else {
            mapCartItem = null;
        }
        if (mapCartItem == null) {
            mapCartItem = CollectionsKt.emptyList();
        }
        // A missing banner, or one whose status mapPromoBanner does not recognise, leaves the
        // banner slot null.
        CartDataModel.PromoBannerDataModel promoBannerDataModel = model.getData().getPromoBanner();
        return new BasketModel(promoBannerDataModel != null ? mapPromoBanner(promoBannerDataModel) : null, mapCartItem, null, 4, null);
    }

    public final BasketModel mapCartOffersSection(CartResponse model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Unlike mapOffersSection, the companies list is iterated without a null fallback, so the
        // cart must carry a non-null list here.
        List<CartItemDataModel> list = model.getCart().getCompanies();
        List<BasketCompanyDomainModel> mapCartItem = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<CartItemDataModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            mapCartItem.add(mapCartItem(iterator.next()));
        }
        CartDataModel.PromoBannerDataModel promoBannerDataModel = model.getCart().getPromoBanner();
        return new BasketModel(promoBannerDataModel != null ? mapPromoBanner(promoBannerDataModel) : null, mapCartItem, null, 4, null);
    }

    public final BasketModel mapCartSection(CartDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Same mapping as mapCartOffersSection, applied directly to a cart model; the companies
        // list again must be non-null.
        List<CartItemDataModel> list = model.getCompanies();
        List<BasketCompanyDomainModel> mapCartItem = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<CartItemDataModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            mapCartItem.add(mapCartItem(iterator.next()));
        }
        CartDataModel.PromoBannerDataModel promoBannerDataModel = model.getPromoBanner();
        return new BasketModel(promoBannerDataModel != null ? mapPromoBanner(promoBannerDataModel) : null, mapCartItem, null, 4, null);
    }

    /**
     * Builds one company section from its schedule, products, totals, a single status and the
     * company-level subscription unavailability. The three section mappers call it once per
     * company and keep the company order.
     */
    public final BasketCompanyDomainModel mapCartItem(CartItemDataModel model) {
        int cartId = model.getCartId();
        int companyId = model.getCompanyId();
        String nameCompany = model.getCompanyName();
        // A missing company name becomes an empty string, so the domain model never receives null
        // there.
        String nameCompany1 = nameCompany != null ? nameCompany : "";
        CompanyScheduleDataModel companyScheduleDataModel = model.getSchedule();
        // The schedule goes through mapPrice; no schedule leaves this null.
        LegacyCartCompanyScheduleDomainModel itemLimit = companyScheduleDataModel != null ? mapPrice(companyScheduleDataModel) : null;
        Boolean nativePaymentFlag = model.getNativePayment();
        // A null native-payment flag is read as disabled.
        boolean isNativePaymentEnable = nativePaymentFlag != null ? nativePaymentFlag.booleanValue() : false;
        List<CartProductDataModel> productList = model.getProducts();
        List<CartProductModel> mapCartProduct = null;
        if (productList != null) {
            List<CartProductDataModel> of = productList;
            List<CartProductModel> products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(of, 10));
            Iterator<CartProductDataModel> iterator = of.iterator();
            while (iterator.hasNext()) {
                CartProductDataModel product = iterator.next();
                // The subscription items are the same for every product of this company. Each
                // product picks its own entry from them in mapCartProduct by matching the item id.
                TotalResponse total = model.getTotal();
                TotalResponse.Subscription subscription = total != null ? total.getSubscription() : null;
                products.add(mapCartProduct(product, subscription != null ? subscription.getItems() : null));
            }
            mapCartProduct = products;
        }
        // A null product list yields an empty list, never null.
        if (mapCartProduct == null) {
            mapCartProduct = CollectionsKt.emptyList();
        }
        // Without totals, a totals model built from false, null and zero values is used instead of
        // null, so consumers always receive one.
        BasketTotalsDomainModel milestoneDomainModel = model.getTotal() != null ? mapTotals(model.getTotal()) : new BasketTotalsDomainModel(false, null, null, false, 0, null, 63, null);
        // Status precedence is the hidden label first, then the subscription condition, then the
        // remaining-sum info, then the old-sum warning. The first non-null result wins and the
        // later mappers are not called; if all four return null, the company has no status.
        ItemStatus itemStatus = mapPromoLabel(model);
        if (itemStatus == null) {
            itemStatus = mapSubscriptionCondition(model);
            if (itemStatus == null) {
                itemStatus = mapTotalDiscount(model);
                if (itemStatus == null) {
                    itemStatus = mapPriceDiscount(model);
                }
            }
        }
        // The shown flag is passed on as it is, even when the remaining sum itself is null.
        boolean isRemainingSumShown = model.getTotal() != null ? model.getTotal().isRemainingSumShown() : false;
        Double remain = null;
        if (model.getTotal() != null) {
            Float f = model.getTotal().getRemainingSum();
            // The remaining sum is kept only while the shown flag is true. For example, a sum of
            // 12.5 gives null when the flag is false, and 12.5 widened to double when the flag is
            // true.
            Float it = f != null && model.getTotal().isRemainingSumShown() ? f : null;
            remain = it != null ? (double)((Number)it).floatValue() : null;
        }
        List<SubscriptionPromoDetailedComponentDataModel> verifiedComponents = null;
        SubscriptionUnavailabilityDataModel unavailablePromo = null;
        TotalResponse total = model.getTotal();
        // The composition is reached through the total and then the subscription. If either of
        // them is null, no unavailability block is built.
        SubscriptionDetailedCompositionDataModel composition = total != null && total.getSubscription() != null ? total.getSubscription().getComposition() : null;
        if (composition != null && composition.getComponents() != null) {
            // only components that are explicitly not free
            verifiedComponents = new ArrayList<>();
            for (SubscriptionPromoDetailedComponentDataModel component : composition.getComponents()) {
                if (Intrinsics.areEqual(component.getFree(), Boolean.FALSE)) {
                    verifiedComponents.add(component);
                }
            }
        }
        if (composition != null) {
            // Unavailability is read whenever a composition exists, whether or not it has
            // components.
            unavailablePromo = composition.getUnavailability();
        }
        UnavailableSubscriptionAdvantagesDomainModel unavailableAdv = null;
        // The block needs at least one explicitly non-free component and an unavailability object.
        // Its text may be null here, unlike at product level, where a null text skips the block.
        if (verifiedComponents != null && !verifiedComponents.isEmpty() && unavailablePromo != null) {
            String promoDescription = unavailablePromo.getText();
            List<SubscriptionDetailedComponentDomainModel> components = new ArrayList<>();
            Iterator<SubscriptionPromoDetailedComponentDataModel> iterator = verifiedComponents.iterator();
            while (iterator.hasNext()) {
                // Nameless components come back null from mapDetailedComponent and are dropped. So
                // the components list can end up empty even though verifiedComponents was not.
                SubscriptionDetailedComponentDomainModel detailedModel = mapDetailedComponent(iterator.next());
                if (detailedModel != null) {
                    components.add(detailedModel);
                }
            }
            List<String> rawUnavailableReasons = unavailablePromo.getReasons();
            // Missing reasons and tips become empty lists so the domain model gets non-null lists.
            if (rawUnavailableReasons == null) {
                rawUnavailableReasons = CollectionsKt.emptyList();
            }
            List<String> unavailableReasons = rawUnavailableReasons;
            List<String> rawTips = unavailablePromo.getTips();
            if (rawTips == null) {
                rawTips = CollectionsKt.emptyList();
            }
            List<String> tips = rawTips;
            unavailableAdv = new UnavailableSubscriptionAdvantagesDomainModel(promoDescription, components, unavailableReasons, tips);
        }
        return new BasketCompanyDomainModel(cartId, companyId, nameCompany1, itemLimit,
                null, isNativePaymentEnable,
                mapCartProduct, milestoneDomainModel, itemStatus, isRemainingSumShown, remain, unavailableAdv, null, false,
                12288, null
        );
    }

    /**
     * Maps one product. tipsList is the company's subscription item list and may be null, in which
     * case the product gets no unavailability block.
     */
    public final CartProductModel mapCartProduct(CartProductDataModel model,
            List<SubscriptionCartItemDataModel> tipsList) {
        int id = model.getId();
        long categoryId = model.getCategoryId();
        String count = model.getCount();
        // A missing count defaults to "1", kept as a string; measure below gets the same default.
        if (count == null) {
            count = "1";
        }
        String measureUnit = model.getMeasureUnit();
        String name = model.getName();
        String img = model.getImageUrl();
        boolean available = model.isAvailable();
        String nameSearched = model.getSearchName();
        String url = model.getUrl();
        String measure = model.getMeasure();
        if (measure == null) {
            measure = "1";
        }
        String[][] multiMeasure = model.getWholesalePrices();
        // A null wholesale price table is replaced by an empty array, so parseMeasures yields an
        // empty list.
        if (multiMeasure == null) {
            multiMeasure = new String[0][];
        }
        List<WholesalePriceTier> multiPriceList = parseMeasures(multiMeasure);
        boolean hasGift = model.hasGift();

        SubscriptionCartItemDataModel itemTips = null;
        if (tipsList != null) {
            // Linear search for the first subscription item whose itemId equals this product's id.
            // Items with a null itemId never match, and later duplicates are ignored. For example,
            // with item ids null, 7 and 7, product 7 takes the second entry.
            Iterator<SubscriptionCartItemDataModel> iterator = tipsList.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    SubscriptionCartItemDataModel tip = iterator.next();
                    Integer bId = tip.getItemId();
                    if (bId != null && bId.intValue() == model.getId()) {
                        itemTips = tip;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        UnavailableSubscriptionAdvantagesDomainModel unavailableAdv = null;
        // Each step tolerates null. A product with no matching item, no composition or no
        // unavailability keeps a null block.
        SubscriptionDetailedCompositionDataModel itemsTips = itemTips != null ? itemTips.getDetailedComposition() : null;
        SubscriptionUnavailabilityDataModel unavailablePromo = itemsTips != null ? itemsTips.getUnavailability() : null;
        String alias;
        // A product's advantages are built only when its unavailability carries a description.
        // Unlike the company level, components here are not filtered by their free flag. A missing
        // component list, reasons or tips fall back to CollectionsKt.emptyList() rather than null.
        if (unavailablePromo != null && (alias = unavailablePromo.getText()) != null) {
            String promoDescription = alias;
            // itemsTips is non-null here, because unavailablePromo was read from it.
            List<SubscriptionPromoDetailedComponentDataModel> itemsForComponents = itemsTips.getComponents();
            List<SubscriptionDetailedComponentDomainModel> components = null;
            if (itemsForComponents != null) {
                components = new ArrayList<>();
                Iterator<SubscriptionPromoDetailedComponentDataModel> iterator = itemsForComponents.iterator();
                while (iterator.hasNext()) {
                    SubscriptionPromoDetailedComponentDataModel component = iterator.next();
                    SubscriptionDetailedComponentDomainModel detailedModel = mapDetailedComponent(component);
                    if (detailedModel != null) {
                        components.add(detailedModel);
                    }
                }
            }
            if (components == null) {
                components = CollectionsKt.emptyList();
            }
            List<String> rawUnavailableReasons = unavailablePromo.getReasons();
            if (rawUnavailableReasons == null) {
                rawUnavailableReasons = CollectionsKt.emptyList();
            }
            List<String> unavailableReasons = rawUnavailableReasons;
            List<String> rawTips = unavailablePromo.getTips();
            if (rawTips == null) {
                rawTips = CollectionsKt.emptyList();
            }
            List<String> tips = rawTips;
            unavailableAdv = new UnavailableSubscriptionAdvantagesDomainModel(promoDescription, components, unavailableReasons, tips);
        }
        String group = model.getGroup();
        // Fractional quantity is decided from the raw measure unit, so a null unit allows whole
        // quantities only.
        boolean isFractionalQuantity = isFractionalUnit(model.getMeasureUnit());
        List list = CollectionsKt.emptyList();
        return new CartProductModel(id, categoryId, count, Integer.MAX_VALUE,
                false, isFractionalQuantity, measureUnit, name, img,
                available, nameSearched, url, measure, multiPriceList, hasGift, unavailableAdv, group, list, null
        );
    }

    /**
     * When there is no price, no amount, or StringsKt.toFloatOrNull yields null, the order total is 0. The price
     * currency is read separately from the top-level currency, and either may be null.
     */
    public final BasketTotalsDomainModel mapTotals(TotalResponse model) {
        // The flags and the remaining distance to the minimum order are copied unchanged; only the
        // price amount is parsed.
        boolean isEnoughTotalPrice = model.isEnoughTotalPrice();
        String totalPriceToMinimumOrderAmount = model.getTotalPriceToMinimumOrderAmount();
        String currency = model.getCurrency();
        boolean isEnoughProductQuantity = model.isEnoughProductQuantity();
        int productQuantityToMinimumOrderAmount = model.getProductQuantityToMinimumOrderAmount();
        TotalResponse.Price price = model.getPrice();
        String amount = (price != null ? price.getAmount() : null);
        // For example, an amount of "149.90" becomes 149.9f, while "abc" falls back to 0.
        Float totalPrice = (amount != null) ? StringsKt.toFloatOrNull(amount) : null;
        if (totalPrice == null)
            totalPrice = 0F;
        // The price is read again. With no price object the currency is null too, while the order
        // price still holds 0.
        TotalResponse.Price price1 = model.getPrice();
        String priceCurrency = (price1 != null ? price1.getCurrency() : null);
        TotalsPriceInfo orderPrice = new TotalsPriceInfo(totalPrice.floatValue(), null, null, priceCurrency, 6, null);
        return new BasketTotalsDomainModel(isEnoughTotalPrice, totalPriceToMinimumOrderAmount, currency, isEnoughProductQuantity, productQuantityToMinimumOrderAmount, orderPrice);
    }

    public final LegacyCartCompanyScheduleDomainModel mapPrice(CompanyScheduleDataModel model) {
        Boolean isWorking = model.isAcceptingOrders();
        // A missing accepting-orders flag counts as accepting, so only an explicit false marks the
        // company as not accepting orders. The notification message passes through even when it is
        // null.
        return new LegacyCartCompanyScheduleDomainModel(isWorking != null ? isWorking.booleanValue() : true, model.getNotificationMessage());
    }

    public final SubscriptionComponentDomainModel mapSubscriptionComponent(CartDataModel.PromoComponentDataModel model) {
        String shortName = model.getShortName();
        // A component without a short name is dropped by returning null, and mapPromoBanner skips
        // such nulls.
        if (shortName == null) {
            return null;
        }
        String componentId = model.getId();
        String fullName = model.getFullName();
        SubscriptionComponentDomainModel.ComponentLabel componentLabel = null;
        // An explicit free flag wins over a price label. A null or false flag with a price label
        // gives a discounted-price label, and with neither the label stays null.
        if (Intrinsics.areEqual(model.getFree(), Boolean.TRUE)) {
            componentLabel = SubscriptionComponentDomainModel.ComponentLabel.Free.INSTANCE;
        } else if (model.getPriceLabel() != null) {
            String priceLabel = model.getPriceLabel();
            componentLabel = new SubscriptionComponentDomainModel.ComponentLabel.DiscountedPrice(priceLabel);
        }
        return new SubscriptionComponentDomainModel(componentId, shortName, fullName, componentLabel);
    }

    public final SubscriptionDetailedComponentDomainModel.Label mapLabel(SubscriptionPromoDetailedComponentDataModel.LabelDataModel model) {
        String labelId = model.getId();
        String labelName = model.getName();
        String labelText = model.getText();
        // Labels lacking text or a type are discarded, while their id and name may still be null
        // in a kept label.
        if (labelText == null) {
            return null;
        }
        SubscriptionPromoDetailedComponentDataModel.LabelDataModel.Type type = model.getType();
        if (type == null)
            return null;
        SubscriptionDetailedComponentDomainModel.Label.Type labelType;
        // Each data type maps to the domain type of the same name. The default branch throws and
        // is reached only if the data enum gains a constant that is not listed here.
        switch (type) {
            case FREE:
                labelType = SubscriptionDetailedComponentDomainModel.Label.Type.FREE;
                break;
            case PRICE:
                labelType = SubscriptionDetailedComponentDomainModel.Label.Type.PRICE;
                break;
            case TARIFF:
                labelType = SubscriptionDetailedComponentDomainModel.Label.Type.TARIFF;
                break;
            case UNAVAILABLE:
                labelType = SubscriptionDetailedComponentDomainModel.Label.Type.UNAVAILABLE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new SubscriptionDetailedComponentDomainModel.Label(labelId, labelName, labelText, labelType);
    }

    public final SubscriptionDetailedComponentDomainModel mapDetailedComponent(SubscriptionPromoDetailedComponentDataModel model) {
        String componentId = model.getId();
        String fullName = model.getName();
        // A nameless component returns null, and every caller drops such results.
        if (fullName == null) {
            return null;
        }
        String description = model.getDescription();
        // The label is null when it is absent or when mapLabel rejects it; the component is still
        // kept.
        SubscriptionDetailedComponentDomainModel.Label label = model.getLabel() != null ? mapLabel(model.getLabel()) : null;
        SubscriptionDetailedComponentDomainModel.Cost price;
        // Only an explicit true makes the component free. False and null both produce a paid cost,
        // whose price string may itself be null.
        if (Intrinsics.areEqual(model.getFree(), Boolean.TRUE)) {
            SubscriptionDetailedComponentDomainModel.Cost.Free free = SubscriptionDetailedComponentDomainModel.Cost.Free.INSTANCE;
            price = free;
        } else {
            String exemplarPrice = model.getPrice();
            price = new SubscriptionDetailedComponentDomainModel.Cost.Paid(exemplarPrice);
        }
        return new SubscriptionDetailedComponentDomainModel(componentId, fullName, description, label, price);
    }

    public final SubscriptionPromoBanner mapPromoBanner(CartDataModel.PromoBannerDataModel model) {
        CartDataModel.PromoBannerInfoDataModel bannerInfo = model.getInfo();
        String status = bannerInfo != null ? bannerInfo.getStatus() : null;
        // Only status "paid" (full) and "promo" (trial) produce a banner. Any other status, a null
        // status or missing info returns null.
        SubscriptionPromoBanner.Type type = Intrinsics.areEqual(status, "paid") ? SubscriptionPromoBanner.Type.FULL : Intrinsics.areEqual(status, "promo") ? SubscriptionPromoBanner.Type.TRIAL : null;
        if (type == null) {
            return null;
        }
        // getInfo() is non-null from here on, since a recognised status could only come from a
        // non-null info.
        String str = model.getInfo().getTitle();
        // The title is dropped unless the first feature key is enabled; subtitle, description and
        // price are always copied.
        String title = featureToggle.isEnabled(FeatureKeyFirst.KEY) ? str : null;
        String str2 = model.getInfo().getSubtitle();
        String str3 = model.getInfo().getDescription();
        double cost = model.getInfo().getPrice();
        // Components without a short name are skipped, and a null list becomes empty.
        List<CartDataModel.PromoComponentDataModel> verifiedComponents = model.getComponents();
        List<SubscriptionComponentDomainModel> components = null;
        if(verifiedComponents != null) {
            components = new ArrayList<>();
            Iterator<CartDataModel.PromoComponentDataModel> iterator = verifiedComponents.iterator();
            while (iterator.hasNext()) {
                SubscriptionComponentDomainModel model1 = mapSubscriptionComponent(iterator.next());
                if (model1 != null) {
                    components.add(model1);
                }
            }
        }
        if(components == null) {
            components = CollectionsKt.emptyList();
        }
        String str5 = model.getInfo().getNote();
        String linkText = model.getInfo().getLinkText();
        SubscriptionPromoBanner.PinnedIcon link = null;
        // The link needs both a link text and the second feature key active. Its URL is passed
        // through as it is and may be null.
        if(linkText != null) {
            if(!featureToggle.isActive(FeatureKeySecond.KEY)) {
                linkText = null;
            }
            if(linkText != null) {
                link = new SubscriptionPromoBanner.PinnedIcon(linkText, model.getInfo().getLinkUrl(), false, 4, null);
            }
        }
        return new SubscriptionPromoBanner(type, title, str2, str3, cost, components, str5, link, false, false, 768, null);
    }

    public final ItemStatus.ItemStatusWarning mapPriceDiscount(CartItemDataModel model) {
        // The warning needs all four of an old sum, status labels, warning text and the old-sum
        // shown flag; otherwise the result is null.
        Float oldSum = model.getTotal() != null ? model.getTotal().getOldSum() : null;
        if (oldSum == null) {
            return null;
        }

        ItemStatus.ItemStatusWarning label = null;
        if (model.getStatusLabels() != null) {
            String description;
            String text = model.getStatusLabels().getWarningText();
            // getTotal() is non-null here, because oldSum was read from it.
            if (text != null && model.getTotal().isOldSumShown()) {
                description = model.getStatusLabels().getWarningDescription();
                // For example, an old sum of 250.0 with warning text present and the flag true
                // yields a warning carrying 250.0 and that text. The description may be null.
                label = new ItemStatus.ItemStatusWarning(oldSum, description, text);
            }
        }
        return label;
    }

    public final ItemStatus.ItemStatusInfo mapTotalDiscount(CartItemDataModel model) {
        ItemStatus.ItemStatusInfo result = null;
        // Reads the same remaining sum that mapCartItem also exposes separately. The info status
        // needs that sum, the info text and the remaining-sum shown flag.
        Float totalSum = model.getTotal() != null ? model.getTotal().getRemainingSum() : null;
        if (totalSum == null)
            return result;

        if (model.getStatusLabels() != null) {
            String type = model.getStatusLabels().getInfoText();
            if (type != null && model.getTotal().isRemainingSumShown()) {
                result = new ItemStatus.ItemStatusInfo(totalSum, type);
            }
        }
        return result;
    }

    public final ItemStatus.ItemStatusHidden mapPromoLabel(CartItemDataModel model) {
        ItemStatus.ItemStatusHidden result = null;
        if (model.getStatusLabels() != null) {
            String column = model.getStatusLabels().getHiddenText();
            // Here the total is checked only after the hidden text is found. A hidden text with no
            // totals, or with the hidden-status flag false, gives no status.
            if (column != null && model.getTotal() != null && model.getTotal().isHiddenStatusShown()) {
                result = new ItemStatus.ItemStatusHidden(column);
            }
        }
        return result;
    }

    public final ItemStatus.ItemStatusGroup mapSubscriptionCondition(CartItemDataModel model) {
        ItemStatus.ItemStatusGroup result = null;
        if (model.getTotal() != null && model.getTotal().getSubscription() != null) {
            // All components are mapped here regardless of their free flag, unlike the
            // company-level unavailability block, which keeps only non-free ones.
            List<SubscriptionPromoDetailedComponentDataModel> itemsForComponents = model.getTotal().getSubscription().getComposition() != null ? model.getTotal().getSubscription().getComposition().getComponents() : null;
            List<SubscriptionDetailedComponentDomainModel> components = null;
            if (itemsForComponents != null) {
                components = new ArrayList<>();
                Iterator<SubscriptionPromoDetailedComponentDataModel> iterator = itemsForComponents.iterator();
                while (iterator.hasNext()) {
                    SubscriptionDetailedComponentDomainModel model1 = mapDetailedComponent(iterator.next());
                    if (model1 != null)
                        components.add(model1);
                }
            }
            if (components == null) {
                components = CollectionsKt.emptyList();
            }
            // A minimum-price condition wins over the component bundle, and its value falls back
            // to an empty string. Without that condition, a bundle is produced only when at least
            // one named component exists; otherwise the result is null.
            if (model.getTotal().getSubscription().getCondition() != null && model.getTotal().getSubscription().getCondition().getType() == TotalResponse.Subscription.ConditionType.MIN_PRICE) {
                String totalAmount = model.getTotal().getSubscription().getCondition().getValue();
                result = new ItemStatus.ItemStatusGroup.ItemStatusNotice(totalAmount != null ? totalAmount : "");
            } else if (!components.isEmpty()) {
                result = new ItemStatus.ItemStatusGroup.ItemStatusBundle(components);
            }
        }
        return result;
    }

    /**
     * Each row is read as [quantity, price]. The quantity comes from element 0 through StringsKt.toDoubleOrNull, and
     * the price string from element 1 is kept unparsed. A row yielding no quantity or no price
     * returns null.
     */
    public final WholesalePriceTier parseMeasure(String[] measure) {
        // getOrNull tolerates short rows, so a row of length 0 or 1 yields null instead of
        // throwing an index exception.
        String qStr = ArraysKt.getOrNull(measure, 0);
        Double q = qStr != null ? StringsKt.toDoubleOrNull(qStr) : null;
        if (q == null)
            return null;

        String priceStr = ArraysKt.getOrNull(measure, 1);
        // For example, ["10", "25.50"] gives quantity 10.0 with price "25.50", while ["x", "5"]
        // and ["3"] both give null. Elements after the second are ignored.
        return priceStr == null ? null : new WholesalePriceTier(q, priceStr);
    }

    public final List<WholesalePriceTier> parseMeasures(String[][] multiMeasure) {
        List<WholesalePriceTier> prices = new ArrayList<>();
        String[][] measures = multiMeasure;
        // Rows are processed in order and invalid ones are skipped, so the tier order follows the
        // response. An empty table gives an empty list.
        for (int i = 0; i < measures.length; ++i) {
            String[] measure = measures[i];
            WholesalePriceTier price = parseMeasure(measure);
            if (price != null)
                prices.add(price);
        }
        return prices;
    }
}
