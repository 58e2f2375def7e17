/*
 * Immutable UI model for an order card. It holds a status, order number text, date and product
 * list, plus an optional source/compensation row, cancellation reason and expansion button. The
 * constructor checks the four required values, while the other three may be null, and equals,
 * hashCode and toString handle that. The nested StatusUiModel pairs a label with a color stored as
 * a long, which is compared, hashed and printed through ColorValue rather than as a plain number.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class OrderProductsUiModel {
    public final SourceAndCompensationRowUiModel sourceAndCompensationRowModel;
    public final StatusUiModel status;
    public final String orderNumberText;
    public final String date;
    public final String cancellationReason;
    public final List products;
    public final ExpansionButtonModel expansionButtonModel;

    /**
     * status, orderNumberText, date and products go through requireParam;
     * sourceAndCompensationRowModel, cancellationReason and expansionButtonModel are accepted as
     * null.
     */
    public OrderProductsUiModel(SourceAndCompensationRowUiModel sourceAndCompensationRowModel, StatusUiModel status,
                                String orderNumberText, String date, String cancellationReason,
                                List products,
                                ExpansionButtonModel expansionButtonModel) {
        Checks.requireParam(status, "status");
        Checks.requireParam(orderNumberText, "orderNumberText");
        Checks.requireParam(date, "date");
        Checks.requireParam(products, "products");
        this.sourceAndCompensationRowModel = sourceAndCompensationRowModel;
        this.status = status;
        this.orderNumberText = orderNumberText;
        this.date = date;
        this.cancellationReason = cancellationReason;
        this.products = products;
        this.expansionButtonModel = expansionButtonModel;
    }

    public final SourceAndCompensationRowUiModel getSourceAndCompensationRowModel() {
        return sourceAndCompensationRowModel;
    }

    public final StatusUiModel getStatus() {
        return status;
    }

    public final String getOrderNumberText() {
        return orderNumberText;
    }

    public final String getDate() {
        return date;
    }

    public final String getCancellationReason() {
        return cancellationReason;
    }

    public final List getProducts() {
        return products;
    }

    public final ExpansionButtonModel getExpansionButtonModel() {
        return expansionButtonModel;
    }

    @Override
    public boolean equals(Object o) {
        // Compares all seven fields in declaration order and returns false at the first mismatch.
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderProductsUiModel)) {
            return false;
        }
        OrderProductsUiModel other = (OrderProductsUiModel) o;
        if (!Checks.areEqual(sourceAndCompensationRowModel, other.sourceAndCompensationRowModel)) {
            return false;
        }
        if (!Checks.areEqual(status, other.status)) {
            return false;
        }
        if (!Checks.areEqual(orderNumberText, other.orderNumberText)) {
            return false;
        }
        if (!Checks.areEqual(date, other.date)) {
            return false;
        }
        if (!Checks.areEqual(cancellationReason, other.cancellationReason)) {
            return false;
        }
        if (!Checks.areEqual(products, other.products)) {
            return false;
        }
        if (!Checks.areEqual(expansionButtonModel, other.expansionButtonModel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual chain that multiplies by 31, in field order, with each null optional
        // field adding 0. If a field is added to equals, it must be added here too, or equal
        // models could hash differently.
        SourceAndCompensationRowUiModel rowModel = sourceAndCompensationRowModel;
        // Required fields are hashed directly because the constructor checked them. With a null
        // row model, the first term is just status.hashCode().
        int result = ((((rowModel == null ? 0 : rowModel.hashCode()) * 31 + status.hashCode()) * 31
                + orderNumberText.hashCode()) * 31 + date.hashCode()) * 31;
        String reason = cancellationReason;
        // The cancellation reason adds 0 when null, then the products list hash is added before
        // the last multiply.
        int result1 = ((result + (reason == null ? 0 : reason.hashCode())) * 31 + products.hashCode()) * 31;
        ExpansionButtonModel buttonModel = expansionButtonModel;
        return result1 + (buttonModel != null ? buttonModel.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OrderProductsUiModel(sourceAndCompensationRowModel=" + sourceAndCompensationRowModel + ", status=" + status
                + ", orderNumberText=" + orderNumberText + ", date=" + date + ", cancellationReason=" + cancellationReason
                + ", products=" + products + ", expansionButtonModel=" + expansionButtonModel + ")";
    }

    /**
     * Status label plus a color kept as a long; every comparison, hash and printout of the color
     * goes through ColorValue.
     */
    public static final class StatusUiModel {
        public final String text;
        public final long color;

        /**
         * Constructor that carries a marker argument and only forwards to the two-argument
         * constructor.
         */
        public /* synthetic */ StatusUiModel(String text, long color, DefaultConstructorMarker h) {
            this(text, color);
        }

        public StatusUiModel(String text, long color) {
            Checks.requireParam(text, "text");
            this.text = text;
            this.color = color;
        }

        public final String getText() {
            return text;
        }

        public final long getColor() {
            return color;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StatusUiModel)) {
                return false;
            }
            StatusUiModel other = (StatusUiModel) o;
            if (!Checks.areEqual(text, other.text)) {
                return false;
            }
            // The colors are compared with ColorValue.same, not with ==.
            if (!ColorValue.same(color, other.color)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines as 31 times the text hash plus ColorValue.hash(color), matching the two
            // fields equals checks.
            return text.hashCode() * 31 + ColorValue.hash(color);
        }

        @Override
        public String toString() {
            // The color is printed through ColorValue.format rather than as the raw long.
            return "StatusUiModel(text=" + text + ", color=" + ColorValue.format(color) + ")";
        }
    }
}
