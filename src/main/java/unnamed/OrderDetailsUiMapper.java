/*
 * Turns an order-details state into its UI model, taking a Composer and passing it to the
 * sub-mappers that accept one. mapToUiModel picks a case by the state's type. Loading becomes
 * ContentState.Loading. An error becomes ContentState.Error with an image chosen by the error's
 * kind, plus a title, a description and one or two buttons. Content has each part mapped through
 * the injected or singleton mappers into ContentState.Content, and optional parts that are null
 * stay null. The eight mappers arrive through the constructor and are held in final fields, and
 * the class keeps no other state.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.component.order.domain.model.StatusChainItem;
import ua.midanor.b2c.core.delivery.PostalType;
import ua.midanor.b2c.core.moneybox.domain.OrderContactsBlock;
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsStatusBanner;
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsError;
import ua.midanor.b2c.feature.order.details.presentation.model.BannerPreUiModel;
import ua.midanor.b2c.feature.order.details.presentation.model.DeliveryPreUiModel;

public final class OrderDetailsUiMapper {
    public static final int stable;
    public final CompanyUiMapper companyUiMapper;
    public final OrderProductsUiMapper orderProductsUiMapper;
    public final DeliveryUiMapper deliveryUiMapper;
    public final PaymentUiMapper paymentUiMapper;
    public final ContactsUiMapper contactsUiMapper;
    public final ReviewUiMapper reviewUiMapper;
    public final TotalUiMapper totalUiMapper;
    public final HorizontalProductBlockMapper horizontalProductBlockMapper;

    public OrderDetailsUiMapper(CompanyUiMapper companyUiMapper, OrderProductsUiMapper orderProductsUiMapper, DeliveryUiMapper deliveryUiMapper, PaymentUiMapper paymentUiMapper, ContactsUiMapper contactsUiMapper, ReviewUiMapper reviewUiMapper, TotalUiMapper totalUiMapper, HorizontalProductBlockMapper horizontalProductBlockMapper) {
        Intrinsics.k(companyUiMapper, "companyUiMapper");
        Intrinsics.k(orderProductsUiMapper, "orderProductsUiMapper");
        Intrinsics.k(deliveryUiMapper, "deliveryUiMapper");
        Intrinsics.k(paymentUiMapper, "paymentUiMapper");
        Intrinsics.k(contactsUiMapper, "contactsUiMapper");
        Intrinsics.k(reviewUiMapper, "reviewUiMapper");
        Intrinsics.k(totalUiMapper, "totalUiMapper");
        Intrinsics.k(horizontalProductBlockMapper, "horizontalProductBlockMapper");
        this.companyUiMapper = companyUiMapper;
        this.orderProductsUiMapper = orderProductsUiMapper;
        this.deliveryUiMapper = deliveryUiMapper;
        this.paymentUiMapper = paymentUiMapper;
        this.contactsUiMapper = contactsUiMapper;
        this.reviewUiMapper = reviewUiMapper;
        this.totalUiMapper = totalUiMapper;
        this.horizontalProductBlockMapper = horizontalProductBlockMapper;
    }

    static {
        stable = HorizontalProductBlockMapper.stable | ContactsUiMapper.stable;
    }

    /**
     * Every branch either assigns contentState or throws NoWhenBranchMatchedException, so a
     * returned value is never left unset; i is only forwarded to ComposerKt.Q.
     */
    public final ContentState mapToUiModel(OrderDetailsState2 model, Composer composer, int i) {
        ContentState contentState;
        Intrinsics.k(model, "model");
        // On each path that returns, every composer.T is followed by a composer.I, nested like
        // brackets, so keep them paired when adding or removing branches.
        composer.T(-1434798881);
        if (ComposerKt.H()) {
            ComposerKt.Q(-1434798881, i, -1, "ua.midanor.b2c.feature.order.details.presentation.mapper.OrderDetailsUiMapper.mapToUiModel (OrderDetailsUiMapper.kt:22)");
        }
        if (model instanceof OrderDetailsState2.LoadingState) {
            composer.T(-857183879);
            composer.I();
            contentState = ContentState.Loading.INSTANCE;
        } else if (model instanceof OrderDetailsState2.ErrorState) {
            composer.T(-857207083);
            OrderDetailsState2.ErrorState errorState = (OrderDetailsState2.ErrorState) model;
            OrderDetailsError error = errorState.getError();
            ErrorImage errorImage;
            // The image is chosen by the error's subtype, one ErrorImages constant per case; an
            // unexpected subtype throws instead of falling back to UNKNOWN.
            if (error instanceof OrderDetailsError.NoNetworkError) {
                composer.T(-857204402);
                errorImage = ErrorImageMapper.mapToImage(ErrorImages.NO_NETWORK, composer, 0);
                composer.I();
            } else if (error instanceof OrderDetailsError.NotAuthorized) {
                composer.T(-857200985);
                errorImage = ErrorImageMapper.mapToImage(ErrorImages.NOT_AUTHORIZED, composer, 0);
                composer.I();
            } else if (error instanceof OrderDetailsError.OrderNotFound) {
                composer.T(-857197778);
                errorImage = ErrorImageMapper.mapToImage(ErrorImages.ORDER_NOT_FOUND, composer, 0);
                composer.I();
            } else if (error instanceof OrderDetailsError.UnknownError) {
                composer.T(-857194380);
                errorImage = ErrorImageMapper.mapToImage(ErrorImages.UNKNOWN, composer, 0);
                composer.I();
            } else {
                composer.T(-857206328);
                composer.I();
                throw new NoWhenBranchMatchedException();
            }
            String title = errorState.getTitle();
            String description = errorState.getDescription();
            // The first button is mapped without a null check, while the second is optional and
            // stays null when the state has none.
            ContentState.Error.Button button = mapBannerToUiModel(errorState.getButton());
            OrderDetailsState2.ErrorState.ButtonState secondButtonState = errorState.getSecondButton();
            ContentState.Error.Button secondButton = secondButtonState != null ? mapBannerToUiModel(secondButtonState) : null;
            contentState = new ContentState.Error(errorImage, title, description, button, secondButton);
            composer.I();
        } else if (model instanceof OrderDetailsState2.ContentState) {
            composer.T(-857241978);
            CompanyUiMapper companyMapper = this.companyUiMapper;
            OrderDetailsState2.ContentState content = (OrderDetailsState2.ContentState) model;
            CompanyUiModel companyUiModel = companyMapper.mapToUiModel(content.getCompany());
            OrderDetailsStatusBanner statusBanner = content.getStatusBanner();
            composer.T(-857239145);
            // A missing status banner stays null rather than being mapped.
            StatusBannerUiModel statusBannerUiModel = statusBanner == null ? null : StatusBannerUiMapper.INSTANCE.mapToUiModel(statusBanner, composer, 48);
            composer.I();
            List<BannerPreUiModel> banners = content.getBanners();
            composer.T(-857236187);
            // The capacity hint comes from CollectionUtils.collectionSizeOrDefault; banners are
            // mapped in order, so an empty list gives an empty list, never null.
            ArrayList bannerUiModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(banners, 10));
            for (BannerPreUiModel bannerPreUiModel : banners) {
                bannerUiModels.add(BannerUiMapper.INSTANCE.mapToUiModel(bannerPreUiModel, composer, 48));
            }
            composer.I();
            OrderProductsUiModel orderProductsUiModel = this.orderProductsUiMapper.mapToUiModel(content.getProducts(), composer, 0);
            List<StatusChainItem> statusChain = content.getStatusChain();
            composer.T(-857230641);
            ArrayList statusChainUiModels;
            // Unlike banners, the status chain may be absent, and null stays null rather than
            // becoming an empty list, so consumers see null and empty as different.
            if (statusChain == null) {
                statusChainUiModels = null;
            } else {
                statusChainUiModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(statusChain, 10));
                for (StatusChainItem statusChainItem : statusChain) {
                    statusChainUiModels.add(StatusChainItemUiMapper.INSTANCE.mapToUiModel(statusChainItem, composer, StatusChainItem.$stable | 48));
                }
            }
            composer.I();
            DeliveryPreUiModel delivery = content.getDelivery();
            composer.T(-857227833);
            DeliveryUiModel deliveryUiModel = delivery == null ? null : this.deliveryUiMapper.mapToUiModel(delivery, composer, PostalType.$stable);
            composer.I();
            PaymentPreUiModel payment = content.getPayment();
            // Payment, contacts, review and last-viewed are mapped without the Composer, unlike
            // products, delivery and total.
            PaymentUiModel paymentUiModel = payment == null ? null : this.paymentUiMapper.mapToUiModel(payment);
            OrderContactsBlock contacts = content.getContacts();
            OrderContactsBlockUiModel contactsUiModel = contacts == null ? null : this.contactsUiMapper.mapToUiModel(contacts);
            String comment = content.getComment();
            ReviewPreUiModel review = content.getReview();
            ReviewUiModel reviewUiModel = review == null ? null : this.reviewUiMapper.mapToUiModel(review);
            // Products and total are mapped without a null check here, so the content state must
            // supply both.
            TotalUiModel totalUiModel = this.totalUiMapper.mapToUiModel(content.getTotal(), composer, 0);
            LastViewedBlock lastViewed = content.getLastViewed();
            ContentBlock lastViewedUiModel = lastViewed == null ? null : this.horizontalProductBlockMapper.mapToUiModel(lastViewed);
            // Arguments follow ContentState.Content's constructor order; comment and isActive are
            // copied from the state unchanged.
            contentState = new ContentState.Content(companyUiModel, statusBannerUiModel, bannerUiModels, orderProductsUiModel, statusChainUiModels, deliveryUiModel, paymentUiModel, contactsUiModel, comment, reviewUiModel, totalUiModel, lastViewedUiModel, content.isActive());
            composer.I();
        } else {
            composer.T(-857243699);
            composer.I();
            throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.I();
        return contentState;
    }

    /**
     * Used for both error buttons; buttonState must be non-null, because its getters are called
     * directly.
     */
    public final ContentState.Error.Button mapBannerToUiModel(OrderDetailsState2.ErrorState.ButtonState buttonState) {
        return new ContentState.Error.Button(buttonState.getAction(), buttonState.getLabel());
    }
}
