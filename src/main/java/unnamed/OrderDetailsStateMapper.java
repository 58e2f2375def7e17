/*
 * Maps the order-details data state to a UI state. Data becomes a ContentState built by passing
 * each block to its own mapper. Error becomes an ErrorState whose localized texts and buttons
 * depend on the error kind. Loading becomes the shared LoadingState instance. Any other state
 * subtype, or an error kind outside the four handled, throws NoWhenBranchMatchedException. Every
 * dependency is null-checked in the constructor, and all fields are final.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.core.moneybox.domain.OrderContactsBlock;
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsBanner;
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsDelivery;
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsStatusBanner;
import ua.midanor.b2c.feature.order.details.localisation.FeatureOrderDetailsStringResource;
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsError;
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsIntent;
import ua.midanor.b2c.feature.order.details.presentation.model.BannerPreUiModel;
import ua.midanor.b2c.feature.order.details.presentation.model.DeliveryPreUiModel;
import ua.midanor.b2c.feature.order.details.presentation.model.OrderProductsPreUiModel;

public final class OrderDetailsStateMapper {

    /**
     * Decides whether the feature banner is appended to the order banners.
     */
    public final FeatureToggle featureToggle;
    /**
     * Supplies every title, description and button label in the error states.
     */
    public final Localisation localisation;
    public final CompanyPreUiMapper companyPreUiMapper;
    public final OrderDetailsBannerMapper bannerPreUiMapper;
    public final OrderDetailsPreUiMapper orderProductsPreUiMapper;
    public final DeliveryPreUiModelMapper deliveryPreUiMapper;
    public final PaymentInfoMapper paymentPreUiMapper;
    public final ReviewPreUiMapper reviewPreUiMapper;
    public final TotalPreUiMapper totalPreUiMapper;

    public OrderDetailsStateMapper(
            FeatureToggle featureToggle,
            Localisation localisation,
            CompanyPreUiMapper companyPreUiMapper,
            OrderDetailsBannerMapper bannerPreUiMapper,
            OrderDetailsPreUiMapper orderProductsPreUiMapper,
            DeliveryPreUiModelMapper deliveryPreUiMapper,
            PaymentInfoMapper paymentPreUiMapper,
            ReviewPreUiMapper reviewPreUiMapper,
            TotalPreUiMapper totalPreUiMapper
    ) {
        Intrinsics.checkNotNullParameter(featureToggle, "featureToggle");
        Intrinsics.checkNotNullParameter(localisation, "localisation");
        Intrinsics.checkNotNullParameter(companyPreUiMapper, "companyPreUiMapper");
        Intrinsics.checkNotNullParameter(bannerPreUiMapper, "bannerPreUiMapper");
        Intrinsics.checkNotNullParameter(orderProductsPreUiMapper, "orderProductsPreUiMapper");
        Intrinsics.checkNotNullParameter(deliveryPreUiMapper, "deliveryPreUiMapper");
        Intrinsics.checkNotNullParameter(paymentPreUiMapper, "paymentPreUiMapper");
        Intrinsics.checkNotNullParameter(reviewPreUiMapper, "reviewPreUiMapper");
        Intrinsics.checkNotNullParameter(totalPreUiMapper, "totalPreUiMapper");
        this.featureToggle = featureToggle;
        this.localisation = localisation;
        this.companyPreUiMapper = companyPreUiMapper;
        this.bannerPreUiMapper = bannerPreUiMapper;
        this.orderProductsPreUiMapper = orderProductsPreUiMapper;
        this.deliveryPreUiMapper = deliveryPreUiMapper;
        this.paymentPreUiMapper = paymentPreUiMapper;
        this.reviewPreUiMapper = reviewPreUiMapper;
        this.totalPreUiMapper = totalPreUiMapper;
    }

    /**
     * Dispatches on the concrete subtype. A new subtype must get its own branch here, or it will
     * throw.
     */
    public final OrderDetailsState2 mapState(ua.midanor.b2c.feature.order.details.mvi.OrderDetailsDataState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof ua.midanor.b2c.feature.order.details.mvi.OrderDetailsDataState.Data) {
            return mapLoaded((ua.midanor.b2c.feature.order.details.mvi.OrderDetailsDataState.Data) state);
        }
        if (state instanceof ua.midanor.b2c.feature.order.details.mvi.OrderDetailsDataState.Error) {
            return mapError((ua.midanor.b2c.feature.order.details.mvi.OrderDetailsDataState.Error) state);
        }
        if (state instanceof ua.midanor.b2c.feature.order.details.mvi.OrderDetailsDataState.Loading) {
            return OrderDetailsState2.LoadingState.Instance;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Most sub-mappers receive the whole order from state.getOrder(). The accessories block and
     * the recommended-feed flag come from the state itself, not from the order.
     */
    public final OrderDetailsState2.ContentState mapLoaded(ua.midanor.b2c.feature.order.details.mvi.OrderDetailsDataState.Data state) {
        CompanyPreUiModel companyUiModel = this.companyPreUiMapper.map(state.getOrder());
        OrderDetailsStatusBanner statusBanner = state.getOrder().getStatus().getBanner();
        // The builder takes two entries: the spread of order text banners and the optional feature
        // banner.
        SpreadBuilder spreadBuilder = new SpreadBuilder(2);
        List<OrderDetailsBanner> banners = state.getOrder().getBanners();
        Collection collectionMapBanner = new ArrayList(CollectionsKt.collectionSizeOrDefault(banners, 10));
        for (OrderDetailsBanner it : banners) {
            collectionMapBanner.add(this.bannerPreUiMapper.mapBanner(it));
        }
        // Every mapped banner must be a TextBanner, because the mapped list is copied into a
        // TextBanner array.
        spreadBuilder.addSpread(collectionMapBanner.toArray(new BannerPreUiModel.TextBanner[0]));
        // The feature banner is added only when its toggle is on; otherwise null fills the slot.
        spreadBuilder.add((!this.featureToggle.isEnabled(OrderDetailsFeatureBannerToggle.INSTANCE)) ? null : BannerPreUiModel.FeatureBanner.INSTANCE);
        // listOfNotNull drops the null slot. With 2 order banners, the toggle off gives 2 entries
        // and the toggle on gives 3, with FeatureBanner last.
        List orderDetailsBanners = kotlin.collections.CollectionsKt.listOfNotNull(spreadBuilder.toArray(new BannerPreUiModel[spreadBuilder.size()]));
        OrderProductsPreUiModel orderDetailsProducts = this.orderProductsPreUiMapper.mapOrderDetails(state.getOrder());
        List orderStatuses = state.getOrder().getStatus().getStatusChain();
        // A missing status chain stays null rather than becoming an empty list.
        List statusModels = orderStatuses != null ? IndexOfKt.toImmutableList(orderStatuses) : null;
        OrderDetailsDelivery delivery = state.getOrder().getDelivery();
        // Without a delivery block the delivery model is null. Otherwise the mapper also receives
        // the order's currency code.
        DeliveryPreUiModel deliveryPreUiModel = delivery != null ? this.deliveryPreUiMapper.createDeliveryUiModel(delivery, state.getOrder().getCurrencyCode()) : null;
        PaymentPreUiModel orderDetailsPayment = this.paymentPreUiMapper.map(state.getOrder());
        OrderContactsBlock orderContactsBlock = state.getOrder().getContacts();
        String comment = state.getOrder().getComment();
        ReviewPreUiModel reviewUiModel = this.reviewPreUiMapper.map(state.getOrder());
        OrderTotalPreUiModel totalUiModel = this.totalPreUiMapper.map(state.getOrder());
        HorizontalProductBlock productsWithAccessoriesBlock = state.getProductsAccessoriesBlock();
        boolean isRecommendedFeedEnabled = state.isRecommendedFeedEnabled();
        // Arguments are positional and must stay in the order the ContentState constructor
        // expects.
        return new OrderDetailsState2.ContentState(
            companyUiModel,
            statusBanner,
            orderDetailsBanners,
            orderDetailsProducts,
            statusModels,
            deliveryPreUiModel,
            orderDetailsPayment,
            orderContactsBlock,
            comment,
            reviewUiModel,
            totalUiModel,
            productsWithAccessoriesBlock,
            isRecommendedFeedEnabled
        );
    }

    /**
     * Each error kind gets a title, a description, a primary button and an optional second button.
     * Only NotAuthorized fills the second button.
     */
    public final OrderDetailsState2.ErrorState mapError(ua.midanor.b2c.feature.order.details.mvi.OrderDetailsDataState.Error state) {
        if (state.getError() instanceof OrderDetailsError.NoNetworkError) {
            // No network: the single button sends ReloadOrderClicked.
            return new OrderDetailsState2.ErrorState(
                state.getError(),
                this.localisation.getString(FeatureOrderDetailsStringResource.FULLSCREEN_PLACEHOLDER_NO_CONNECTION_TITLE),
                this.localisation.getString(FeatureOrderDetailsStringResource.FULLSCREEN_PLACEHOLDER_NO_CONNECTION_DESCRIPTION),
                new OrderDetailsState2.ErrorState.ButtonState(
                    this.localisation.getString(FeatureOrderDetailsStringResource.FULLSCREEN_PLACEHOLDER_NO_CONNECTION_ACTION_BUTTON),
                    OrderDetailsIntent.ReloadOrderClicked.INSTANCE
                ),
                null
            );
        }
        // Not authorized: the sign-in button sends AuthorizationButtonClicked and the sign-up
        // button sends RegistrationButtonClicked.
        if (state.getError() instanceof OrderDetailsError.NotAuthorized) {
            return new OrderDetailsState2.ErrorState(
                state.getError(),
                this.localisation.getString(FeatureOrderDetailsStringResource.FULLSCREEN_PLACEHOLDER_NOT_AUTHORIZED_TITLE),
                this.localisation.getString(FeatureOrderDetailsStringResource.FULLSCREEN_PLACEHOLDER_NOT_AUTHORIZED_DESCRIPTION),
                new OrderDetailsState2.ErrorState.ButtonState(
                    this.localisation.getString(FeatureOrderDetailsStringResource.FULLSCREEN_PLACEHOLDER_NOT_AUTHORIZED_SIGN_IN_BUTTON),
                    OrderDetailsIntent.AuthorizationButtonClicked.INSTANCE
                ),
                new OrderDetailsState2.ErrorState.ButtonState(
                    this.localisation.getString(FeatureOrderDetailsStringResource.FULLSCREEN_PLACEHOLDER_NOT_AUTHORIZED_SIGN_UP_BUTTON),
                    OrderDetailsIntent.RegistrationButtonClicked.INSTANCE
                )
            );
        }
        // Order not found: the button sends BackToPurchasesButtonClicked instead of retrying.
        if (state.getError() instanceof OrderDetailsError.OrderNotFound) {
            return new OrderDetailsState2.ErrorState(
                state.getError(),
                this.localisation.getString(FeatureOrderDetailsStringResource.FULLSCREEN_PLACEHOLDER_ORDER_NOT_FOUND_TITLE),
                this.localisation.getString(FeatureOrderDetailsStringResource.FULLSCREEN_PLACEHOLDER_ORDER_NOT_FOUND_DESCRIPTION),
                new OrderDetailsState2.ErrorState.ButtonState(
                    this.localisation.getString(FeatureOrderDetailsStringResource.FULLSCREEN_PLACEHOLDER_ORDER_NOT_FOUND_ACTION_BUTTON),
                    OrderDetailsIntent.BackToPurchasesButtonClicked.INSTANCE
                ),
                null
            );
        }
        // Unknown error: retries with the same ReloadOrderClicked intent as the no-network case.
        if (state.getError() instanceof OrderDetailsError.UnknownError) {
            return new OrderDetailsState2.ErrorState(
                state.getError(),
                this.localisation.getString(FeatureOrderDetailsStringResource.FULLSCREEN_PLACEHOLDER_UNKNOWN_ERROR_TITLE),
                this.localisation.getString(FeatureOrderDetailsStringResource.FULLSCREEN_PLACEHOLDER_UNKNOWN_ERROR_DESCRIPTION),
                new OrderDetailsState2.ErrorState.ButtonState(
                    this.localisation.getString(FeatureOrderDetailsStringResource.FULLSCREEN_PLACEHOLDER_UNKNOWN_ERROR_ACTION_BUTTON),
                    OrderDetailsIntent.ReloadOrderClicked.INSTANCE
                ),
                null
            );
        }
        // Reached for any error kind not matched above.
        throw new NoWhenBranchMatchedException();
    }
}
