/*
 * Immutable value carrying a company id, an order id, an optional order and a visibility flag as a
 * UiContext. equals, hashCode and toString cover all four fields, and the order is compared
 * through Intrinsics.areEqual, so a null order is allowed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.order.domain.model.OrderBaseDomainModel;

public final class OrderInfoContext implements UiContext {
    /**
     * Mirrors OrderBaseDomainModel.$stable, the only field type here besides primitives.
     */
    public static final int $stable = OrderBaseDomainModel.$stable;
    public final int companyId;
    public final int orderId;
    public final OrderBaseDomainModel order;
    public final boolean visible;

    public OrderInfoContext(int companyId, int orderId, OrderBaseDomainModel order, boolean visible) {
        this.companyId = companyId;
        this.orderId = orderId;
        this.order = order;
        this.visible = visible;
    }

    public final int getCompanyId() {
        return this.companyId;
    }

    public final OrderBaseDomainModel getOrder() {
        return this.order;
    }

    public final int getOrderId() {
        return this.orderId;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this test only admits OrderInfoContext instances.
        if (!(other instanceof OrderInfoContext)) {
            return false;
        }
        OrderInfoContext orderInfoContext = (OrderInfoContext) other;
        return this.companyId == orderInfoContext.companyId && this.orderId == orderInfoContext.orderId && Intrinsics.areEqual(this.order, orderInfoContext.order) && this.visible == orderInfoContext.visible;
    }

    @Override
    public int hashCode() {
        // Fields are combined with factor 31 and a null order adds 0; for example companyId 1,
        // orderId 2, null order and visible false give (1*31+2)*31 = 1023, then 1023*31 + 1237 =
        // 32950.
        int i = (Integer.hashCode(this.companyId) * 31 + Integer.hashCode(this.orderId)) * 31;
        OrderBaseDomainModel orderBaseDomainModel = this.order;
        return ((i + (orderBaseDomainModel == null ? 0 : orderBaseDomainModel.hashCode())) * 31) + Boolean.hashCode(this.visible);
    }

    @Override
    public String toString() {
        int i = this.companyId;
        int i2 = this.orderId;
        OrderBaseDomainModel orderBaseDomainModel = this.order;
        boolean z = this.visible;
        return "OrderInfoContext(companyId=" + i + ", orderId=" + i2 + ", order=" + orderBaseDomainModel + ", visible=" + z + ")";
    }
}
