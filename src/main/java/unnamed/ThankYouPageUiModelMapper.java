/*
 * Turns the thank-you page state into UI models during composition, passing the composer and a
 * derived $changed value down to every helper that needs it. mapToUiModel drives the main path: it
 * returns the shared loading model, or it builds each block through the helpers and returns null
 * as soon as status, order products, payment or total is absent. mapToOrderOverlayUiModel reuses
 * the same product formatting and the total mapping for the overlay label. Each composable method
 * calls $composer.T with its own id on entry and $composer.I before each normal return, so these
 * calls stay paired on every non-throwing path, including the early null returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.core.moneybox.banner.common.model.BannerUiModel;
import ua.midanor.b2c.core.moneybox.domain.OrderTotal;
import ua.midanor.b2c.core.moneybox.domain.PaymentCardDomainModel;
import ua.midanor.b2c.core.moneybox.domain.TotalRow;
import ua.midanor.b2c.core.moneybox.domain.banner.status.OrderStatusBannerGeneralInfo;
import ua.midanor.b2c.core.moneybox.domain.banner.status.OrderStatusBannerInteraction;
import ua.midanor.b2c.core.moneybox.domain.banner.status.ThankYouPageStatusBannerInteraction;
import ua.midanor.b2c.feature.order.typ.domain.model.banner.ThankYouPageSmallBannerType;
import ua.midanor.b2c.feature.order.typ.domain.model.order.ThankYouPageOrderStatus;
import ua.midanor.b2c.feature.order.typ.domain.model.order.ThankYouPageStatusBanner;
import ua.midanor.b2c.feature.order.typ.mvi.ThankYouPageLabel;
import ua.midanor.b2c.feature.order.typ.mvi.ThankYouPageState;
import ua.midanor.b2c.ui.compose.util.StringLazyListKey;

/**
 * Holds only the four injected mappers and keeps no other state; each call builds new UI models
 * from its arguments.
 */
public final class ThankYouPageUiModelMapper {

    /**
     * Used only to get the status title text in toOrderProductsUiModel.
     */
    public final ThankYouPageUtils thankYouPageUtils;
    /**
     * Turns each product's currency into the string that NumberFormatter.formatPrice takes for
     * both price and old price.
     */
    public final CurrencyMapper currencyMapper;
    /**
     * Receives the contacts list, or null when the state has no contacts block.
     */
    public final ContactsUiMapper contactsUiMapper;
    /**
     * Called only when mapToUiModel receives a non-null fundraising argument.
     */
    public final FundraisingMapper fundraisingMapper;

    /**
     * The parameters list fundraisingMapper before contactsUiMapper, which differs from the field
     * order, so callers must pass them in this parameter order.
     */
    public ThankYouPageUiModelMapper(
            final ThankYouPageUtils thankYouPageUtils,
            final CurrencyMapper currencyMapper,
            final FundraisingMapper fundraisingMapper,
            final ContactsUiMapper contactsUiMapper
    ) {
        // jf2.k runs on each dependency with its parameter name before any field is assigned.
        jf2.k(thankYouPageUtils, "thankYouPageUtils");
        jf2.k(currencyMapper, "currencyMapper");
        jf2.k(fundraisingMapper, "fundraisingMapper");
        jf2.k(contactsUiMapper, "contactsUiMapper");

        this.thankYouPageUtils = thankYouPageUtils;
        this.currencyMapper = currencyMapper;
        this.fundraisingMapper = fundraisingMapper;
        this.contactsUiMapper = contactsUiMapper;
    }

    // Returns null as soon as one of the required blocks is missing.
    public final ThankYouPageUiModel mapToUiModel(ThankYouPageState state, Fundraising fundraisingDto, SF0 $composer, int $changed) {
        jf2.k(state, "state");

        // The same id goes to fG0.Q below; the matching $composer.I() must run before each return
        // in this method.
        $composer.T(-1840989892);
        if (fG0.H())
            fG0.Q(-1840989892, $changed, -1, "ua.midanor.b2c.feature.order.typ.mapper.ThankYouPageUiModelMapper.mapToUiModel (ThankYouPageUiModelMapper.kt:65)");

        ThankYouPageState.ScreenState screenState = state.getScreenState();

        final ThankYouPageUiModel result;

        // LOADING gives the shared Loading instance without reading any block. Any screen state
        // other than LOADING or LOADED throws NoWhenBranchMatchedException.
        if (screenState == ThankYouPageState.ScreenState.LOADING) {
            result = ThankYouPageUiModel.Loading.INSTANCE;
        } else {
            if (!(screenState == ThankYouPageState.ScreenState.LOADED)) {
                throw new NoWhenBranchMatchedException();
            }

            // A missing status block and a block without a banner both leave statusBanner null,
            // and that leads to the null return below.
            StatusBlock statusBlock = state.getStatus();
            ThankYouPageStatusBanner statusBanner;

            if (statusBlock != null) statusBanner = statusBlock.getBanner();
            else statusBanner = null;

            // This T/I pair wraps only the status mapping and is closed before the null check, so
            // the early return only has to close the outer pair.
            $composer.T(120819088);
            // $changed >> 3 & 0x70 shifts the caller's flags down three bits and keeps bits 4 to
            // 6. For example, $changed 0x3F0 becomes 0x7E after the shift and then 0x70 after the
            // mask.
            StatusBannerUiModel status = (statusBanner == null) ? null : toUiModel(statusBanner, $composer, $changed >> 3 & 0x70);

            $composer.I();

            // Each early return repeats the normal exit steps (fG0.P when fG0.H() is true, then
            // $composer.I()) to match the T call at the top.
            if (status == null) {
                if (fG0.H())
                    fG0.P();
                $composer.I();

                return null;
            }

            // Fundraising is optional and comes from the argument, not from the state.
            FundraisingUiModel fundraisingUi = (fundraisingDto != null) ? fundraisingMapper.map(fundraisingDto) : null;

            List banners;

            // Either a missing banners block or a null list inside it leads to the z60.o()
            // fallback below, so banners do not stop the page from being built.
            BannersBlock bannersBlock = state.getBanners();

            List list = null;
            if (bannersBlock != null) list = bannersBlock.getBanners();
            if (list != null) banners = toBannerUiModels(list, $composer, $changed >> 3 & 0x70);
            else banners = null;

            List banners1 = (banners == null) ? z60.o() : banners;

            OrderProductsBlock orderProductsBlock = state.getOrderProducts();
            // Both branches below close this pair before the null check, so it stays balanced
            // whether or not the block exists.
            $composer.T(120830717);

            OrderProductsUiModel orderProducts;

            if (orderProductsBlock != null) {
                orderProducts = toOrderProductsUiModel(orderProductsBlock, $composer, $changed >> 3 & 0x70);

                $composer.I();
            } else {
                orderProducts = null;
                $composer.I();
            }

            // Order products are required; without them the whole page model is null.
            if (orderProducts == null) {
                if (fG0.H()) fG0.P();
                $composer.I();
                return null;
            }

            PaymentBlock paymentBlock = state.getPayment();
            $composer.T(120833884);
            // Payment follows the same pattern as status: an inner T/I pair, then a required-value
            // check.
            PaymentBlockUiModel paymentUi = (paymentBlock == null) ? null : toPaymentBlockUiModel(paymentBlock, $composer, $changed >> 3 & 0x70);
            $composer.I();

            // Payment is required; without it the whole page model is null.
            if (paymentUi == null) {
                if (fG0.H()) fG0.P();
                $composer.I();

                return null;
            }

            // Contacts are optional. contactsUiMapper.map receives null when the state has no
            // contacts block, and its result goes into Content unchanged.
            ContactsUiModel contactsBlock = contactsUiMapper.map((state.getContacts() != null) ? state.getContacts().getContacts() : null);
            // Delivery is optional and is mapped without the composer.
            DeliveryUiModel deliveryBlock = (state.getDelivery() != null) ? toDeliveryUiModel(state.getDelivery()) : null;

            TotalBlock totalBlock = state.getTotal();
            // The flags for the total OR the shifted caller bits with OrderTotal.$stable.
            TotalBlockUiModel total = (totalBlock != null) ? toTotalBlockUiModel(totalBlock, $composer, $changed >> 3 & 0x70 | OrderTotal.$stable) : null;

            // Total is the last required block; a null here also returns null for the whole page.
            if (total == null) {
                if (fG0.H()){ fG0.P();}

                $composer.I();
                return null;
            }

            // Info is optional and is read only after all the required blocks have passed their
            // checks.
            InfoUiModel info = (state.getInfo() != null) ? toInfoUiModel(state.getInfo()) : null;

            // Content takes the blocks in this fixed order. Status, order products, payment and
            // total are non-null at this point, while fundraising, contacts, delivery and info may
            // be null.
            result = new ThankYouPageUiModel.Content(
                    status,
                    fundraisingUi,
                    banners1,
                    orderProducts,
                    paymentUi,
                    contactsBlock,
                    deliveryBlock,
                    total,
                    info
            );
        }

        // The normal exit shared by the LOADING and LOADED paths.
        if (fG0.H()) {
            fG0.P();
        }

        $composer.I();

        return result;
    }

    /**
     * Builds the overlay from the label's products and total. Unlike mapToUiModel it has no null
     * path, and it passes the total straight to toTotalBlockUiModel, which runs jf2.k on it.
     */
    public final OrderOverlayUiModel mapToOrderOverlayUiModel(ThankYouPageLabel.ShowOrderOverlay label, SF0 $composer, int $changed) {
        jf2.k(label, "label");
        $composer.T(-1766110728);
        if (fG0.H()) {
            fG0.Q(-1766110728, $changed, -1, "ua.midanor.b2c.feature.order.typ.mapper.ThankYouPageUiModelMapper.mapToOrderOverlayUiModel (ThankYouPageUiModelMapper.kt:86)");

        }
        Iterable products = (Iterable) label.getProducts();
        // The list's capacity comes from A60.z applied to the products with 10.
        ArrayList uiProducts = new ArrayList(A60.z(products, 10));

        for (OrderProduct it : (Iterable<OrderProduct>) products) {

            // The currency string is computed once per product and used for both the price and the
            // old price.
            String optionBundleModel = currencyMapper.map(it.getCurrency());

            // The fifth argument is null, and the old price is formatted only when the product has
            // one; otherwise it stays null.
            uiProducts.add(new OverlayProductUiModel(
                    it.getQuantity(),
                    it.getName(),
                    it.getAvailabilityStatus(),
                    it.getInitialPrice(),
                    null,
                    NumberFormatter.formatPrice(it.getPrice(), optionBundleModel),
                    (it.getOldPrice() != null) ? NumberFormatter.formatPrice(it.getOldPrice(), optionBundleModel) : null,
                    it.getVendorCode(),
                    it.isActive()
            ));
        }

        List productsList1 = (List) uiProducts;

        // Here the flags use $changed & 0x70 without the shift applied in mapToUiModel, ORed with
        // OrderTotal.$stable.
        TotalBlockUiModel totalBlockUi = toTotalBlockUiModel(label.getTotal(), $composer, OrderTotal.$stable | ($changed & 0x70));

        OrderOverlayUiModel result = new OrderOverlayUiModel(productsList1, totalBlockUi);

        if (fG0.H()) {
            fG0.P();
        }
        $composer.I();

        return result;
    }

    /**
     * Maps each banner in list order to an image banner or an icon banner. A banner of any other
     * subtype throws NoWhenBranchMatchedException after an empty T/I pair.
     */
    public final List toBannerUiModels(List banners, SF0 $composer, int $changed) {
        $composer.T(-1854440282);
        if (fG0.H()) {
            fG0.Q(-1854440282, $changed, -1, "ua.midanor.b2c.feature.order.typ.mapper.ThankYouPageUiModelMapper.toBannerUiModels (ThankYouPageUiModelMapper.kt:158)");

        }
        Iterable bannerItems = (Iterable) banners;
        ArrayList uiBanners = new ArrayList(A60.z(bannerItems, 10));

        for (ThankYouPageBanner feature : (Iterable<ThankYouPageBanner>) bannerItems) {
            BannerUiModel bannerUiModel;

            // Each branch has its own T/I pair with a distinct id around the work that reads
            // through the composer.
            if (feature instanceof ThankYouPageBanner.Subscription) {
                $composer.T(-1527672252);
                // The painter comes from ev3.c applied to the subscription drawable with flags 0.
                cv3 painter = ev3.c(Drawables.subscriptionBanner, $composer, 0);

                bannerUiModel = new BannerUiModel.ImageBanner(painter, BannerUiModel.ImageBanner.Type.SUBSCRIPTION);
                $composer.I();
            } else if (feature instanceof ThankYouPageBanner.Small) {
                $composer.T(-1527663926);

                // The icon depends on the small banner type: SEGMENTED_DELIVERY and one other type
                // come from IconsBuilder, SUBSCRIPTION_USED is read through the composer,
                // UNSPECIFIED gives a null icon, and any other type throws.
                ThankYouPageSmallBannerType type = ((ThankYouPageBanner.Small) feature).getType();
                V72 icon;
                if (type == ThankYouPageSmallBannerType.SEGMENTED_DELIVERY) {
                    icon = SegmentedDeliveryIconKt.getSegmentedDelivery(IconsBuilder.INSTANCE);
                } else if (type == ThankYouPageSmallBannerType.SUBSCRIPTION_USED) {
                    icon = SubscriptionIconKt.getSubscription(ComposableIcons.INSTANCE, $composer, ComposableIcons.$stable);
                } else if (type == ThankYouPageSmallBannerType.ROZETKA) {
                    icon = RozetkaIconKt.getRozetka(IconsBuilder.INSTANCE);
                } else {
                    if (type != ThankYouPageSmallBannerType.UNSPECIFIED) {
                        throw new NoWhenBranchMatchedException();
                    }
                    icon = null;
                }

                // The text is kept even when the icon is null.
                bannerUiModel = new BannerUiModel.IconBanner(icon, ((ThankYouPageBanner.Small) feature).getText());
                $composer.I();
            } else {

                // The pair is opened and closed before throwing, so this branch's group is
                // balanced even though the outer pair is not closed on this path.
                $composer.T(-1527674421);
                $composer.I();

                throw new NoWhenBranchMatchedException();
            }

            uiBanners.add(bannerUiModel);
        }


        if (fG0.H()) {
            fG0.P();
        }
        $composer.I();

        return (List) uiBanners;
    }

    /**
     * Copies the destination, title and style from the action and adds the icon from toIconOrNull,
     * so an unhandled destination throws here too.
     */
    public final TotalBlockUiModel.Action toTotalRowUiModel(TotalAction totalRow) {
        return new TotalBlockUiModel.Action(
                totalRow.getDestination(),
                totalRow.getTitle(),
                toIconOrNull(totalRow.getDestination()),
                totalRow.getStyle()
        );
    }

    /**
     * Only Destination.Chat gets an icon. OrderDetails, Pay and NativePayment give null, and any
     * other destination, including null, throws NoWhenBranchMatchedException.
     */
    public final V72 toIconOrNull(Destination destination) {
        final V72 icon;
        if (jf2.f(destination, Destination.Chat.INSTANCE)) {
            icon = ChatIconKt.getChat(IconResource.INSTANCE);
        } else {
            if (!jf2.f(destination, Destination.OrderDetails.INSTANCE)
                    && !jf2.f(destination, Destination.Pay.INSTANCE)
                    && !jf2.f(destination, Destination.NativePayment.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            icon = null;
        }

        return icon;
    }

    /**
     * Builds the status header (title plus colour) and one product model per order product, in
     * order, then adds the order number.
     */
    public final OrderProductsUiModel toOrderProductsUiModel(OrderProductsBlock orderProductsBlock, SF0 composer, int changed) {
        jf2.k(orderProductsBlock, "<this>");
        composer.T(20397517);
        if (fG0.H()) {
            fG0.Q(20397517, changed, -1, "ua.midanor.b2c.feature.order.typ.mapper.ThankYouPageUiModelMapper.toOrderProductsUiModel (ThankYouPageUiModelMapper.kt:180)");

        }

        // The status is read twice: once here for the title text and once below to choose the
        // colour.
        String statusTitle = thankYouPageUtils.getStatusTitle(orderProductsBlock.getStatus());
        ThankYouPageOrderStatus status = orderProductsBlock.getStatus();
        long color;
        // PAID uses the positive foreground colour, NOT_PAID and CANCELLED use the negative one,
        // and ORDER_CREATED uses the neutral one. Each branch wraps its theme read in its own T/I
        // pair, and any other status throws. A null status makes the switch throw
        // NullPointerException.
        switch (status) {
            case PAID:
                composer.T(-587678708);
                color = PromTheme.INSTANCE.getColors(composer, PromTheme.DEFAULT_FLAGS).getPositive().getForeground();
                composer.I();
                break;
            case NOT_PAID:
                composer.T(-587675988);
                color = PromTheme.INSTANCE.getColors(composer, PromTheme.DEFAULT_FLAGS).getNegative().getForeground();
                composer.I();
                break;
            case CANCELLED:
                composer.T(-587673236);
                color = PromTheme.INSTANCE.getColors(composer, PromTheme.DEFAULT_FLAGS).getNegative().getForeground();
                composer.I();
                break;
            case ORDER_CREATED:
                composer.T(-587670260);
                color = PromTheme.INSTANCE.getColors(composer, PromTheme.DEFAULT_FLAGS).getNeutral().getForeground();
                composer.I();
                break;
            default:
                composer.T(-587681247);
                composer.I();
                throw new NoWhenBranchMatchedException();
        }

        // The third argument of Status is null.
        OrderProductsUiModel.Status fideliusBonusesUiModel = new OrderProductsUiModel.Status(statusTitle, color, null);


        Iterable products = (Iterable) orderProductsBlock.getProducts();
        ArrayList productItems = new ArrayList(A60.z(products, 10));

        for (OrderProduct it : (Iterable<OrderProduct>) products) {

            String optionBundleModel = currencyMapper.map(it.getCurrency());

            long quantity = it.getQuantity();
            String name = it.getName();
            String availabilityStatusModel = it.getAvailabilityStatus();
            double initialPrice = it.getInitialPrice();
            // The list key pairs the product id as text with a fixed tag; for example, id 42 gives
            // the text "42" paired with "OrderBlockOnTYP".
            StringLazyListKey string = new StringLazyListKey(String.valueOf(it.getId()), "OrderBlockOnTYP");

            String price = NumberFormatter.formatPrice(it.getPrice(), optionBundleModel);

            // The old price is formatted with the same currency string, and only when the product
            // has one.
            String oldPrice = (it.getOldPrice() != null) ? NumberFormatter.formatPrice(it.getOldPrice(), optionBundleModel) : null;

            String vendorCode = it.getVendorCode();
            boolean active = it.isActive();

            // The initial price is boxed into a Double. The fifth argument is null, and the
            // arguments after active are true, null and true.
            ProductUiModel productUiModel = new ProductUiModel(quantity, name, availabilityStatusModel, Double.valueOf(initialPrice), null, price,
                    oldPrice, vendorCode, active, true, null, true, string);

            productItems.add(productUiModel);

        }

        List productsList1 = (List) productItems;


        // The order number is shown after the prefix "№ "; for example, 1234 becomes "№ 1234".
        OrderProductsUiModel orderProductsUiModel = new OrderProductsUiModel(fideliusBonusesUiModel, "№ " + orderProductsBlock.getOrderNumber(), productsList1);

        if (fG0.H()) {
            fG0.P();
        }
        composer.I();

        return orderProductsUiModel;
    }

    /**
     * Wraps the block title together with the mapped payment details, passing $changed & 0x70 down
     * without a shift.
     */
    public final PaymentBlockUiModel toPaymentBlockUiModel(PaymentBlock paymentBlock, SF0 $composer, int $changed) {
        $composer.T(1402125949);
        if (fG0.H()) {
            fG0.Q(1402125949, $changed, -1, "ua.midanor.b2c.feature.order.typ.mapper.ThankYouPageUiModelMapper.toPaymentBlockUiModel (ThankYouPageUiModelMapper.kt:228)");

        }
        PaymentBlockUiModel paymentBlockUiModel = new PaymentBlockUiModel(paymentBlock.getTitle(), toPaymentUiModel(paymentBlock.getPayment(), $composer, $changed & 0x70));

        if (fG0.H()) {
            fG0.P();
        }
        $composer.I();

        return paymentBlockUiModel;
    }

    /**
     * Handles three payment kinds. Simple and BankTransfer share the generic payment icon, and
     * Card uses the card icon. Any other value, including null, falls through to
     * NoWhenBranchMatchedException.
     */
    public final PaymentUiModel toPaymentUiModel(PaymentInfo paymentBlock, SF0 $composer, int $changed) {
        $composer.T(-138887582);
        if (fG0.H()) {
            fG0.Q(-138887582, $changed, -1, "ua.midanor.b2c.feature.order.typ.mapper.ThankYouPageUiModelMapper.toPaymentUiModel (ThankYouPageUiModelMapper.kt:236)");

        }

        final PaymentUiModel paymentUiModel;

        if (paymentBlock instanceof PaymentInfo.Simple) {
            PaymentInfo.Simple simple = (PaymentInfo.Simple) paymentBlock;
            paymentUiModel = new PaymentUiModel(
                    PaymentIconKt.getPayment(IconResource.INSTANCE),
                    simple.getTitle(),
                    new PaymentUiModel.Details.Simple(simple.getDescription())
            );
        } else if (paymentBlock instanceof PaymentInfo.BankTransfer) {
            PaymentInfo.BankTransfer bankTransfer = (PaymentInfo.BankTransfer) paymentBlock;
            paymentUiModel = new PaymentUiModel(
                    PaymentIconKt.getPayment(IconResource.INSTANCE),
                    bankTransfer.getTitle(),
                    new PaymentUiModel.Details.BankTransfer(
                            bankTransfer.getRecipient(),
                            bankTransfer.getAccountNumber(),
                            bankTransfer.getRecipientCode(),
                            bankTransfer.getBankName(),
                            bankTransfer.getPurpose()
                    )
            );
        } else if (paymentBlock instanceof PaymentInfo.Card) {
            final V72 cardIcon = CardIconKt.getCard(IconResource.INSTANCE);
            PaymentInfo.Card card = (PaymentInfo.Card) paymentBlock;
            String title = card.getTitle();
            String paymentResult = card.getPaymentResult();
            PaymentCardDomainModel cardDomainModel = card.getCard();
            // The card details are optional; without them cardModel stays null.
            PaymentCardUiModel cardModel = cardDomainModel != null ?
                    new PaymentCardUiModel(cardDomainModel.getCardTitle(), cardDomainModel.getCardType()) : null;
            // The secure status is optional and is read twice, once for its title and once for its
            // description.
            PaymentUiModel.SecureStatus payCardSecureStatus = card.getSecureStatus() != null ?
                    new PaymentUiModel.SecureStatus(card.getSecureStatus().getTitle(), card.getSecureStatus().getDescription()) : null;
            PaymentUiModel.Details.Card details = new PaymentUiModel.Details.Card(paymentResult, cardModel, payCardSecureStatus);
            paymentUiModel = new PaymentUiModel(cardIcon, title, details);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        if (fG0.H()) {
            fG0.P();
        }
        $composer.I();

        return paymentUiModel;
    }


    /**
     * Maps the rows one by one through TotalRowUiMapper, keeping their order. The primary action
     * must be present, the secondary and additional actions become null when absent, and the
     * comment is copied unchanged.
     */
    public final TotalBlockUiModel toTotalBlockUiModel(TotalBlock $this$toTotalBlockUiModel, SF0 $composer, int $changed) {
        jf2.k($this$toTotalBlockUiModel, "<this>");
        $composer.T(323869436);
        if (fG0.H()) {
            fG0.Q(323869436, $changed, -1, "ua.midanor.b2c.feature.order.typ.mapper.ThankYouPageUiModelMapper.toTotalBlockUiModel (ThankYouPageUiModelMapper.kt:217)");

        }
        Iterable rows;
        rows = (Iterable) $this$toTotalBlockUiModel.getOrderTotal().getRows();

        ArrayList rowUiModels;

        rowUiModels = new ArrayList(A60.z(rows, 10));

        for (TotalRow item : (Iterable<TotalRow>) rows) {
            // The row flags do not use this method's $changed. They are TotalRow.$stable ORed with
            // TotalRowUiMapper.$stable shifted left by three; for example, values 1 and 1 give 1 |
            // 8 = 9.
            rowUiModels.add(TotalRowUiMapper.INSTANCE.map(item, $composer, TotalRow.$stable | (TotalRowUiMapper.$stable << 3)));
        }

        TotalBlockUiModel.Action secondaryAction = $this$toTotalBlockUiModel.getSecondaryAction() != null ? toTotalRowUiModel($this$toTotalBlockUiModel.getSecondaryAction()) :
                null;

        // The primary action goes straight to toTotalRowUiModel with no null check, so the total
        // block must carry one.
        TotalBlockUiModel.Action primaryAction = toTotalRowUiModel($this$toTotalBlockUiModel.getPrimaryAction());

        TotalBlockUiModel.Action additionalAction = $this$toTotalBlockUiModel.getAdditionalAction() != null ?
                toTotalRowUiModel($this$toTotalBlockUiModel.getAdditionalAction()) : null;

        // The comment is passed through unchanged and may be whatever getComment returns.
        String str = $this$toTotalBlockUiModel.getComment();

        TotalBlockUiModel totalBlockUiModel = new TotalBlockUiModel((List) rowUiModels, primaryAction, secondaryAction, additionalAction, str);

        if (fG0.H()) {
            fG0.P();
        }

        $composer.I();

        return totalBlockUiModel;
    }

    /**
     * A plain copy of the delivery value, with no composer involved.
     */
    public final DeliveryUiModel toDeliveryUiModel(DeliveryBlock deliveryBlock) {
        return new DeliveryUiModel(deliveryBlock.getDelivery());
    }


    /**
     * Copies the title, message and link in that order.
     */
    public final InfoUiModel toInfoUiModel(InfoBlock infoBlock) {
        return new InfoUiModel(infoBlock.getTitle(), infoBlock.getMessage(), infoBlock.getLink());
    }

    /**
     * Builds the status banner from its general info plus an optional action chosen by the
     * interaction subtype. No interaction gives a null action, and an unknown subtype throws
     * NoWhenBranchMatchedException.
     */
    public final StatusBannerUiModel toUiModel(ThankYouPageStatusBanner banner, SF0 $composer, int $changed) {
        $composer.T(361845750);
        if (fG0.H()) {
            fG0.Q(361845750, $changed, -1, "ua.midanor.b2c.feature.order.typ.mapper.ThankYouPageUiModelMapper.toUiModel (ThankYouPageUiModelMapper.kt:107)");
        }

        ThankYouPageStatusBannerInteraction interaction = banner.getInteraction();


        // This inner pair wraps the action selection and is closed before the general info is
        // mapped.
        $composer.T(-1198988774);
        StatusBannerActionUiModel action;
        if (interaction instanceof OrderStatusBannerInteraction.DeliveryPaymentFailure) {
            action = new DeliveryPaymentFailureUiModel(((OrderStatusBannerInteraction.DeliveryPaymentFailure) banner.getInteraction()).getTitle(),
                    ((OrderStatusBannerInteraction.DeliveryPaymentFailure) banner.getInteraction()).getMessage(),
                    ((OrderStatusBannerInteraction.DeliveryPaymentFailure) banner.getInteraction()).getButtonText());
        } else if (interaction instanceof OrderStatusBannerInteraction.OrderPaymentFailure) {
            action = new OrderPaymentFailureUiModel(((OrderStatusBannerInteraction.OrderPaymentFailure) banner.getInteraction()).getTitle(),
                    ((OrderStatusBannerInteraction.OrderPaymentFailure) banner.getInteraction()).getMessage(),
                    ((OrderStatusBannerInteraction.OrderPaymentFailure) banner.getInteraction()).getOrderId(),
                    ((OrderStatusBannerInteraction.OrderPaymentFailure) banner.getInteraction()).getPaymentUrl(),
                    ((OrderStatusBannerInteraction.OrderPaymentFailure) banner.getInteraction()).getButtonText(),
                    ((OrderStatusBannerInteraction.OrderPaymentFailure) banner.getInteraction()).getSecondaryButtonText());
        } else if (interaction instanceof OrderStatusBannerInteraction.Reorder) {
            action = new ReorderUiModel(((OrderStatusBannerInteraction.Reorder) banner.getInteraction()).getTitle(),
                    ((OrderStatusBannerInteraction.Reorder) banner.getInteraction()).getButtonText());
        } else if (interaction instanceof OrderStatusBannerInteraction.ProposeEvoPayMethodInsteadOfCod) {
            action = new ProposeEvoPayInsteadOfCodUiModel(((OrderStatusBannerInteraction.ProposeEvoPayMethodInsteadOfCod)
                    banner.getInteraction()).getTitle(),

                    ((OrderStatusBannerInteraction.ProposeEvoPayMethodInsteadOfCod)
                            banner.getInteraction()).getMessage());
        } else if (interaction instanceof OrderStatusBannerInteraction.ProposeEvoPayMethod) {
            action = new ProposeEvoPayUiModel(((OrderStatusBannerInteraction.ProposeEvoPayMethod) banner.getInteraction()).isSelected(),
                    ((OrderStatusBannerInteraction.ProposeEvoPayMethod) banner.getInteraction()).getTitle(),
                    ((OrderStatusBannerInteraction.ProposeEvoPayMethod) banner.getInteraction()).getMessage(),
                    ((OrderStatusBannerInteraction.ProposeEvoPayMethod) banner.getInteraction()).getButtonText());
        } else if (interaction instanceof OrderStatusBannerInteraction.CarInsurancePromo) {
            // CarInsurancePromo is the only action that reads through the composer; it resolves
            // its image with flags 0.
            action = new CarInsurancePromoUiModel(ImageResolver.resolve(((OrderStatusBannerInteraction.CarInsurancePromo) banner.getInteraction()).getImage(),
                    $composer, 0),
                    ((OrderStatusBannerInteraction.CarInsurancePromo) banner.getInteraction()).getTitle(),
                    ((OrderStatusBannerInteraction.CarInsurancePromo) banner.getInteraction()).getSubtitle(),
                    ((OrderStatusBannerInteraction.CarInsurancePromo) banner.getInteraction()).getButtonText(),
                    ((OrderStatusBannerInteraction.CarInsurancePromo) banner.getInteraction()).getLink());
        } else {
            // Only a null interaction reaches the null action; a non-null subtype not handled
            // above throws.
            if (interaction != null) {
                throw new NoWhenBranchMatchedException();
            }
            action = null;
        }

        $composer.I();

        // The general info flags OR OrderStatusBannerGeneralInfo.$stable with
        // OrderStatusBannerGeneralUiMapper.$stable shifted left by three, without using this
        // method's $changed.
        StatusBannerUiModel BannerUiModels = new StatusBannerUiModel(OrderStatusBannerGeneralUiMapper.INSTANCE.mapToUiModel(
                banner.getGeneralInfo(), $composer, OrderStatusBannerGeneralInfo.$stable |
                        (OrderStatusBannerGeneralUiMapper.$stable << 3)
        )
                , action);

        if (fG0.H()) {
            fG0.P();
        }
        $composer.I();

        return BannerUiModels;
    }
}
