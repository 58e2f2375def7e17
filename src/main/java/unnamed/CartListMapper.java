/*
 * Turns the legacy cart list state into a screen model that the view can render. mapState picks a
 * content variant from the screen state. For a loaded cart with companies, it collects the
 * unavailable company and product ids and the products whose quantity is changing. mapCartItem
 * then builds each company card from mapTitleBlock, mapItems, mapPrices, canBuy and isUnavailable.
 * mapItems attaches gifts and hands each product to mapLineItem, which formats prices through
 * formatPrice and wholesale tiers through mapWholesalePrices. The mapper keeps no mutable state of
 * its own and only reads the four collaborators given to its constructor.
 */
package unnamed;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.component.horizontal.block.specified.cart.complementary.localisation.ComponentHorizontalBlockSpecifiedCartComplementaryStringResource;
import ua.midanor.b2c.core.product.domain.model.CoreProduct;
import ua.midanor.b2c.core.product.domain.model.CoreProductActionButtonType;
import ua.midanor.b2c.core.product.domain.model.CoreProductBasketStatus;
import ua.midanor.b2c.core.product.domain.model.CoreProductPrice;
import ua.midanor.b2c.feature.cart.list.legacy.domain.model.subscription.SubscriptionDetailedComponentDomainModel;
import ua.midanor.b2c.feature.cart.list.legacy.domain.model.subscription.SubscriptionPromoBanner;
import ua.midanor.b2c.feature.cart.list.legacy.localisation.FeatureCartListLegacyPluralsResource;
import ua.midanor.b2c.feature.cart.list.legacy.localisation.FeatureCartListLegacyStringResource;
import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartInfo;
import ua.midanor.b2c.feature.cart.list.legacy.mvi.LegacyCartListState;
import ua.midanor.b2c.feature.cart.list.legacy.presentation.model.CartSubscriptionAdvantagePreUiModel;

public final class CartListMapper {

    /**
     * Value holder for a cart id whose equality and hash depend on cartId alone. mapCartItem
     * passes one to mapSubscriptionAdvantage, so that a tooltip hint's click event can name the
     * card it came from.
     */
    public static final class SubscriptionUnavailabilityIcon {
        public final int cartId;

        public SubscriptionUnavailabilityIcon(int cartId) {
            this.cartId = cartId;
        }
        public final int getCartId() {
            return cartId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof SubscriptionUnavailabilityIcon)) return false;
            SubscriptionUnavailabilityIcon other = (SubscriptionUnavailabilityIcon)obj;
            return cartId == other.cartId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(cartId);
        }

        @Override
        public String toString() {
            return "SubscriptionUnavailabilityIcon(cartId=" + cartId + ")";
        }
    }

    /**
     * currencyMapper and applicationConfig together resolve display currencies: mapLineItem and
     * mapPrices use the mapped code and fall back to the configured default currency when there is
     * no code or no mapping.
     */
    public final CurrencyMapper currencyMapper;
    public final ApplicationConfig applicationConfig;
    public final Localisation localisation;
    public final FeatureToggle featureToggle;

    public CartListMapper(
        CurrencyMapper currencyMapper,
        ApplicationConfig applicationConfig,
        Localisation localisation,
        FeatureToggle featureToggle
    ) {
        // Each collaborator is checked before assignment, so a null argument fails here at
        // construction rather than later inside a mapping call.
        Intrinsics.checkNotNullParameter(currencyMapper,"currencyMapper");
        Intrinsics.checkNotNullParameter(applicationConfig,"applicationConfig");
        Intrinsics.checkNotNullParameter(localisation,"localisation");
        Intrinsics.checkNotNullParameter(featureToggle,"featureToggle");
        this.currencyMapper = currencyMapper;
        this.applicationConfig = applicationConfig;
        this.localisation = localisation;
        this.featureToggle = featureToggle;
    }

    /**
     * Builds the screen from three independent parts: content chosen by screen state, a toolbar
     * icon chosen by the toolbar item subtype, and the action-enabled flag copied as is.
     */
    public final CartListScreenModel mapState(LegacyCartListState state) {
        Intrinsics.checkNotNullParameter(state,"state");

        CartContentState content;
        CartContentState cartContentState;
        LegacyCartListState.ScreenState screenState = state.getScreenState();

        switch (screenState) {
            case LOADING:
                cartContentState = CartContentState.Loading.INSTANCE;
                content = cartContentState;
                break;

            case ERROR: {
                String title = this.localisation.getString(FeatureCartListLegacyStringResource.ERROR_PLACEHOLDER__TITLE);
                String subtitle = this.localisation.getString(FeatureCartListLegacyStringResource.ERROR_PLACEHOLDER__SUBTITLE);
                String buttonText = this.localisation.getString(FeatureCartListLegacyStringResource.ERROR_PLACEHOLDER__BUTTON);
                cartContentState = new CartContentState.Error(title, subtitle, buttonText);
                content = cartContentState;
                break;
            }

            case LOADED: {
                // LOADED splits into two outcomes: a cart with at least one company becomes
                // Content, while a null cart or an empty company list falls through to the Empty
                // placeholder. For example, a cart whose companies list is empty shows the empty
                // title, subtitle, button and the state's products block instead of cards.
                if (state.getCart() != null && !state.getCart().getCompanies().isEmpty()) {
                    Set unavailableCompanyIds = state.getCart().getAvailability().getUnavailableCompanyIds();
                    Set unavailableProductsIds = state.getCart().getAvailability().getUnavailableProductIds();
                    // The changing-quantities map is reduced to its values' products; the keys are
                    // not used further, and products are later matched to cart items by id.
                    Iterable entries = (Iterable) state.getCart().getAvailability().getChangingQuantities().values();
                    List<ChangingQuantityProduct> changingQuantityProducts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
                    for (ChangingQuantityEntry entry : (Iterable<ChangingQuantityEntry>) entries) {
                        changingQuantityProducts.add(entry.getProduct());
                    }
                    SubscriptionPromoBanner banner = state.getCart().getPromoBanner();
                    Iterable companies = (Iterable) state.getCart().getCompanies();
                    List<CartItemUiModel> items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(companies, 10));
                    for (BasketCompanyDomainModel company : (Iterable<BasketCompanyDomainModel>) companies) {
                        // Every company is mapped against the same two id sets and the same
                        // changing-quantity list, so a product id present there affects the card
                        // of whichever company holds it.
                        items.add(this.mapCartItem(company, unavailableCompanyIds, unavailableProductsIds, changingQuantityProducts));
                    }
                    content = new CartContentState.Content(banner, items);
                    break;
                }
                String title = this.localisation.getString(FeatureCartListLegacyStringResource.EMPTY_PLACEHOLDER__TITLE);
                String subtitle = this.localisation.getString(FeatureCartListLegacyStringResource.EMPTY_PLACEHOLDER__SUBTITLE);
                String buttonText = this.localisation.getString(FeatureCartListLegacyStringResource.EMPTY_PLACEHOLDER__BUTTON);
                HorizontalProductBlock productsBlock = state.getProductsBlock();
                content = new CartContentState.Empty(title, subtitle, buttonText, productsBlock);
                break;
            }

            default:
                // Any screen state other than the three handled cases stops mapping with an
                // exception instead of producing a default screen.
                throw new NoWhenBranchMatchedException();
        }

        ToolbarIcon toolbarIcon;
        LegacyCartListState.ToolbarItem item = state.getToolbarItem();
        ToolbarIcon toolbarIcon2;
        // Chat gives the shared chat icon, Notification carries its unread count into the icon,
        // and any other toolbar item subtype throws.
        if (item instanceof LegacyCartListState.ToolbarItem.Chat) {
            toolbarIcon2 = ToolbarIcon.ChatIcon.INSTANCE;
            toolbarIcon = toolbarIcon2;
        } else if (item instanceof LegacyCartListState.ToolbarItem.Notification) {
            int count = ((LegacyCartListState.ToolbarItem.Notification)state.getToolbarItem()).getCount();
            ToolbarIcon notificationIcon = new ToolbarIcon.NotificationIcon(count);
            toolbarIcon = notificationIcon;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        boolean isActionEnabled = state.isActionEnabled();
        return new CartListScreenModel(toolbarIcon, isActionEnabled, content);
    }


    // Price / Formatting Utilities
    public final String formatPrice(String amount, String currencyCode, String suffixUnit) {
        // Picks the format by whether a unit is given: with a suffix unit the string takes amount,
        // currency and unit, without one only amount and currency. For example, amount "12.5",
        // currency "UAH" and unit "kg" use the measure-unit format, while the same call with a
        // null unit uses the plain one.
        return suffixUnit != null
            ? this.localisation.getString(FeatureCartListLegacyStringResource.PRICE_FORMAT_WITH_MEASURE_UNIT, amount, currencyCode, suffixUnit)
            : this.localisation.getString(FeatureCartListLegacyStringResource.PRICE_FORMAT, amount, currencyCode);
    }
    // Derived logic
    public final boolean canBuy(
        BasketCompanyDomainModel model,
        List<ChangingQuantityProduct> changingQuantityProducts
    ) {
        // Decides whether a company card's order button is enabled, using only the company model
        // and the pending quantities.
        Intrinsics.checkNotNullParameter(model,"model");
        Intrinsics.checkNotNullParameter(changingQuantityProducts,"changingQuantityProducts");

        // True when no item of the company is available
        boolean unavailable = true;
        // Because the flag starts true, a company with no items counts as unavailable and so
        // cannot be bought.
        for (CartProductModel it : (Iterable<CartProductModel>)model.getItems()) {
            if (it.isAvailable()) {
                unavailable = false;
                break;
            }
        }

        // True when an item has a pending quantity that differs from its current one
        boolean changingQuantity = false;
        // The labelled break leaves both loops on the first match. Unlike isUnavailable, an id
        // match alone is not enough here: the pending entry must also disagree with the item's
        // current quantity according to CartLineHelper.hasQuantity.
        outer:
        for (CartProductModel it : (Iterable<CartProductModel>)model.getItems()) {
            for (ChangingQuantityProduct product : changingQuantityProducts) {
                if (product.getId() == it.getId() && !CartLineHelper.hasQuantity(it, product.getQuantity())) {
                    changingQuantity = true;
                    break outer;
                }
            }
        }

        boolean enabled = false;
        // Buying needs all of these: at least one available item, no pending quantity that
        // differs, a final price, the minimum order quantity reached and delivery available. The
        // result of areAllItemsUnavailable must also be false.
        if (!unavailable && !changingQuantity && !model.areAllItemsUnavailable() && model.getTotals().isPriceFinal() && model.getTotals().isMinQuantityReached() && model.isDeliveryAvailable()) {
            CompanySchedule schedule = model.getCompanySchedule();
            // A missing schedule is treated as open, so only a present schedule reporting closed
            // blocks an otherwise buyable company.
            if (schedule != null ? schedule.isOpen() : true) {
                enabled = true;
            }
        }
        return enabled;
    }

    /**
     * Reports a company as unavailable when any one of three conditions holds. The company id may
     * be in the unavailable set, any item id may be in the product set, or any item may have an
     * entry in the changing-quantity list whatever its quantity. With an empty item list, only the
     * company-id check can make the result true.
     */
    public final boolean isUnavailable(
        BasketCompanyDomainModel model,
        Set<Integer> unavailableCompanyIds,
        Set<Integer> unavailableProductsIds,
        List<ChangingQuantityProduct> changingQuantityProducts
    ) {
        boolean companyUnavailable = unavailableCompanyIds.contains(model.getId());

        boolean anyProductUnavailable = false;
        for (CartProductModel it : (Iterable<CartProductModel>)model.getItems()) {
            if (unavailableProductsIds.contains(it.getId())) {
                anyProductUnavailable = true;
                break;
            }
        }

        boolean changingQuantity = false;
        outer:
        for (CartProductModel it : (Iterable<CartProductModel>)model.getItems()) {
            for (ChangingQuantityProduct product : changingQuantityProducts) {
                if (product.getId() == it.getId()) {
                    changingQuantity = true;
                    break outer;
                }
            }
        }
        return companyUnavailable || anyProductUnavailable || changingQuantity;
    }

    /**
     * Builds one company card. The delivery promotion status drives the status message, the status
     * action and the bundle advantages, while the rest comes from the helper mappers.
     */
    public final CartItemUiModel mapCartItem(
        BasketCompanyDomainModel model,
        Set<Integer> unavailableCompanyIds,
        Set<Integer> unavailableProductsIds,
        List<ChangingQuantityProduct> changingQuantityProducts
    ) {
        ItemStatus itemStatus = model.getDeliveryPromotion();
        BlockModel titleBlock = this.mapTitleBlock(model);
        int id = model.getId();
        CompanyAdditionalInfo additionalInfo;
        CompanySchedule schedule;
        // Rating, verified flag and badge come from the additional info and become null or false
        // when it is absent. A quantity hint appears only when that info exists and asks for it,
        // and it carries the company's native-payment flag.
        CartItemDetails cartItemDetails = new CartItemDetails(
            model.getCompanyId(),
            model.getCompanyName(),
            (additionalInfo = model.getCompanyAdditionalInfo()) != null ? additionalInfo.getRating() : null,
            (additionalInfo = model.getCompanyAdditionalInfo()) != null && additionalInfo.isVerified(),
            (additionalInfo = model.getCompanyAdditionalInfo()) != null ? additionalInfo.getBadge() : null,
            (additionalInfo = model.getCompanyAdditionalInfo()) != null && additionalInfo.hasQuantityHint() ? new QuantityHint(model.isNativePaymentEnabled()) : null,
            (schedule = model.getCompanySchedule()) != null ? schedule.getWorkingHours() : null
        );
        List<CartLineItem> items = this.mapItems(model.getItems(), unavailableProductsIds, changingQuantityProducts);
        ItemPrices itemPrices = this.mapPrices(model);

        ItemStatusMessage itemStatusMessage;
        // A message is built only for statuses without an action. Bundle and hidden statuses yield
        // no text, and a status whose text is null also yields no message.
        if (itemStatus != null && !itemStatus.hasAction()) {
            String text;
            if (itemStatus instanceof ItemStatus.ItemStatusGroup.ItemStatusBundle) {
                text = null;
            } else if (itemStatus instanceof ItemStatus.ItemStatusGroup.ItemStatusNotice) {
                text = ((ItemStatus.ItemStatusGroup.ItemStatusNotice)itemStatus).getText();
            } else if (itemStatus instanceof ItemStatus.ItemStatusWarning) {
                text = ((ItemStatus.ItemStatusWarning)itemStatus).getText();
            } else if (itemStatus instanceof ItemStatus.ItemStatusInfo) {
                text = ((ItemStatus.ItemStatusInfo)itemStatus).getText();
            } else {
                if (!(itemStatus instanceof ItemStatus.ItemStatusHidden)) throw new NoWhenBranchMatchedException();
                text = null;
            }
            if (text != null) {
                itemStatusMessage = new ItemStatusMessage(itemStatus, text);
            } else {
                itemStatusMessage = null;
            }
        } else {
            itemStatusMessage = null;
        }

        ItemStatusAction itemStatusAction = null;
        // An action is built only for statuses that have one. Bundle and notice statuses give
        // none, while warning, info and hidden statuses pass their text. Together with the check
        // above, a status produces a message or an action but never both.
        if (itemStatus != null && itemStatus.hasAction()) {
            if (itemStatus instanceof ItemStatus.ItemStatusGroup.ItemStatusBundle ? true : itemStatus instanceof ItemStatus.ItemStatusGroup.ItemStatusNotice) {
                itemStatusAction = null;
            } else if (itemStatus instanceof ItemStatus.ItemStatusWarning) {
                itemStatusAction = new ItemStatusAction(itemStatus, ((ItemStatus.ItemStatusWarning)itemStatus).getText());
            } else if (itemStatus instanceof ItemStatus.ItemStatusInfo) {
                itemStatusAction = new ItemStatusAction(itemStatus, ((ItemStatus.ItemStatusInfo)itemStatus).getText());
            } else {
                if (!(itemStatus instanceof ItemStatus.ItemStatusHidden)) throw new NoWhenBranchMatchedException();
                itemStatusAction = new ItemStatusAction(itemStatus, ((ItemStatus.ItemStatusHidden)itemStatus).getText());
            }
        }

        boolean isBundle = itemStatus instanceof ItemStatus.ItemStatusGroup.ItemStatusBundle;
        ItemStatus.ItemStatusGroup.ItemStatusBundle bundle = isBundle ? (ItemStatus.ItemStatusGroup.ItemStatusBundle)itemStatus : null;
        List bundleAdvantages;
        List<CartSubscriptionAdvantagePreUiModel> advantages;
        // Each bundle advantage is mapped with an icon carrying this card's id, so tooltip clicks
        // report the card. A non-bundle status or a bundle without advantages ends up as an empty
        // list rather than null.
        if (bundle != null && (bundleAdvantages = bundle.getAdvantages()) != null) {
            advantages = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(bundleAdvantages, 10));
            for (SubscriptionDetailedComponentDomainModel advantage : (Iterable<SubscriptionDetailedComponentDomainModel>)bundleAdvantages) {
                advantages.add(this.mapSubscriptionAdvantage(advantage, new SubscriptionUnavailabilityIcon(model.getId())));
            }
        } else {
            advantages = null;
        }
        if (advantages == null) {
            advantages = CollectionDefaults.emptyList();
        }

        UnavailableSubscriptionAdvantagesDomainModel unavailableAdvantages = model.getUnavailableSubscriptionAdvantages();
        String unavailabilityText = unavailableAdvantages != null ? unavailableAdvantages.getUnavailabilityText() : null;
        ItemStatus.ItemStatusGroup.ItemStatusBundle itemStatusBundle = isBundle ? (ItemStatus.ItemStatusGroup.ItemStatusBundle)itemStatus : null;
        // For example, a bundle listing two advantages hides the unavailability text, whereas a
        // bundle with an empty list, or any non-bundle status, passes the company's unavailability
        // text through, which may itself be null.
        Collection bundleAdvantageList = (Collection)(itemStatusBundle != null ? itemStatusBundle.getAdvantages() : null);
        // The text is only shown when the bundle status has no advantages of its own
        String unavailableAdvantagesText = bundleAdvantageList != null && !bundleAdvantageList.isEmpty() ? null : unavailabilityText;
        // Both checks receive the same changing-quantity list but read it differently: canBuy
        // reacts only to quantities that differ, isUnavailable to any entry for an item.
        CartOrderButtonPreUiModel orderButton = new CartOrderButtonPreUiModel(
            this.canBuy(model, changingQuantityProducts),
            this.isUnavailable(model, unavailableCompanyIds, unavailableProductsIds, changingQuantityProducts));
        boolean hasTitleBlock = titleBlock != null;
        // A card is plain when it has no complementary block and no status message; a status that
        // has an action does not count against it.
        boolean isPlain = (itemStatus == null || itemStatus.hasAction()) && !hasTitleBlock;

        // Set when at least one item reports itself as not available, independent of the
        // unavailable-id sets passed in.
        boolean hasUnavailableItem = false;
        for (CartProductModel it : (Iterable<CartProductModel>)model.getItems()) {
            if (!it.isAvailable()) {
                hasUnavailableItem = true;
                break;
            }
        }

        // Shown only until the minimum is reached, using the plural form chosen by the minimum
        // quantity. For example, a minimum of 3 picks the plural form for 3 and also inserts 3
        // into the text.
        String minQuantityText = !model.getTotals().isMinQuantityReached()
            ? this.localisation.getPlural(FeatureCartListLegacyPluralsResource.ORDER_MIN_QUANTITY, model.getTotals().getMinQuantity(),
                Integer.valueOf(model.getTotals().getMinQuantity()))
            : null;
        return new CartItemUiModel(id, cartItemDetails, items, titleBlock, itemPrices, itemStatusMessage, itemStatusAction, advantages,
            unavailableAdvantagesText, orderButton, isPlain, hasUnavailableItem, minQuantityText);
    }

    public final SubscriptionSection mapSubscription(
        UnavailableSubscriptionAdvantagesDomainModel model
    ) {
        // Maps every unavailable advantage without an icon, so their tooltip hints carry no click
        // event; descriptions and conditions are passed through unchanged.
        Intrinsics.checkNotNullParameter(model,"model");

        Iterable advantages = (Iterable)model.getAdvantages();
        List<CartSubscriptionAdvantagePreUiModel> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(advantages, 10));
        for (SubscriptionDetailedComponentDomainModel advantage : (Iterable<SubscriptionDetailedComponentDomainModel>)advantages) {
            list.add(this.mapSubscriptionAdvantage(advantage, null));
        }
        List descriptions = model.getDescriptions();
        List conditions = model.getConditions();
        return new SubscriptionSection(list, descriptions, conditions);
    }

    /**
     * Only products with a Buy button that are not yet in the basket become add-to-cart items;
     * IN_PROGRESS keeps the item but sets the in-progress flag on its button. IN_BASKET, Call and
     * Watch return null, and mapProductsBlock drops those nulls. Any other button type or basket
     * status throws.
     */
    public final AddToCartItem mapProduct(CoreProduct product) {
        long id = product.getId();
        String name = product.getName();
        String previewImageUrl = product.getPreviewImageUrl();
        CoreProductPrice coreProductPrice = product.getPrice();
        CoreProductActionButtonType coreProductActionButtonType = product.getActionButtonType();
        if (coreProductActionButtonType instanceof CoreProductActionButtonType.Buy) {
            CoreProductBasketStatus coreProductBasketStatus = product.getBasketStatus();
            switch (coreProductBasketStatus) {
                case NOT_IN_BASKET:
                case IN_PROGRESS: {
                    String buttonText = this.localisation.getString(ComponentHorizontalBlockSpecifiedCartComplementaryStringResource.ADD_TO_CART_BUTTON);
                    boolean inProgress = product.getBasketStatus() == CoreProductBasketStatus.IN_PROGRESS;
                    AddToCartItem.AddToCartButton addToCartButton = new AddToCartItem.AddToCartButton(buttonText, inProgress);
                    return new AddToCartItem(id, name, previewImageUrl, coreProductPrice, addToCartButton);
                }
                case IN_BASKET:
                    return null;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        if (!(coreProductActionButtonType instanceof CoreProductActionButtonType.Call) && !(coreProductActionButtonType instanceof CoreProductActionButtonType.Watch)) {
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    /**
     * While complementary products are loading, the card shows a title-only block with the
     * localised title. Otherwise it shows the products block, or null when there is no block or
     * nothing in it survives mapping.
     */
    public final BlockModel mapTitleBlock(BasketCompanyDomainModel model) {
        BlockModel title;
        if (model.isComplementaryProductsBlockLoading()) {
            String string = this.localisation.getString(ComponentHorizontalBlockSpecifiedCartComplementaryStringResource.TITLE);
            title = new BlockModel.TitleBlock(string);
        } else {
            HorizontalProductBlock horizontalProductBlock = model.getComplementaryProductsBlock();
            title = horizontalProductBlock != null? this.mapProductsBlock(horizontalProductBlock): null;
        }
        return title;
    }

    /**
     * Keeps the block's title and only the products mapProduct accepts. If none remain, for
     * example when every product is already in the basket, null is returned and the card gets no
     * block.
     */
    public final BlockModel mapProductsBlock(HorizontalProductBlock itemModel) {
        String title = itemModel.getTitle();
        Iterable products = (Iterable)itemModel.getProducts();
        List<AddToCartItem> items = new ArrayList<>();
        for (CoreProduct product : (Iterable<CoreProduct>)products) {
            AddToCartItem addToCartItem = this.mapProduct(product);
            if (addToCartItem != null) {
                items.add(addToCartItem);
            }
        }
        BlockModel.ProductsBlock productsBlock = new BlockModel.ProductsBlock(title, items);
        return ((Collection)productsBlock.getProducts()).isEmpty()? null: productsBlock;
    }

    /**
     * A quantity that cannot be parsed is taken as 1. Above the maximum, the note shows the alert
     * with the maximum and sets its flag; otherwise it shows the formatted quantity. For example,
     * quantity "5" with a maximum of 3 gives the alert with 3, and quantity "2" gives the quantity
     * text for 2.
     */
    public final GiftItem mapGift(CartProductModel model) {
        Double quantity = NumberFormatter.toDoubleOrNull(model.getQuantity());
        double quantityDouble = quantity != null? quantity.doubleValue(): 1.0;
        return new GiftItem(model.getId(), model.getName(), model.getImageUrl(),
            quantityDouble > model.getMaxQuantity()
                ? new GiftItem.GiftQuantityNote(this.localisation.getString(FeatureCartListLegacyStringResource.GIFT__QUANTITY_ALERT,
                    Integer.valueOf(model.getMaxQuantity())), true)
                : new GiftItem.GiftQuantityNote(this.localisation.getString(FeatureCartListLegacyStringResource.GIFT__QUANTITY_TEXT,
                    NumberFormatter.formatDouble(quantityDouble)), false));
    }

    /**
     * The hint prefers a tooltip with non-null text; a tooltip without text falls through to the
     * description, and with neither the hint is null. The tooltip's click event exists only when
     * an unavailability icon is passed in.
     */
    public final CartSubscriptionAdvantagePreUiModel mapSubscriptionAdvantage(
        SubscriptionDetailedComponentDomainModel model,
        SubscriptionUnavailabilityIcon unavailabilityIcon) {
        String title = model.getTitle();
        String subtitle = model.getSubtitle();
        boolean isTooltip = model.getHint() instanceof SubscriptionDetailedComponentDomainModel.Hint.Tooltip;
        CartSubscriptionAdvantagePreUiModel.LabelPreUiModel labelPreUiModel = null;
        CartSubscriptionAdvantagePreUiModel.Hint hint;
        if (isTooltip && ((SubscriptionDetailedComponentDomainModel.Hint.Tooltip)model.getHint()).getText() != null) {
            String tooltipText = ((SubscriptionDetailedComponentDomainModel.Hint.Tooltip)model.getHint()).getText();
            CartInfo.CartUnavailableSubscriptionAdvantagesClicked cartUnavailableSubscriptionAdvantagesClicked = unavailabilityIcon != null ? new CartInfo.CartUnavailableSubscriptionAdvantagesClicked(unavailabilityIcon.getCartId()) : null;
            hint = new CartSubscriptionAdvantagePreUiModel.Hint.Tooltip(tooltipText, cartUnavailableSubscriptionAdvantagesClicked);
        } else if (model.getDescription() != null) {
            String description = model.getDescription();
            hint = new CartSubscriptionAdvantagePreUiModel.Hint.Description(description);
        } else {
            hint = null;
        }
        SubscriptionDetailedComponentDomainModel.Label label = model.getLabel();
        if (label != null) {
            String labelText = label.getText();
            String backgroundColor = label.getBackgroundColor();
            String textColor = label.getTextColor();
            SubscriptionDetailedComponentDomainModel.Label.Type labelType = label.getType();
            CartSubscriptionAdvantagePreUiModel.LabelPreUiModel.Type type;
            // Label types map one to one onto the UI label types, and an unhandled type throws
            // instead of dropping the label.
            switch (labelType) {
                case FREE:
                    type = CartSubscriptionAdvantagePreUiModel.LabelPreUiModel.Type.FREE;
                    break;
                case PRICE:
                    type = CartSubscriptionAdvantagePreUiModel.LabelPreUiModel.Type.PRICE;
                    break;
                case TARIFF:
                    type = CartSubscriptionAdvantagePreUiModel.LabelPreUiModel.Type.TARIFF;
                    break;
                case UNAVAILABLE:
                    type = CartSubscriptionAdvantagePreUiModel.LabelPreUiModel.Type.UNAVAILABLE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            labelPreUiModel = new CartSubscriptionAdvantagePreUiModel.LabelPreUiModel(labelText, backgroundColor, textColor, type);
        }
        return new CartSubscriptionAdvantagePreUiModel(title, subtitle, hint, labelPreUiModel);
    }

    public final List<CartLineItem.WholesalePriceRow> mapWholesalePrices(
        List<WholesalePriceTier> tiers,
        String currencyCode,
        String measureUnit,
        String quantity
    ) {
        // The selected tier is the last one whose threshold the quantity reaches
        WholesalePriceTier selectedTier = null;
        // The scan runs from the end of the list and stops at the first tier whose threshold is at
        // most the quantity, so list order decides the choice. For example, thresholds 1, 10 and
        // 50 with quantity "12" skip 50 and select 10.
        ListIterator<WholesalePriceTier> iterator = tiers.listIterator(tiers.size());
        while (iterator.hasPrevious()) {
            WholesalePriceTier tier = iterator.previous();
            double threshold = tier.getQuantity();
            Double parsedQuantity = NumberFormatter.toDoubleOrNull(quantity);
            // An unparsable quantity counts as 0, so only tiers with a threshold of 0 or less can
            // then be selected, and if none qualify no row is marked.
            if (!(threshold <= (parsedQuantity != null ? parsedQuantity.doubleValue() : 0.0))) continue;
            selectedTier = tier;
            break;
        }

        List<CartLineItem.WholesalePriceRow> rows = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tiers, 10));
        for (WholesalePriceTier tier : tiers) {
            // Each tier becomes one row in input order, showing price, currency, formatted
            // threshold and unit, with an empty string in place of a missing unit.
            String text = this.localisation.getString(FeatureCartListLegacyStringResource.CART_WHOLESALE_PRICE, tier.getPrice(), currencyCode,
                NumberFormatter.formatDouble(tier.getQuantity()), measureUnit == null ? "" : measureUnit);
            boolean selected = Intrinsics.areEqual(tier, selectedTier);
            double tierQuantity = tier.getQuantity();
            rows.add(new CartLineItem.WholesalePriceRow(text, selected, tierQuantity));
        }
        return rows;
    }

    public final List<CartLineItem> mapItems(
        List<CartProductModel> items,
        Set<Integer> unavailableProductsIds,
        List<ChangingQuantityProduct> changingQuantityProducts
    ) {
        // Each gift is attached only to the first product that lists it
        List<Long> handledGifts = new ArrayList<Long>();
        // Items are split into gifts and products; only products become line items, so a gift that
        // no product lists in its gift ids is not shown at all.
        List<CartProductModel> giftModels = new ArrayList<>();
        List<CartProductModel> productModels = new ArrayList<>();
        for (CartProductModel it : (Iterable<CartProductModel>)items) {
            if (it.isGift()) {
                giftModels.add(it);
                continue;
            }
            productModels.add(it);
        }
        Pair groups = new Pair(giftModels, productModels);
        List gifts = (List)groups.getFirst();
        Iterable products = (Iterable)(List)groups.getSecond();

        List<CartLineItem> lineItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(products, 10));
        for (CartProductModel product : (Iterable<CartProductModel>)products) {
            List<CartProductModel> productGifts = new ArrayList<>();
            for (Object element : (Iterable)gifts) {
                CartProductModel gift = (CartProductModel)element;
                // A gift goes to this product when its product id is among the product's gift ids
                // and has not been taken by an earlier product. Handled ids are recorded only
                // after this scan, so two gift rows with the same product id both attach to the
                // same product.
                if (product.getGiftIds().contains(gift.getProductId()) && !handledGifts.contains(gift.getProductId())) {
                    productGifts.add(gift);
                }
            }
            List<GiftItem> giftItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(productGifts, 10));
            for (CartProductModel gift : productGifts) {
                handledGifts.add(Long.valueOf(gift.getProductId()));
                giftItems.add(this.mapGift(gift));
            }
            CartLineItem lineItem = this.mapLineItem(product, unavailableProductsIds, changingQuantityProducts, giftItems);
            lineItems.add(lineItem);
        }
        return lineItems;
    }

    /**
     * Builds one product row: prices, quantity controls, wholesale rows and alerts, all computed
     * from the quantity in effect.
     */
    public final CartLineItem mapLineItem(
        CartProductModel product,
        Set<Integer> unavailableProductsIds,
        List<ChangingQuantityProduct> changingQuantityProducts,
        List<GiftItem> gifts
    ) {
        String currencyCode = product.getCurrency();
        String currency;
        // A missing currency code, or one the mapper cannot map, falls back to the application's
        // default currency.
        if (currencyCode == null || (currency = this.currencyMapper.mapCurrency(currencyCode)) == null) {
            currency = this.applicationConfig.getCurrencyConfig().getDefaultCurrency();
        }
        String price = product.getPrice();
        Double priceValue = price != null ? NumberFormatter.toDoubleOrNull(price) : null;
        String currentPrice = product.getDiscountedPrice();
        // The current price is the discounted price when present and otherwise the regular price,
        // so both may point at the same value.
        if (currentPrice == null) {
            currentPrice = product.getPrice();
        }
        Double currentPriceValue = currentPrice != null ? NumberFormatter.toDoubleOrNull(currentPrice) : null;
        ChangingQuantityProduct changingQuantityProduct = null;
        // The first pending entry with this product's id is used, and its quantity replaces the
        // product's own when that quantity is not null.
        for (ChangingQuantityProduct it : changingQuantityProducts) {
            if (it.getId() == product.getId()) {
                changingQuantityProduct = it;
                break;
            }
        }

        String quantity;
        if (changingQuantityProduct == null || (quantity = changingQuantityProduct.getQuantity()) == null) {
            quantity = product.getQuantity();
        }
        Double parsedQuantity = NumberFormatter.toDoubleOrNull(quantity);
        // Both an unparsable quantity and an unparsable minimum default to 1, so such a product
        // triggers neither the decrease control nor the minimum alert.
        double quantityValue = parsedQuantity != null ? parsedQuantity.doubleValue() : 1.0;
        Double parsedMinimalQuantity = NumberFormatter.toDoubleOrNull(product.getMinQuantity());
        double minimalQuantity = parsedMinimalQuantity != null ? parsedMinimalQuantity.doubleValue() : 1.0;
        UnavailableSubscriptionAdvantagesDomainModel unavailableAdvantages;
        // Unit prices appear only while UnitPriceFeature is enabled, and the old unit price only
        // when there is a discount. Line totals appear only for available items and multiply by
        // the quantity in effect: current price "20" at quantity "3" gives the formatted 60.
        // Decrease needs the id outside the unavailable set and a quantity above the minimum, so
        // quantity 2 with minimum 1 allows it while 1 with 1 does not. Wholesale selection also
        // uses the quantity in effect.
        return new CartLineItem(
            product.getId(),
            product.getProductId(),
            product.getImageUrl(),
            product.getName(),
            product.isAvailable(),
            (unavailableAdvantages = product.getUnavailableSubscriptionAdvantages()) != null? unavailableAdvantages.getUnavailabilityText(): null,
            new CartLineItem.ItemPriceBlock(
                (currentPrice != null && this.featureToggle.isEnabled(UnitPriceFeature.INSTANCE)) ? this.formatPrice(currentPrice, currency, product.getMeasureUnit()) : null,
                (product.hasDiscount() && price != null && this.featureToggle.isEnabled(UnitPriceFeature.INSTANCE)) ? this.formatPrice(price, currency, product.getMeasureUnit()) : null,
                (product.isAvailable() && currentPriceValue != null) ? this.formatPrice(NumberFormatter.formatDouble(currentPriceValue.doubleValue() * quantityValue), currency, null) : null,
                (product.isAvailable() && product.hasDiscount() && priceValue != null) ? this.formatPrice(NumberFormatter.formatDouble(priceValue.doubleValue() * quantityValue), currency, null) : null
            ),
            new CartLineItem.ItemQuantitySection(
                product.getId(),
                quantity,
                product.isQuantityChangeable(),
                new CartLineItem.ItemQuantitySection.ItemQuantityFlags(
                        !unavailableProductsIds.contains(product.getId()) && quantityValue > minimalQuantity,
                        !unavailableProductsIds.contains(product.getId()),
                        !unavailableProductsIds.contains(product.getId())
                    )
            ),
            ImmutableLists.toImmutableList(this.mapWholesalePrices(product.getWholesalePrices(), currency, product.getMeasureUnit(),
                NumberFormatter.formatDouble(quantityValue))),
                product.isQuantityRecalculated()? this.localisation.getString(FeatureCartListLegacyStringResource.QUANTITY_RECALCULATED_ALERT,
                    Integer.valueOf(product.getMaxQuantity()), product.getMeasureUnit() != null ? product.getMeasureUnit() : ""):
                        null,
            (product.isAvailable() && quantityValue < minimalQuantity)?
                new CartLineItem.ItemQuantityAlert(this.localisation.getString(FeatureCartListLegacyStringResource.MIN_QUANTITY_ALERT_TEXT,
                    NumberFormatter.formatDouble(minimalQuantity)) ): null,
            gifts
        );
    }

    /**
     * Builds the four company totals from the price summary, using the same currency fallback as
     * mapLineItem.
     */
    public final ItemPrices mapPrices(BasketCompanyDomainModel model) {
        String currencyCode = model.getTotals().getPriceSummary().getCurrency();
        String currency;
        if (currencyCode == null || (currency = this.currencyMapper.mapCurrency(currencyCode)) == null) {
            currency = this.applicationConfig.getCurrencyConfig().getDefaultCurrency();
        }
        String estimatedPrice = model.getTotals().getEstimatedPrice();
        Float discount = model.getTotals().getPriceSummary().getDiscount();

        Float total = model.getTotals().getPriceSummary().getTotal();
        // A total of zero, below zero or not a number is dropped, which removes both the
        // pre-discount total and the final total.
        if (!(total.floatValue() > 0.0F)) {
            total = null;
        }
        boolean discountHidden = this.featureToggle.isActive(CompactTotalsFeature.INSTANCE);
        // The estimate shows only while the price is not final and the estimate is non-empty.
        // CompactTotalsFeature hides the pre-discount total and the discount. The final amount is
        // total minus discount, with a missing discount counted as 0: total 500 and discount 50
        // give the formatted 450.
        return new ItemPrices(
                (estimatedPrice == null || estimatedPrice.length() == 0 || model.getTotals().isPriceFinal()) ? null : this.formatPrice(estimatedPrice, currency, null),
                (discountHidden || total == null || discount == null) ? null : this.formatPrice(NumberFormatter.formatFloat(total.floatValue()), currency, null),
                (discountHidden || discount == null) ? null : this.formatPrice(NumberFormatter.formatFloat(discount.floatValue()), currency, null),
                total != null ? this.formatPrice(NumberFormatter.formatFloat(total.floatValue() - (discount != null? discount.floatValue(): 0.0f)), currency, null): null
        );
    }
}
