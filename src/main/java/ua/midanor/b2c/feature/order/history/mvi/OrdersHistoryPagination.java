package ua.midanor.b2c.feature.order.history.mvi;

/** Page of the order history to load next, and whether more pages can be loaded. */
public final class OrdersHistoryPagination {
    public static final Companion Companion = new Companion();
    public final int page;
    public final State state;

    public enum State {
        IDLE,
        LOADING,
        ERROR,
        END_OF_PAGINATION
    }

    public static final class Companion {
        private Companion() {
        }

        /** The first page, nothing loading yet. */
        public final OrdersHistoryPagination initial() {
            return new OrdersHistoryPagination(1, State.IDLE);
        }
    }

    public OrdersHistoryPagination(int page, State state) {
        this.page = page;
        this.state = state;
    }

    public final int getPage() {
        return this.page;
    }

    public final State getState() {
        return this.state;
    }

    /** Bit 1 of mask keeps page, bit 2 keeps state; the other argument replaces its field. */
    public static OrdersHistoryPagination copyWithDefaults(OrdersHistoryPagination pagination, int page, State state, int mask, Object unused) {
        return new OrdersHistoryPagination((mask & 1) != 0 ? pagination.page : page, (mask & 2) != 0 ? pagination.state : state);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OrdersHistoryPagination)) {
            return false;
        }
        OrdersHistoryPagination pagination = (OrdersHistoryPagination) other;
        return this.page == pagination.page && this.state == pagination.state;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.page) * 31 + this.state.hashCode();
    }

    @Override
    public String toString() {
        return "OrdersHistoryPagination(page=" + this.page + ", state=" + this.state + ')';
    }
}
