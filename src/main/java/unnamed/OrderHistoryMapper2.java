/*
 * Turns an order-history state into the models the screen draws. mapScreen decides from the data
 * state whether search is shown, then calls buildScreenState, which yields a loading, success or
 * error screen. On success each order passes through mapOrder, which gathers a header, products, a
 * price total, a label and two buttons from the other builders. Error states pick localized
 * placeholder texts and up to two buttons that carry actions. The class keeps only the
 * collaborators set in the constructor, so its methods share no changing state and can be called
 * in any order.
 */
package unnamed;
import kotlin.collections.builders.ListBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.component.order.domain.model.OrderBaseDomainModel;
import ua.midanor.b2c.component.order.domain.model.OrderPaymentType;
import ua.midanor.b2c.component.order.localisation.ComponentOrderStringResource;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.core.moneybox.domain.OrderProduct;
import ua.midanor.b2c.core.moneybox.domain.TotalRow;
import ua.midanor.b2c.core.moneybox.domain.TotalRowType;
import ua.midanor.b2c.core.order.OrderStatus;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryDomainModel;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryLabel;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryPaymentDomainModel;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryReviewDomainModel;
import ua.midanor.b2c.feature.order.history.localisation.FeatureOrderHistoryStringResource;
import ua.midanor.b2c.feature.order.history.mvi.OrdersHistoryAction;
import ua.midanor.b2c.feature.order.history.mvi.OrdersHistoryDataState;
import ua.midanor.b2c.feature.order.history.mvi.OrdersHistoryError;
import ua.midanor.b2c.feature.order.history.mvi.OrdersHistoryPagination;
import ua.midanor.b2c.feature.order.history.mvi.OrdersHistoryState;
import ua.midanor.b2c.feature.order.history.presentation.model.HeaderPreUiModel;

public final class OrderHistoryMapper2 {
    public final Localisation localisation;
    public final FeatureToggle featureToggle;
    public final Logger logger;
    public final ApplicationConfig applicationConfig;
    public final DateFormatter dateFormatter;
    public final CurrencyMapper currencyMapper;
    /**
     * Builds button models both for the action resolved in buildOrderAction and for the payment
     * action in buildPaymentAction.
     */
    public final OrderActionButtonMapper actionFactory;
    /**
     * Converts a history order into the base order model that buildOrderAction resolves its action
     * from.
     */
    public final OrderHistoryMapper orderBaseMapper;

    public OrderHistoryMapper2(
            Localisation localisation,
            FeatureToggle featureToggle,
            Logger logger,
            ApplicationConfig applicationConfig,
            DateFormatter dateFormatter,
            CurrencyMapper currencyMapper,
            OrderActionButtonMapper actionFactory,
            OrderHistoryMapper orderBaseMapper
    ) {
        this.localisation = localisation;
        this.featureToggle = featureToggle;
        this.logger = logger;
        this.applicationConfig = applicationConfig;
        this.dateFormatter = dateFormatter;
        this.currencyMapper = currencyMapper;
        this.actionFactory = actionFactory;
        this.orderBaseMapper = orderBaseMapper;
    }

    /**
     * Picks the list-screen variant from the data state: Loading gives the shared loading
     * singleton, Success gives the order items plus an optional footer, and Error gives a
     * placeholder with texts and buttons. Any other data-state subtype throws
     * NoWhenBranchMatchedException.
     */
    public final OrderListModel buildScreenState(OrdersHistoryState state) {
        OrdersHistoryDataState dataState = state.getDataState();

        OrderListModel screen;
        if (dataState instanceof OrdersHistoryDataState.Loading) {
            screen = OrderListModel.LoadingState.INSTANCE;
        } else if (dataState instanceof OrdersHistoryDataState.Success) {
            OrdersHistoryPagination.State paginationState = state.getPagination().getState();
            OrderItemModel paginationItem = null;
            // The pagination state sets the footer item: none when idle or at the end, a loading
            // row while the next page loads, and an error row when that load failed.
            switch (paginationState) {
                case IDLE:
                case END_OF_PAGINATION:
                    break;
                case LOADING:
                    paginationItem = LoadingItem.INSTANCE;
                    break;
                case ERROR:
                    paginationItem = ErrorItem.INSTANCE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // Loaded orders followed by the pagination item, when there is one
            ListBuilder builder = new ListBuilder(2);
            Iterable<OrderHistoryDomainModel> orders = state.getOrders();
            // Capacity comes from collectionSizeOrDefault on the orders, with 10 as the default it
            // is given.
            Collection<LoadedOrderPreUiModel> mappedOrders = new ArrayList<>(IterableSizes.collectionSizeOrDefault(orders, 10));
            for (OrderHistoryDomainModel order : orders) {
                mappedOrders.add(this.mapOrder(order));
            }

            // Orders are added before the footer, so the footer is always last. For example, three
            // orders while LOADING give four items, with LoadingItem fourth.
            builder.addAll(mappedOrders.toArray(new LoadedOrderPreUiModel[0]));
            if (paginationItem != null) {
                builder.add(paginationItem);
            }
            List items = ListFactory.listOf(builder.toArray(new OrderItemModel[builder.size()]));
            // hasMore is read from the Success data state, not from the pagination state used for
            // the footer.
            boolean hasMore = ((OrdersHistoryDataState.Success) dataState).hasMore();
            screen = new OrderListModel.SuccessState(items, hasMore);
        } else {
            if (!(dataState instanceof OrdersHistoryDataState.Error)) {
                throw new NoWhenBranchMatchedException();
            }

            OrdersHistoryDataState.Error errorState = (OrdersHistoryDataState.Error) dataState;
            OrdersHistoryError error = errorState.getError();
            // NOT_AUTHORIZED gets sign-in and sign-up buttons. NO_NETWORK and UNKNOWN get one
            // Retry button. EMPTY_SEARCH gets no buttons. EMPTY_DATA gets a button that goes to
            // purchases.
            switch (error) {
                case NOT_AUTHORIZED:
                    screen = new OrderListModel.ErrorState(errorState.getError(), localisation.getString(FeatureOrderHistoryStringResource.FULLSCREEN_PLACEHOLDER_NOT_AUTHORIZED_TITLE), localisation.getString(FeatureOrderHistoryStringResource.FULLSCREEN_PLACEHOLDER_NOT_AUTHORIZED_DESCRIPTION), new OrderListModel.ErrorState.ButtonState(localisation.getString(FeatureOrderHistoryStringResource.FULLSCREEN_PLACEHOLDER_NOT_AUTHORIZED_SIGN_IN_BUTTON), OrdersHistoryAction.SignIn.INSTANCE), new OrderListModel.ErrorState.ButtonState(localisation.getString(FeatureOrderHistoryStringResource.FULLSCREEN_PLACEHOLDER_NOT_AUTHORIZED_SIGN_UP_BUTTON), OrdersHistoryAction.SignUp.INSTANCE));
                    break;
                case NO_NETWORK:
                    screen = new OrderListModel.ErrorState(errorState.getError(), localisation.getString(FeatureOrderHistoryStringResource.FULLSCREEN_PLACEHOLDER_NO_CONNECTION_TITLE), localisation.getString(FeatureOrderHistoryStringResource.FULLSCREEN_PLACEHOLDER_NO_CONNECTION_DESCRIPTION), new OrderListModel.ErrorState.ButtonState(localisation.getString(FeatureOrderHistoryStringResource.FULLSCREEN_PLACEHOLDER_NO_CONNECTION_ACTION_BUTTON), OrdersHistoryAction.Retry.INSTANCE), null);
                    break;
                case EMPTY_SEARCH:
                    screen = new OrderListModel.ErrorState(errorState.getError(), localisation.getString(FeatureOrderHistoryStringResource.FULLSCREEN_PLACEHOLDER_EMPTY_SEARCH_TITLE), localisation.getString(FeatureOrderHistoryStringResource.FULLSCREEN_PLACEHOLDER_EMPTY_SEARCH_DESCRIPTION), null, null);
                    break;
                case EMPTY_DATA:
                    FeatureOrderHistoryStringResource placeholderTitle;
                    // Only the empty-data title depends on whether the archived or the unarchived
                    // list is shown; both use the same description.
                    switch (state.getScreenType()) {
                        case ARCHIVED:
                            placeholderTitle = FeatureOrderHistoryStringResource.FULLSCREEN_PLACEHOLDER_EMPTY_DATA_ARCHIVED_TITLE;
                            break;
                        case UNARCHIVED:
                            placeholderTitle = FeatureOrderHistoryStringResource.FULLSCREEN_PLACEHOLDER_EMPTY_DATA_UNARCHIVED_TITLE;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    screen = new OrderListModel.ErrorState(errorState.getError(), localisation.getString(placeholderTitle), localisation.getString(FeatureOrderHistoryStringResource.FULLSCREEN_PLACEHOLDER_EMPTY_DATA_DESCRIPTION), new OrderListModel.ErrorState.ButtonState(localisation.getString(FeatureOrderHistoryStringResource.TO_PURCHASES_PROM_BUTTON), OrdersHistoryAction.GoToPurchases.INSTANCE), null);
                    break;
                case UNKNOWN:
                    screen = new OrderListModel.ErrorState(errorState.getError(), localisation.getString(FeatureOrderHistoryStringResource.FULLSCREEN_PLACEHOLDER_UNKNOWN_ERROR_TITLE), localisation.getString(FeatureOrderHistoryStringResource.FULLSCREEN_PLACEHOLDER_UNKNOWN_ERROR_DESCRIPTION), new OrderListModel.ErrorState.ButtonState(localisation.getString(FeatureOrderHistoryStringResource.FULLSCREEN_PLACEHOLDER_UNKNOWN_ERROR_ACTION_BUTTON), OrdersHistoryAction.Retry.INSTANCE), null);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        return screen;
    }

    /**
     * Uses the title and value of the first total row of FinalPrice type, and each missing part
     * falls back on its own. The title falls back to the localized ORDER_PRICE text, and the value
     * to a freshly formatted amount. For example, a row with a title but a null value keeps its
     * title and gets a computed value.
     */
    public final LoadedOrderPreUiModel.FinalPricePreUiModel buildPriceTotal(OrderHistoryDomainModel order) {
        TotalRow finalPriceRow = null;
        Iterator<TotalRow> iterator = order.getTotal().getRows().getItems().iterator();
        while (iterator.hasNext()) {
            TotalRow row = iterator.next();
            // The loop stops at the first match, so any later FinalPrice rows are ignored.
            if (Equality.objectsEqual(row.getType(), TotalRowType.FinalPrice.INSTANCE)) {
                finalPriceRow = row;
                break;
            }
        }

        String title;
        if (finalPriceRow == null || (title = finalPriceRow.getTitle()) == null) {
            title = localisation.getString(FeatureOrderHistoryStringResource.ORDER_PRICE);
        }

        String value;
        if (finalPriceRow == null || (value = finalPriceRow.getValue()) == null) {
            Double amount = order.getTotal().getAmount();
            // The explicit total amount wins, and the calculated amount is used only when the
            // amount is null.
            double price = amount != null ? amount.doubleValue() : order.getTotal().getCalculatedAmount();
            String currencyCode = order.getCurrencyCode();
            // Fall back to the configured currency when the order has none
            value = NumberFormatter.formatPrice(price, this.currencyMapper.toCurrency(currencyCode == null ? this.applicationConfig.getDefaultCurrency().getCode() : currencyCode));
        }

        return new LoadedOrderPreUiModel.FinalPricePreUiModel(title, value);
    }

    /**
     * Builds the card header: a colored status badge, the localized order number, whether the
     * payment is a PromPayment, the formatted creation date and an optional rating.
     */
    public final HeaderPreUiModel buildHeader(OrderHistoryDomainModel order) {
        String statusText = order.getStatus().getText();
        OrderStatus.ProgressState progressState = order.getStatus().getOrderStatus().getProgressState();
        HeaderPreUiModel.StatusUiModel.Color color;
        // Each progress state maps to one badge color: processing violet, success green, error red
        // and unknown gray.
        switch (progressState) {
            case PROCESSING:
                color = HeaderPreUiModel.StatusUiModel.Color.VIOLET;
                break;
            case SUCCESS:
                color = HeaderPreUiModel.StatusUiModel.Color.GREEN;
                break;
            case ERROR:
                color = HeaderPreUiModel.StatusUiModel.Color.RED;
                break;
            case UNKNOWN:
                color = HeaderPreUiModel.StatusUiModel.Color.GRAY;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        HeaderPreUiModel.StatusUiModel status = new HeaderPreUiModel.StatusUiModel(statusText, color);
        String orderNumber = localisation.getString(ComponentOrderStringResource.ORDER_NUMBER, order.getId());
        OrderHistoryPaymentDomainModel payment = order.getPayment();
        // This is false when the order has no payment, because a null type is never an instance of
        // PromPayment.
        boolean isPromPayment = (payment != null ? payment.getType() : null) instanceof OrderPaymentType.PromPayment;

        OrderHistoryReviewDomainModel review = order.getReview();
        OrderHistoryReviewDomainModel.Info reviewInfo;
        if (review instanceof OrderHistoryReviewDomainModel.Info) {
            reviewInfo = (OrderHistoryReviewDomainModel.Info) review;
        } else {
            reviewInfo = null;
        }

        // A rating is shown only when the review is the Info variant and the RATING_IN_ORDERS flag
        // is on; in every other case it is null.
        Integer rating;
        if (reviewInfo != null) {
            rating = reviewInfo.getRating();
            if (!this.featureToggle.isEnabled(FeatureFlags.RATING_IN_ORDERS)) {
                rating = null;
            }
        } else {
            rating = null;
        }

        return new HeaderPreUiModel(status, orderNumber, isPromPayment, this.dateFormatter.format(order.getDateCreated()), rating);
    }

    /**
     * Resolves an action from sources built on the base model, passing the logger. A null result
     * means the order gets no action button; otherwise the button text also depends on the payment
     * method of the base model.
     */
    public final LoadedOrderPreUiModel.ButtonPreUiModel buildOrderAction(OrderHistoryDomainModel order) {
        OrderBaseDomainModel base = this.orderBaseMapper.mapOrder(order);
        OrderActionModel action = (OrderActionModel) ResolverKt.resolve(OrderBaseActionSources.fromBase(base), logger);
        if (action == null) {
            return null;
        }
        ActionButtonModel actionButtonModel = actionFactory.buildActionButton(action, base.getPayment().getPaymentMethod());
        return new LoadedOrderPreUiModel.ButtonPreUiModel(actionButtonModel.getActionType(), actionButtonModel.getText());
    }

    /**
     * Builds one list item by running every builder on the order. isPaymentNeeded is true when
     * either EvoPay or payment in parts is flagged.
     */
    public final LoadedOrderPreUiModel mapOrder(OrderHistoryDomainModel order) {
        boolean isPaymentNeeded = order.getPayment().isEvoPayNeeded() || order.getPayment().isPayPartsNeeded();

        HeaderPreUiModel header = this.buildHeader(order);
        List<ProductItemModel> products = this.mapProducts(order.getProducts());
        LoadedOrderPreUiModel.FinalPricePreUiModel priceTotal = this.buildPriceTotal(order);

        OrderHistoryLabel label = order.getLabel();
        LoadedOrderPreUiModel.LabelPreUiModel labelModel;
        if (label == null) {
            labelModel = null;
        } else {
            // A null label gives no label model, SEGMENTED_DELIVERY_USED gets its localized text,
            // and any other label throws.
            switch (label) {
                case SEGMENTED_DELIVERY_USED:
                    labelModel = new LoadedOrderPreUiModel.LabelPreUiModel(label, this.localisation.getString(FeatureOrderHistoryStringResource.SEGMENTED_FREE_DELIVERY_USED));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        LoadedOrderPreUiModel.ButtonPreUiModel orderAction = this.buildOrderAction(order);
        LoadedOrderPreUiModel.ButtonPreUiModel paymentAction = this.buildPaymentAction(order);
        // Copies the company's value, currency, format and decimals into the price model
        // unchanged.
        PriceModel priceModel = new PriceModel(
                order.getCompany().getValue(),
                order.getCompany().getCurrency(),
                order.getCompany().getFormat(),
                order.getCompany().getDecimals()
        );

        return new LoadedOrderPreUiModel(order.getId(), isPaymentNeeded, header, products, priceTotal, labelModel, orderAction, paymentAction, priceModel);
    }

    /**
     * Search is hidden only for the NOT_AUTHORIZED, NO_NETWORK and UNKNOWN errors. It stays
     * visible while loading, on success, and for the empty-search and empty-data errors. The
     * screen content itself comes from buildScreenState.
     */
    public final OrderHistoryModel mapScreen(OrdersHistoryState state) {
        String inputText = state.getInputText();
        OrdersHistoryDataState dataState = state.getDataState();
        boolean isSearchVisible = true;

        if (!(dataState instanceof OrdersHistoryDataState.Loading) && !(dataState instanceof OrdersHistoryDataState.Success)) {
            if (!(dataState instanceof OrdersHistoryDataState.Error)) {
                throw new NoWhenBranchMatchedException();
            }

            switch (((OrdersHistoryDataState.Error) state.getDataState()).getError()) {
                case NOT_AUTHORIZED:
                case NO_NETWORK:
                case UNKNOWN:
                    isSearchVisible = false;
                    break;
                case EMPTY_SEARCH:
                case EMPTY_DATA:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        OrderListModel screen = this.buildScreenState(state);
        return new OrderHistoryModel(inputText, isSearchVisible, screen);
    }

    /**
     * Converts a list of OrderProduct objects to a list of ProductItemModel objects.
     *
     * @param products The list of order products to be converted.
     * @return The converted list of product item models.
     */
    public final List<ProductItemModel> mapProducts(List<OrderProduct> products) {
        // Gift products become summary items without a price, and all other products become data
        // items with a regular or discounted price.
        ArrayList<ProductItemModel> result = new ArrayList<>(IterableSizes.collectionSizeOrDefault(products, 10));
        for (OrderProduct product : products) {
            // Quantity is formatted with its measure unit for gifts and non-gifts alike.
            String quantity = NumberFormatter.formatQuantity(product.getQuantity(), product.getMeasureUnit());
            ProductItemModel item;
            if (product.isGift()) {
                item = new ProductSummaryModel(product.getProductId(), product.getName(), product.getImgSrc(), quantity);
            } else {
                Double basePrice = product.getBasePrice();
                String currency = product.getCurrency();
                String formattedPrice = null;
                String priceText = "";
                ProductPrice price;
                // A discount is shown only when the base price and the price are both present and
                // differ. The first text comes from getPrice, with a null currency replaced by an
                // empty string, and the second from the base price with the currency as it is. For
                // example, a price of 120 and a base price of 100 give DiscountedPrice with the
                // 120 text first and the 100 text second.
                if (product.getBasePrice() != null && product.getPrice() != null && !Equality.doublesEqual(product.getBasePrice(), product.getPrice()) && basePrice != null) {
                    Double oldPrice = product.getPrice();
                    if (oldPrice != null) {
                        String oldPriceCurrency = product.getCurrency();
                        if (oldPriceCurrency == null) {
                            oldPriceCurrency = "";
                        }
                        formattedPrice = NumberFormatter.formatPrice(oldPrice, oldPriceCurrency);
                    }
                    if (formattedPrice != null) {
                        priceText = formattedPrice;
                    }
                    String newPrice = NumberFormatter.formatPrice(basePrice, currency);
                    price = new ProductPrice.DiscountedPrice(priceText, newPrice);
                } else {
                    // Used when the two prices are equal or either is missing. If getPrice is
                    // null, the price text stays an empty string.
                    Double regularPrice = product.getPrice();
                    if (regularPrice != null) {
                        String regularPriceCurrency = product.getCurrency();
                        if (regularPriceCurrency == null) {
                            regularPriceCurrency = "";
                        }
                        formattedPrice = NumberFormatter.formatPrice(regularPrice, regularPriceCurrency);
                    }
                    if (formattedPrice != null) {
                        priceText = formattedPrice;
                    }
                    price = new ProductPrice.RegularPrice(priceText);
                }
                item = new ProductDataModel(product.getProductId(), product.getName(), product.getImgSrc(), quantity, price);
            }
            result.add(item);
        }
        return result;
    }

    /**
     * Unlike buildOrderAction, this always returns a button, built from action sources taken from
     * the order and the payment's button text.
     */
    public final LoadedOrderPreUiModel.ButtonPreUiModel buildPaymentAction(OrderHistoryDomainModel order) {
        ActionButtonModel actionButtonModel = actionFactory.buildActionButton(OrderActionSources.fromOrder(order), order.getPayment().getPaymentButtonText());
        return new LoadedOrderPreUiModel.ButtonPreUiModel(actionButtonModel.getActionType(), actionButtonModel.getText());
    }
}
