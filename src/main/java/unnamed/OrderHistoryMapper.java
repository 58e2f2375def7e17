/*
 * Converts an order-history model into the base order model. mapOrder copies plain fields as they
 * are and sends each nested part (status, actions, delivery, payment, review, total) through its
 * own map method, which copies that part's fields one to one. No state is kept, so one instance
 * can map any number of orders.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import ua.midanor.b2c.component.order.domain.model.OrderBaseActionsDomainModel;
import ua.midanor.b2c.component.order.domain.model.OrderBaseDomainModel;
import ua.midanor.b2c.component.order.domain.model.OrderBasePaymentDomainModel;
import ua.midanor.b2c.component.order.domain.model.OrderBaseReviewDomainModel;
import ua.midanor.b2c.component.order.domain.model.OrderBaseStatusDomainModel;
import ua.midanor.b2c.component.order.domain.model.OrderBaseTotalDomainModel;
import ua.midanor.b2c.component.order.domain.model.exception.OrderBaseDelivery;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryActionsDomainModel;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryDelivery;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryDomainModel;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryPaymentDomainModel;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryReviewDomainModel;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryStatusDomainModel;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryTotalDomainModel;

public final class OrderHistoryMapper {

    public final OrderBaseDomainModel mapOrder(OrderHistoryDomainModel model) {
        // Only the top-level model is checked; the helper methods dereference their argument
        // directly, so a null status, actions, payment or total fails inside them.
        Intrinsics.checkNotNullParameter(model, "model");

        // Arguments are passed by position, so their order must follow the OrderBaseDomainModel
        // constructor exactly; swapping two fields of the same type would compile but mix up the
        // data. Delivery and review are optional: null in gives null out.
        return new OrderBaseDomainModel(
                model.getId(),
                model.getCartId(),
                model.getCurrencyCode(),
                mapStatus(model.getStatus()),
                model.getSubscriptionInfo(),
                mapActions(model.getActions()),
                model.getCompany(),
                model.getProducts(),
                model.getDelivery() != null ? mapDelivery(model.getDelivery()) : null,
                mapPayment(model.getPayment()),
                model.getContacts(),
                model.getComment(),
                model.getReview() != null ? mapReview(model.getReview()) : null,
                mapTotal(model.getTotal())
        );
    }

    public final OrderBaseActionsDomainModel mapActions(OrderHistoryActionsDomainModel model) {
        return new OrderBaseActionsDomainModel(
                model.isArchived(),
                model.getCanHaveReport(),
                model.getCanBeCancelled(),
                model.getCanBeReordered(),
                model.getSource()
        );
    }

    public final OrderBasePaymentDomainModel mapPayment(OrderHistoryPaymentDomainModel model) {
        return new OrderBasePaymentDomainModel(
                model.getId(),
                model.getName(),
                model.getType(),
                model.getRawType(),
                model.getDescriptionText(),
                model.getNotice(),
                model.isEvoPayNeeded(),
                model.isPayPartsNeeded(),
                model.isDeliveryPaymentNeeded(),
                model.getPayPartsStatus(),
                model.getPaymentButtonText(),
                model.getNativePaymentConfig()
        );
    }


    public final OrderBaseReviewDomainModel mapReview(OrderHistoryReviewDomainModel model) {
        // Two review kinds are handled: AddReview carries no data and maps to a shared instance,
        // while Info copies its id, rating and review status.
        if (model instanceof OrderHistoryReviewDomainModel.AddReview) {
            return OrderBaseReviewDomainModel.AddReview.INSTANCE;
        } else if (model instanceof OrderHistoryReviewDomainModel.Info) {
            OrderHistoryReviewDomainModel.Info infoModel = (OrderHistoryReviewDomainModel.Info) model;
            return new OrderBaseReviewDomainModel.Info(
                    infoModel.getId(),
                    infoModel.getRating(),
                    infoModel.getReviewStatus()
            );
        } else {
            // Any other subtype makes the method throw NoWhenBranchMatchedException rather than
            // return null, so each further review kind needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
    }

    public final OrderBaseStatusDomainModel mapStatus(OrderHistoryStatusDomainModel model) {
        return new OrderBaseStatusDomainModel(
                model.getStatus(),
                model.getText()
        );
    }

    /**
     * Monetary fields are copied as they are; the mapper computes nothing, so any total or
     * discount must already be correct in the source model.
     */
    public final OrderBaseTotalDomainModel mapTotal(OrderHistoryTotalDomainModel model) {
        return new OrderBaseTotalDomainModel(
                model.getTotal(),
                model.getAdditionalInfo(),
                model.getDiscountAmount(),
                model.getPromoCodeDiscount(),
                model.getBasePrice(),
                model.getTotalPrice()
        );
    }

    /**
     * The delivery fields move over unchanged, including price and promotion, with no conversion
     * of units or formats.
     */
    public final OrderBaseDelivery mapDelivery(OrderHistoryDelivery delivery) {
        return new OrderBaseDelivery(delivery.getId(),
                delivery.getPostalType(),
                delivery.getName(),
                delivery.getDeclarationId(),
                delivery.getPrice(),
                delivery.getPromotion());
    }
}
