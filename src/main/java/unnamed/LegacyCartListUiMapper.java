/*
 * Converts cart-list domain models into UI models for a Compose screen. mapToUiModel is the entry
 * point. It maps the toolbar icon, copies the title and hands the content state to mapBanner,
 * which fans out into mapGroup for each group and from there into the product, block, badge, price
 * and advantage mappers. mapSubscriptionToUiModel is a second entry point for a subscription
 * section. Only the methods on the path to mapLabel take a Composer, because label colors are read
 * from the theme during composition; each of them opens a replace group and closes it before
 * returning. The mapper holds no mutable state of its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.core.models.IconAsset;
import ua.midanor.b2c.feature.cart.list.legacy.domain.model.subscription.SubscriptionPromoBanner;
import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListIntent;
import ua.midanor.b2c.feature.cart.list.legacy.presentation.model.CartSubscriptionAdvantagePreUiModel;

/**
 * Most public methods here are one-to-one converters. mapBanner and mapGroup combine them, and the
 * methods that take a Composer need an active composer to run.
 */
public final class LegacyCartListUiMapper {

    /**
     * Used only by mapBanner, for the optional horizontal block of an empty cart.
     */
    public final HorizontalBlockMapper horizontalBlockMapper;
    /**
     * Used only by mapItem, to convert each suggested product's price.
     */
    public final PriceUiModelMapper priceUiModelMapper;
    /**
     * Passed through to BannerMapper.toUiModel when a content state has a promo banner; nothing
     * else here reads it.
     */
    public final FeatureToggle featureToggle;

    public LegacyCartListUiMapper(
        HorizontalBlockMapper horizontalBlockMapper,
        PriceUiModelMapper priceUiModelMapper,
        FeatureToggle featureToggle) {
        // Each dependency goes through the not-null check with its parameter name before any field
        // is set.
        Intrinsics.checkNotNullParameter(horizontalBlockMapper, "horizontalBlockMapper");
        Intrinsics.checkNotNullParameter(priceUiModelMapper, "priceUiModelMapper");
        Intrinsics.checkNotNullParameter(featureToggle, "featureToggle");

        this.horizontalBlockMapper = horizontalBlockMapper;
        this.priceUiModelMapper = priceUiModelMapper;
        this.featureToggle = featureToggle;
    }

    /**
     * Builds the screen model from three parts: the toolbar link from mapLink, the title as given,
     * and the content state from mapBanner. Only the bits of i selected by 112 (binary 1110000)
     * are forwarded to mapBanner.
     */
    public final LegacyCartListUiModel mapToUiModel(final CartListScreenModel cartListScreenModel, Composer composer, final int i) {
        LegacyCartListUiModel semanticsProperties;

        Intrinsics.checkNotNullParameter(cartListScreenModel, "model");
        // Opens a replace group that endReplaceGroup closes just before returning. The two calls
        // must stay paired on every path, or the composer's group stack goes out of balance.
        composer.startReplaceGroup(-933569922);
        // Trace start and trace end are guarded by the same check, so a trace is opened and closed
        // only while tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-933569922, i, -1,
                "ua.midanor.b2c.feature.cart.list.legacy.mapper.LegacyCartListUiMapper.mapToUiModel (LegacyCartListUiMapper.kt:52)");
        }

        semanticsProperties = new LegacyCartListUiModel(
            mapLink(cartListScreenModel.getToolbarIcon()),
            cartListScreenModel.getTitle(),
            mapBanner(cartListScreenModel.getContentState(), composer, i & 112));

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return semanticsProperties;
    }

    /**
     * Maps a subscription section. Each advantage goes through mapAdvantage inside a nested
     * replace group, while titles and descriptions are passed through unchanged.
     */
    public final SubscriptionSectionUiModel mapSubscriptionToUiModel(final SubscriptionSection subscriptionSection, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(subscriptionSection, "model");
        composer.startReplaceGroup(1450559298);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1450559298, i, -1,
                "ua.midanor.b2c.feature.cart.list.legacy.mapper.LegacyCartListUiMapper.mapToUiModel (LegacyCartListUiMapper.kt:97)");
        }

        // This inner group wraps only the advantage loop and is closed right after it, before the
        // result is built.
        composer.startReplaceGroup(1263814493);
        Iterable<CartSubscriptionAdvantagePreUiModel> advantages = subscriptionSection.getAdvantages();
        // The value from collectionSizeOrDefault only sets the list's initial capacity. The loop
        // adds one element per advantage in source order, so an empty input gives an empty list.
        ArrayList<SubscriptionAdvantageModel> advantageUiModels =
            new ArrayList<>(CollectionUtils.collectionSizeOrDefault(advantages, 10));
        for (CartSubscriptionAdvantagePreUiModel advantage : advantages) {
            advantageUiModels.add(mapAdvantage(advantage, composer, i & 112));
        }
        composer.endReplaceGroup();

        SubscriptionSectionUiModel subscriptionSectionUiModel =
            new SubscriptionSectionUiModel(advantageUiModels, subscriptionSection.getTitles(),
                subscriptionSection.getDescriptions());

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return subscriptionSectionUiModel;
    }

    /**
     * Plain field copy. mapGroup calls it without a null check, so every group carries stats.
     */
    public final StatsUiModel mapStats(final StatsModel statsModel) {
        return new StatsUiModel(statsModel.getLabel(), statsModel.getCount(), statsModel.getTotal(),
            statsModel.getAmount());
    }

    /**
     * Copies the link text and URL. mapBanner calls it only when both the banner and its link are
     * non-null.
     */
    public final BannerLinkUiModel mapBannerLink(final SubscriptionPromoBanner.Link link) {
        return new BannerLinkUiModel(link.getText(), link.getUrl());
    }

    /**
     * Chooses the UI state by the runtime subtype of the content state: Content, Empty, Error or
     * Loading. Any other subtype throws NoWhenBranchMatchedException.
     */
    public final CartContentStateUiModel mapBanner(final CartContentState cartContentState, Composer composer, int i) {
        CartContentStateUiModel mapBanner;

        composer.startReplaceGroup(-1340475830);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1340475830, i, -1,
                "ua.midanor.b2c.feature.cart.list.legacy.mapper.LegacyCartListUiMapper.toUiModel (LegacyCartListUiMapper.kt:68)");
        }

        // Stays null unless the content has a promo banner that itself has a link.
        BannerLinkUiModel bannerLink = null;
        if (cartContentState instanceof CartContentState.Content) {
            CartContentState.Content content = (CartContentState.Content) cartContentState;
            // The banner goes through BannerMapper with the feature toggle and its link through
            // mapBannerLink. A present banner without a link therefore yields a banner model with
            // a null link model.
            SubscriptionPromoBanner promoBanner = content.getPromoBanner();
            SubscriptionPromoBannerUiModel promoBannerUiModel =
                (promoBanner == null) ? null : BannerMapper.toUiModel(promoBanner, featureToggle);
            SubscriptionPromoBanner linkBanner = content.getPromoBanner();
            if (linkBanner != null) {
                SubscriptionPromoBanner.Link link = linkBanner.getLink();
                if (link != null) {
                    bannerLink = mapBannerLink(link);
                }
            }
            // Each group is mapped by mapGroup in its original order, with the masked bits of i
            // passed on as for the other composable calls.
            Iterable<CartItemUiModel> groups = content.getGroups();
            ArrayList<CartGroupUiModel> groupUiModels =
                new ArrayList<>(CollectionUtils.collectionSizeOrDefault(groups, 10));
            for (CartItemUiModel group : groups) {
                groupUiModels.add(mapGroup(group, composer, i & 112));
            }
            mapBanner = new CartContentStateUiModel.ContentUiModel(bannerLink, promoBannerUiModel, groupUiModels);
        } else if (cartContentState instanceof CartContentState.Empty) {
            // Title, subtitle and button text are copied as they are. The horizontal block is
            // mapped only when present; otherwise the empty-state model gets null.
            CartContentState.Empty empty = (CartContentState.Empty) cartContentState;
            String title = empty.getTitle();
            String subtitle = empty.getSubtitle();
            String buttonText = empty.getButtonText();
            HorizontalBlockModel horizontalBlock = empty.getHorizontalBlock();
            HorizontalBlockUiModel horizontalBlockUiModel =
                (horizontalBlock == null) ? null : horizontalBlockMapper.map(horizontalBlock);
            mapBanner = new CartContentStateUiModel.EmptyUiModel(title, subtitle, buttonText, horizontalBlockUiModel);
        } else if (cartContentState instanceof CartContentState.Error) {
            // The error state copies its three texts and maps nothing else.
            CartContentState.Error error = (CartContentState.Error) cartContentState;
            mapBanner = new CartContentStateUiModel.ErrorUiModel(error.getTitle(), error.getSubtitle(), error.getButtonText());
        } else if (cartContentState instanceof CartContentState.Loading) {
            // Loading carries no data, so the shared LoadingUiModel.INSTANCE is returned instead
            // of a new object.
            mapBanner = CartContentStateUiModel.LoadingUiModel.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return mapBanner;
    }

    /**
     * mapGroup calls this for every group without a null check on the delivery model.
     */
    public final DeliveryUiModel mapDelivery(final LegacyCartOrderButtonPreUiModel legacyCartOrderButtonPreUiModel) {
        return new DeliveryUiModel(legacyCartOrderButtonPreUiModel.getTitle(), legacyCartOrderButtonPreUiModel.getSubtitle());
    }

    /**
     * Keeps only the alert message.
     */
    public final ProductUiModel.QuantityAlertUiModel mapAvailability(final CartLineItem.ItemQuantityAlert itemQuantityAlert) {
        return new ProductUiModel.QuantityAlertUiModel(itemQuantityAlert.getMessage());
    }

    /**
     * The status passes through ItemStatusMapper.map, the same conversion mapTimer uses for status
     * actions.
     */
    public final BadgeUiModel mapBadge(final ItemStatusMessage itemStatusMessage) {
        return new BadgeUiModel(ItemStatusMapper.map(itemStatusMessage.getStatus()), itemStatusMessage.getText());
    }

    /**
     * Builds one cart group. Optional parts (details, block, status message, status action) become
     * null when absent, lists are mapped element by element in order, and stats and delivery are
     * always mapped. Only the advantage mapping needs the composer, so this method opens its own
     * group and passes the masked bits of i on.
     */
    public final CartGroupUiModel mapGroup(final CartItemUiModel cartItemUiModel, Composer composer, final int i) {
        composer.startReplaceGroup(-1610938790);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1610938790, i, -1,
                "ua.midanor.b2c.feature.cart.list.legacy.mapper.LegacyCartListUiMapper.toUiModel (LegacyCartListUiMapper.kt:113)");
        }

        int groupId = cartItemUiModel.getGroupId();
        CartItemDetails details = cartItemUiModel.getDetails();
        // Details feed the shop and price model through mapPrice; missing details give a null
        // price.
        PriceUiModel priceUiModel = (details == null) ?
            null : mapPrice(details);

        // Products use mapProduct, which takes no composer.
        Iterable<CartLineItem> items = cartItemUiModel.getItems();
        ArrayList<ProductUiModel> products = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items, 10));
        for (CartLineItem item : items) {
            products.add(mapProduct(item));
        }

        // mapSelection returns either a products block or a title block.
        BlockModel block = cartItemUiModel.getBlock();
        BlockUiModel blockUiModel = (block == null) ?
            null : mapSelection(block);

        StatsUiModel statsUiModel = mapStats(cartItemUiModel.getStats());

        ItemStatusMessage statusMessage = cartItemUiModel.getStatusMessage();
        BadgeUiModel badgeUiModel = (statusMessage == null) ?
            null : mapBadge(statusMessage);

        // A missing action gives null; otherwise mapTimer converts its status and copies its text.
        ItemStatusAction statusAction = cartItemUiModel.getStatusAction();
        ItemStatusActionUiModel statusActionUiModel = (statusAction == null) ?
            null : mapTimer(statusAction);

        // Same per-advantage mapping as mapSubscriptionToUiModel, but here the loop has no inner
        // replace group around it.
        Iterable<CartSubscriptionAdvantagePreUiModel> advantages = cartItemUiModel.getAdvantages();
        ArrayList<SubscriptionAdvantageModel> advantageUiModels =
            new ArrayList<>(CollectionUtils.collectionSizeOrDefault(advantages, 10));
        for (CartSubscriptionAdvantagePreUiModel advantage : advantages) {
            advantageUiModels.add(mapAdvantage(advantage, composer, i & 112));
        }

        String note = cartItemUiModel.getNote();

        DeliveryUiModel deliveryUiModel =
            mapDelivery(cartItemUiModel.getDelivery());

        boolean checked = cartItemUiModel.isChecked();

        boolean expanded = cartItemUiModel.isExpanded();

        String cartKey = cartItemUiModel.getCartKey();

        // Arguments follow the CartGroupUiModel constructor order. The note, the checked and
        // expanded flags, and cartKey are copied unchanged from the input.
        CartGroupUiModel cartGroupUiModel =
            new CartGroupUiModel(groupId, priceUiModel, products, blockUiModel, statsUiModel, badgeUiModel,
                statusActionUiModel, advantageUiModels, note, deliveryUiModel, checked, expanded, cartKey);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return cartGroupUiModel;
    }

    /**
     * Converts one cart line. Scalar fields are copied and the price block is always mapped, while
     * the quantity section, wholesale prices and quantity alert may each be absent.
     */
    public final ProductUiModel mapProduct(final CartLineItem model) {
        int quantity = model.getQuantity();
        long id = model.getId();
        String name = model.getName();
        String imageUrl = model.getImageUrl();
        boolean available = model.isAvailable();
        String url = model.getUrl();
        ProductUiModel.PriceBlockUiModel stockInfo = mapStockInfo(model.getPriceBlock());
        CartLineItem.ItemQuantitySection quantitySection = model.getQuantitySection();
        ProductUiModel.QuantitySectionUiModel quantitySectionUiModel = (quantitySection == null) ?
            null : mapDetails(quantitySection);
        Iterable<CartLineItem.WholesalePriceRow> wholesalePrices = model.getWholesalePrices();
        ArrayList<ProductUiModel.AddItemToCartLiveDataOwner> options;
        // Missing wholesale prices yield a null options list rather than an empty one, so absence
        // and a list with zero rows stay distinguishable.
        if (wholesalePrices != null) {
            options = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(wholesalePrices, 10));
            for (CartLineItem.WholesalePriceRow row : wholesalePrices) {
                options.add(mapOption(row));
            }
        } else {
            options = null;
        }
        String sku = model.getSku();
        CartLineItem.ItemQuantityAlert itemQuantityAlert = model.getQuantityAlert();
        ProductUiModel.QuantityAlertUiModel availability = (itemQuantityAlert == null) ?
            null : mapAvailability(itemQuantityAlert);
        // Gifts are read without a null check and always produce a list, which is empty when there
        // are no gifts.
        Iterable<GiftItem> gifts = model.getGifts();
        ArrayList<GiftItemUiModel> giftUiModels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(gifts, 10));
        for (GiftItem discount : gifts) {
            giftUiModels.add(mapDiscountInfo(discount));
        }
        return new ProductUiModel(quantity, id, name, imageUrl, available, url, stockInfo,
            quantitySectionUiModel, options, sku, availability, giftUiModels);
    }

    /**
     * Copies the three flags that enable decreasing, increasing and editing the quantity.
     */
    public final ProductUiModel.QuantitySectionUiModel.QuantityFlagsUiModel mapDetail(final CartLineItem.ItemQuantitySection.ItemQuantityFlags itemQuantityFlags) {
        return new ProductUiModel.QuantitySectionUiModel.QuantityFlagsUiModel(itemQuantityFlags.isDecreaseEnabled(),
            itemQuantityFlags.isIncreaseEnabled(), itemQuantityFlags.isEditable());
    }

    /**
     * Copies min, max and step and maps the flags. The section itself must be non-null, which
     * mapProduct checks before calling.
     */
    public final ProductUiModel.QuantitySectionUiModel mapDetails(final CartLineItem.ItemQuantitySection itemQuantitySection) {
        return new ProductUiModel.QuantitySectionUiModel(itemQuantitySection.getMin(), itemQuantitySection.getMax(),
            itemQuantitySection.getStep(), mapDetail(itemQuantitySection.getFlags()));
    }

    /**
     * Copies the gift's id, name and image URL and maps its quantity note through mapDiscount.
     */
    public final GiftItemUiModel mapDiscountInfo(final GiftItem discount) {
        return new GiftItemUiModel(discount.getId(), discount.getName(), discount.getImageUrl(),
            mapDiscount(discount.getQuantityNote()));
    }

    public final GiftItemUiModel.GiftQuantityNoteUiModel mapDiscount(final GiftItem.GiftQuantityNote note) {
        return new GiftItemUiModel.GiftQuantityNoteUiModel(note.getText(), note.getQuantity());
    }

    /**
     * A products block maps each item through mapItem and keeps its title. A title block keeps
     * only its title, and any other subtype throws.
     */
    public final BlockUiModel mapSelection(final BlockModel model) {
        BlockUiModel blockUiModel;
        if (model instanceof BlockModel.ProductsBlock) {
            BlockModel.ProductsBlock productsBlock = (BlockModel.ProductsBlock) model;
            String title = productsBlock.getTitle();
            Iterable<AddToCartItem> products = productsBlock.getProducts();
            ArrayList<AddToCartUiModel> productUiModels =
                new ArrayList<>(CollectionUtils.collectionSizeOrDefault(products, 10));
            for (AddToCartItem product : products) {
                productUiModels.add(mapItem(product));
            }
            blockUiModel = new BlockUiModel.ProductsUiBlock(title, productUiModels);
        } else {
            if (!(model instanceof BlockModel.TitleBlock)) {
                throw new NoWhenBranchMatchedException();
            }
            blockUiModel = new BlockUiModel.TitleUiBlock(((BlockModel.TitleBlock) model).getTitle());
        }
        return blockUiModel;
    }

    /**
     * The price goes through the injected priceUiModelMapper. count and maxCount are read from the
     * same quantity object into a new Quantity.
     */
    public final AddToCartUiModel mapItem(final AddToCartItem addToCartItem) {
        return new AddToCartUiModel(
            addToCartItem.getId(), addToCartItem.getName(),
            addToCartItem.getImageUrl(), priceUiModelMapper.map(addToCartItem.getPrice()),
            new AddToCartUiModel.Quantity(addToCartItem.getQuantity().getCount(),
                addToCartItem.getQuantity().getMaxCount()));
    }

    /**
     * A chat icon maps to the shared ChatLink.INSTANCE, a notification icon keeps its count, and
     * other subtypes throw.
     */
    public final LinkUiModel mapLink(final ToolbarIcon toolbarIcon) {
        LinkUiModel linkUiModel;
        if (toolbarIcon instanceof ToolbarIcon.ChatIcon) {
            linkUiModel = LinkUiModel.ChatLink.INSTANCE;
        } else {
            if (!(toolbarIcon instanceof ToolbarIcon.NotificationIcon)) {
                throw new NoWhenBranchMatchedException();
            }
            linkUiModel = new LinkUiModel.NotificationLink(((ToolbarIcon.NotificationIcon) toolbarIcon).getCount());
        }
        return linkUiModel;
    }

    /**
     * Keeps only the hint text.
     */
    public final CouponUiModel mapCoupon(final QuantityHint quantityHint) {
        return new CouponUiModel(quantityHint.getText());
    }

    /**
     * Builds the shop summary from the shop name, logo, URL and rating in the details, with null
     * as its last argument. A coupon is added only when a quantity hint exists, and the company id
     * and total price pass through unchanged.
     */
    public final PriceUiModel mapPrice(final CartItemDetails itemPrice) {
        QuantityHint quantityHint;
        return new PriceUiModel(itemPrice.getCompanyId(),
            new MiniShopInShopUiModel(itemPrice.getShopName(), itemPrice.getShopLogoUrl(),
                itemPrice.getShopUrl(), itemPrice.getShopRating(), null),
            ((quantityHint = itemPrice.getQuantityHint()) != null) ?
                mapCoupon(quantityHint) : null, itemPrice.getTotalPrice());
    }

    public final ProductUiModel.PriceBlockUiModel mapStockInfo(final CartLineItem.ItemPriceBlock itemPriceBlock) {
        return new ProductUiModel.PriceBlockUiModel(itemPriceBlock.getPrice(), itemPriceBlock.getOldPrice(),
            itemPriceBlock.getDiscount(), itemPriceBlock.getCurrency());
    }

    /**
     * The constructor takes label, selected, price, which is a different order from the reads
     * above; keep that order when editing.
     */
    public final ProductUiModel.AddItemToCartLiveDataOwner mapOption(final CartLineItem.WholesalePriceRow wholesalePriceRow) {
        String label = wholesalePriceRow.getLabel();
        double price = wholesalePriceRow.getPrice();
        boolean selected = wholesalePriceRow.isSelected();
        return new ProductUiModel.AddItemToCartLiveDataOwner(label, selected, price);
    }

    /**
     * Same status conversion as mapBadge, paired with the action text.
     */
    public final ItemStatusActionUiModel mapTimer(final ItemStatusAction itemStatusAction) {
        return new ItemStatusActionUiModel(ItemStatusMapper.map(itemStatusAction.getStatus()),
            itemStatusAction.getText());
    }

    /**
     * Maps one advantage. Title and subtitle are copied, the description becomes a Text or Link UI
     * variant, and an optional label goes through mapLabel, which is why this method needs the
     * composer.
     */
    public final SubscriptionAdvantageModel mapAdvantage(final CartSubscriptionAdvantagePreUiModel model, Composer composer, final int i) {
        composer.startReplaceGroup(263890762);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(263890762, i, -1,
                "ua.midanor.b2c.feature.cart.list.legacy.mapper.LegacyCartListUiMapper.toUiModel (LegacyCartListUiMapper.kt:247)");
        }

        String title = model.getTitle();
        String subtitle = model.getSubtitle();
        CartSubscriptionAdvantagePreUiModel.Description description = model.getDescription();
        SubscriptionAdvantageModel.Description descriptionUiModel;
        // A Link description keeps both its text and the CartListIntent it carries, so the UI
        // model holds the same intent reference.
        if (description instanceof CartSubscriptionAdvantagePreUiModel.Description.Text) {
            descriptionUiModel = new SubscriptionAdvantageModel.Description.Text(
                ((CartSubscriptionAdvantagePreUiModel.Description.Text) model.getDescription()).getText());
        } else if (description instanceof CartSubscriptionAdvantagePreUiModel.Description.Link) {
            String text = ((CartSubscriptionAdvantagePreUiModel.Description.Link) model.getDescription()).getText();
            CartListIntent intent = ((CartSubscriptionAdvantagePreUiModel.Description.Link) model.getDescription()).getIntent();
            descriptionUiModel = new SubscriptionAdvantageModel.Description.Link(text, intent);
        } else {
            // A null description is allowed and gives a null UI description; only a non-null
            // description of an unknown subtype throws.
            if (description != null) {
                throw new NoWhenBranchMatchedException();
            }
            descriptionUiModel = null;
        }
        // A missing label gives null; otherwise mapLabel resolves the label's colors from the
        // theme.
        CartSubscriptionAdvantagePreUiModel.LabelPreUiModel labelPreUiModel = model.getLabel();
        SubscriptionAdvantageModel.Label label = (labelPreUiModel == null) ?
            null : mapLabel(labelPreUiModel, composer, i & 112);

        SubscriptionAdvantageModel subscriptionAdvantageModel =
            new SubscriptionAdvantageModel(title, subtitle, descriptionUiModel, label);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return subscriptionAdvantageModel;
    }

    /**
     * Resolves the background and content colors of a label from the theme's color set, chosen by
     * the label type, then builds the label with an optional icon.
     */
    public final SubscriptionAdvantageModel.Label mapLabel(final CartSubscriptionAdvantagePreUiModel.LabelPreUiModel labelPreUiModel, Composer composer, int i) {
        composer.startReplaceGroup(1495542154);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1495542154, i, -1,
                "ua.midanor.b2c.feature.cart.list.legacy.mapper.LegacyCartListUiMapper.toUiModel (LegacyCartListUiMapper.kt:268)");
        }

        long backgroundColor;

        // Each branch wraps its theme read in its own replace group with its own key, so the
        // composer sees a different group for each type.
        switch (labelPreUiModel.getType()) {

            case FREE:
                composer.startReplaceGroup(-711019047);
                backgroundColor = PromTheme.INSTANCE.getColors(composer, PromTheme.$stable).getPositive().getBackgroundLight();
                composer.endReplaceGroup();
                break;

            case PRICE:
                composer.startReplaceGroup(-711015495);
                backgroundColor = PromTheme.INSTANCE.getColors(composer, PromTheme.$stable).getAccent().getBackground();
                composer.endReplaceGroup();
                break;

            // UNAVAILABLE and TARIFF share the neutral subtle colors, while FREE uses the positive
            // colors and PRICE the accent colors.
            case UNAVAILABLE:
            case TARIFF:
                composer.startReplaceGroup(-711009319);
                backgroundColor = PromTheme.INSTANCE.getColors(composer, PromTheme.$stable).getNeutral().getBackgroundSubtle();
                composer.endReplaceGroup();
                break;

            // The group is opened and closed before the throw, so the start/end pairing holds even
            // on this path.
            default:
                composer.startReplaceGroup(-711022267);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }

        long contentColor;

        // A second switch on the same type picks the content color. Its branches mirror the
        // background switch: FREE gives positive content, PRICE gives accent content and the other
        // two give neutral subtle content.
        switch (labelPreUiModel.getType()) {

            case FREE:
                composer.startReplaceGroup(-711004104);
                contentColor = PromTheme.INSTANCE.getColors(composer, PromTheme.$stable).getPositive().getContent();
                composer.endReplaceGroup();
                break;

            case PRICE:
                composer.startReplaceGroup(-711000584);
                contentColor = PromTheme.INSTANCE.getColors(composer, PromTheme.$stable).getAccent().getContent();
                composer.endReplaceGroup();
                break;

            case UNAVAILABLE:
            case TARIFF:
                composer.startReplaceGroup(-710994439);
                contentColor = PromTheme.INSTANCE.getColors(composer, PromTheme.$stable).getNeutral().getContentSubtle();
                composer.endReplaceGroup();
                break;

            default:
                composer.startReplaceGroup(-711007325);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }

        // An icon is built only when an icon name is set, and it is paired with the icon color.
        // The text and both colors follow, and the last argument is always null.
        SubscriptionAdvantageModel.Label label =
            new SubscriptionAdvantageModel.Label(
                (labelPreUiModel.getIconName() != null) ?
                    new IconAsset(labelPreUiModel.getIconName(), labelPreUiModel.getIconColor()) : null,
                labelPreUiModel.getText(), backgroundColor, contentColor, null);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened at the start of mapLabel; the per-branch groups were already
        // closed inside each switch.
        composer.endReplaceGroup();
        return label;
    }
}
