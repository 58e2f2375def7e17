/*
 * Builds an OrderActionButton that pairs an order action type with its label. Pay is labelled with
 * the text the caller passes in. Every other known subtype looks up its own
 * ComponentOrderStringResource key in the injected Localisation. A subtype that matches none of
 * the checks throws NoWhenBranchMatchedException instead of producing a button.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.order.localisation.ComponentOrderStringResource;

public final class OrderActionButtonMapper {
    /**
     * All labels except the Pay label come from this lookup, so button text follows whatever
     * language it provides.
     */
    public final Localisation localisation;

    public OrderActionButtonMapper(Localisation localisation) {
        Intrinsics.checkNotNullParameter(localisation, "localisation");
        this.localisation = localisation;
    }

    /**
     * paymentButtonText must be non-null for every call, even though only the Pay branch uses it.
     */
    public final OrderActionButton buildActionButton(OrderActionType orderActionType, String paymentButtonText) {
        String string;
        Intrinsics.checkNotNullParameter(orderActionType, "orderActionType");
        Intrinsics.checkNotNullParameter(paymentButtonText, "paymentButtonText");
        // Branches are tested in order with instanceof, so a value that is an instance of several
        // listed types takes the first matching branch.
        if (orderActionType instanceof OrderActionType.Pay) {
            string = paymentButtonText;
        } else if (orderActionType instanceof OrderActionType.Archive) {
            string = this.localisation.getString(ComponentOrderStringResource.ORDER_ACTION__ARCHIVE_ORDER);
        } else if (orderActionType instanceof OrderActionType.Cancel) {
            string = this.localisation.getString(ComponentOrderStringResource.ORDER_ACTION__CANCEL_ORDER);
        } else if (orderActionType instanceof OrderActionType.Chat) {
            string = this.localisation.getString(ComponentOrderStringResource.ORDER_ACTION__CHAT);
        } else if (orderActionType instanceof OrderActionType.Complain) {
            string = this.localisation.getString(ComponentOrderStringResource.ORDER_ACTION__COMPLAIN);
        } else if (orderActionType instanceof OrderActionType.Contacts) {
            string = this.localisation.getString(ComponentOrderStringResource.ORDER_ACTION__CONTACTS);
        } else if (orderActionType instanceof OrderActionType.CopyOrderNumber) {
            string = this.localisation.getString(ComponentOrderStringResource.ORDER_ACTION__COPY_ORDER_NUMBER);
        } else if (orderActionType instanceof OrderActionType.CopyTrackingNumber) {
            string = this.localisation.getString(ComponentOrderStringResource.ORDER_ACTION__COPY_TRACKING_NUMBER);
        } else if (orderActionType instanceof OrderActionType.AddCompanyReview) {
            string = this.localisation.getString(ComponentOrderStringResource.ORDER_ACTION__ADD_COMPANY_REVIEW);
        } else if (orderActionType instanceof OrderActionType.ShowCompanyReview) {
            string = this.localisation.getString(ComponentOrderStringResource.ORDER_ACTION__SHOW_COMPANY_REVIEW);
        } else if (orderActionType instanceof OrderActionType.RepeatOrder) {
            string = this.localisation.getString(ComponentOrderStringResource.ORDER_ACTION__REPEAT_ORDER);
        } else if (orderActionType instanceof OrderActionType.Unarchive) {
            string = this.localisation.getString(ComponentOrderStringResource.ORDER_ACTION__UNARCHIVE_ORDER);
        } else {
            // More is the last case checked. Any OrderActionType subclass missing from this chain
            // ends up here and throws rather than yielding an unlabeled button.
            if (!(orderActionType instanceof OrderActionType.More)) {
                throw new NoWhenBranchMatchedException();
            }
            string = this.localisation.getString(ComponentOrderStringResource.ORDER_ACTION__MORE);
        }
        // The original action type is kept in the button next to its text, so the button still
        // records which action it represents.
        return new OrderActionButton(orderActionType, string);
    }
}
