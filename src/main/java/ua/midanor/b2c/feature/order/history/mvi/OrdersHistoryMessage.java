/*
 * Defines the closed set of events that OrdersHistoryReducer.reduce turns into new
 * OrdersHistoryState values. They fall into base loading events, pagination, errors, search input
 * and single-order events. Each event is an immutable value with hand-written equals, hashCode and
 * toString. Field-less events expose a shared INSTANCE, but every instance of such a class
 * compares equal and shares one fixed hash, so INSTANCE and a fresh object give the same reducer
 * result. Events that carry data null-check their reference arguments in the constructor, so a
 * null list, text, order, screen type or error fails before the event can be dispatched.
 */
package ua.midanor.b2c.feature.order.history.mvi;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryDomainModel;

import unnamed.OrderMessage;

/**
 * Base type of every event; the reducer dispatches on the concrete subclass with instanceof checks
 * and throws NoWhenBranchMatchedException for any subclass it does not list.
 */
public abstract class OrdersHistoryMessage {

    public OrdersHistoryMessage() {
    }

    // region Base events
    public static final class ScreenTypeChanged extends OrdersHistoryMessage {
        /**
         * Screen type to switch to; the reducer copies it into the state and keeps every other
         * field (mask 30).
         */
        public final OrdersHistoryScreenType screenType;

        public ScreenTypeChanged(OrdersHistoryScreenType screenType) {
            super();
            Intrinsics.checkNotNullParameter(screenType, "screenType");
            this.screenType = screenType;
        }

        public final OrdersHistoryScreenType getScreenType() {
            return screenType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ScreenTypeChanged)) return false;
            ScreenTypeChanged otherMessage = (ScreenTypeChanged) other;
            // Compared with ==, so equality requires the very same screen-type object; hashCode
            // below uses that same value, so equal events hash alike.
            return this.screenType == otherMessage.screenType;
        }

        @Override
        public int hashCode() {
            return this.screenType.hashCode();
        }

        @Override
        public String toString() {
            return "ScreenTypeChanged(screenType=" + this.screenType + ")";
        }
    }

    public static final class LoadingStarted extends OrdersHistoryMessage {
        /**
         * Shared instance; on this event the reducer sets the data state to DataState.Idle and
         * leaves screen type, pagination, orders and input text untouched.
         */
        public static final LoadingStarted INSTANCE = new LoadingStarted();

        public LoadingStarted() {
            super();
        }

        /**
         * Any LoadingStarted equals any other, so the class behaves as a singleton even when the
         * public constructor is called again.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LoadingStarted)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed constant so every instance hashes alike, which keeps hashCode consistent with
            // the always-true equals above; the other field-less events follow the same pattern.
            return 1529929588;
        }

        @Override
        public String toString() {
            return "LoadingStarted";
        }
    }

    public static final class RefreshStarted extends OrdersHistoryMessage {
        /**
         * The reducer acts on this only while the data state is DataState.Loading, replacing it
         * with copy(true); in Idle or Error the same state object is returned unchanged.
         */
        public static final RefreshStarted INSTANCE = new RefreshStarted();

        public RefreshStarted() {
            super();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RefreshStarted)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 475065589;
        }

        @Override
        public String toString() {
            return "RefreshStarted";
        }
    }

    public static final class OrdersLoaded extends OrdersHistoryMessage {
        /**
         * Full replacement list: the reducer removes later duplicates by id and keeps the first
         * one. It then sets the data state to Loading(false) and the pagination state to IDLE.
         */
        public final List<OrderHistoryDomainModel> orders;

        public OrdersLoaded(List<OrderHistoryDomainModel> orders) {
            super();
            // A null list is rejected; the list reference is stored as given, so changing that
            // list later also changes what equals, hashCode and toString report.
            Intrinsics.checkNotNullParameter(orders, "orders");
            this.orders = orders;
        }

        public final List<OrderHistoryDomainModel> getOrders() {
            return orders;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OrdersLoaded)) return false;
            OrdersLoaded otherMessage = (OrdersLoaded) other;
            // Lists compare by content through Intrinsics.areEqual, which calls equals, so two
            // events with equal orders in the same sequence are equal.
            if (!Intrinsics.areEqual(this.orders, otherMessage.orders)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.orders.hashCode();
        }

        @Override
        public String toString() {
            return "OrdersLoaded(orders=" + this.orders + ")";
        }
    }

    public static final class NextPageOrdersLoaded extends OrdersHistoryMessage {
        /**
         * Appended after the orders already in the state before deduplication, so an id already
         * shown keeps its existing entry: with [1, 2] shown and [2, 3] arriving, the list becomes
         * [1, 2, 3] and the incoming 2 is dropped.
         */
        public final List<OrderHistoryDomainModel> orders;

        public NextPageOrdersLoaded(List<OrderHistoryDomainModel> orders) {
            super();
            Intrinsics.checkNotNullParameter(orders, "orders");
            this.orders = orders;
        }

        public final List<OrderHistoryDomainModel> getOrders() {
            return orders;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NextPageOrdersLoaded)) return false;
            NextPageOrdersLoaded otherMessage = (NextPageOrdersLoaded) other;
            if (!Intrinsics.areEqual(this.orders, otherMessage.orders)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.orders.hashCode();
        }

        @Override
        public String toString() {
            return "NextPageOrdersLoaded(orders=" + this.orders + ")";
        }
    }

    public static final class EmptyDataLoaded extends OrdersHistoryMessage {
        /**
         * Chooses the error kind: true gives DataState.Error(EMPTY_SEARCH), false gives
         * DataState.Error(EMPTY_DATA); orders and pagination stay as they were.
         */
        public final boolean isSearch;

        public EmptyDataLoaded(boolean isSearch) {
            super();
            this.isSearch = isSearch;
        }

        public final boolean getIsSearch() {
            return isSearch;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EmptyDataLoaded)) return false;
            EmptyDataLoaded otherMessage = (EmptyDataLoaded) other;
            return this.isSearch == otherMessage.isSearch;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode returns 1231 for true and 1237 for false, so the two possible
            // events always hash differently.
            return Boolean.hashCode(this.isSearch);
        }

        @Override
        public String toString() {
            return "EmptyDataLoaded(isSearch=" + this.isSearch + ")";
        }
    }

    public static final class DataFinished extends OrdersHistoryMessage {
        /**
         * The reducer moves pagination to END_OF_PAGINATION on this event and leaves the data
         * state and the order list as they are.
         */
        public static final DataFinished INSTANCE = new DataFinished();

        public DataFinished() {
            super();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DataFinished)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1997015605;
        }

        @Override
        public String toString() {
            return "DataFinished";
        }
    }
    // endregion

    // region Pagination
    public static final class ResetPagination extends OrdersHistoryMessage {
        /**
         * Replaces pagination with OrdersHistoryPagination.Companion.initial() and nothing else;
         * orders are not cleared, which takes a separate ResetOrderList.
         */
        public static final ResetPagination INSTANCE = new ResetPagination();

        public ResetPagination() {
            super();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ResetPagination)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1490948186;
        }

        @Override
        public String toString() {
            return "ResetPagination";
        }
    }

    public static final class ResetOrderList extends OrdersHistoryMessage {
        /**
         * Empties only the order list; data state and pagination remain, so clearing both needs
         * this event together with ResetPagination.
         */
        public static final ResetOrderList INSTANCE = new ResetOrderList();

        public ResetOrderList() {
            super();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ResetOrderList)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -524131252;
        }

        @Override
        public String toString() {
            return "ResetOrderList";
        }
    }

    public static final class NextPageIncremented extends OrdersHistoryMessage {
        /**
         * Carries no page number: the reducer reads the current page from the state and passes
         * page + 1, e.g. 2 becomes 3. Each delivery therefore advances once, and a duplicate
         * delivery advances twice.
         */
        public static final NextPageIncremented INSTANCE = new NextPageIncremented();

        public NextPageIncremented() {
            super();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NextPageIncremented)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -34673571;
        }

        @Override
        public String toString() {
            return "NextPageIncremented";
        }
    }

    public static final class NextPageLoadingStarted extends OrdersHistoryMessage {
        /**
         * Sets the pagination state to LOADING; unlike LoadingStarted it does not touch the data
         * state, so orders already shown keep their data state.
         */
        public static final NextPageLoadingStarted INSTANCE = new NextPageLoadingStarted();

        public NextPageLoadingStarted() {
            super();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NextPageLoadingStarted)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 2142189878;
        }

        @Override
        public String toString() {
            return "NextPageLoadingStarted";
        }
    }
    // endregion

    // region Errors
    public static final class NoConnectionErrorReceived extends OrdersHistoryMessage {
        /**
         * Becomes DataState.Error(NO_NETWORK); the order list and pagination are kept in the
         * state.
         */
        public static final NoConnectionErrorReceived INSTANCE = new NoConnectionErrorReceived();

        public NoConnectionErrorReceived() {
            super();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NoConnectionErrorReceived)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1885476763;
        }

        @Override
        public String toString() {
            return "NoConnectionErrorReceived";
        }
    }

    public static final class UnauthorizedErrorReceived extends OrdersHistoryMessage {
        /**
         * Becomes DataState.Error(NOT_AUTHORIZED), with every other state field kept.
         */
        public static final UnauthorizedErrorReceived INSTANCE = new UnauthorizedErrorReceived();

        public UnauthorizedErrorReceived() {
            super();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UnauthorizedErrorReceived)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -2083852218;
        }

        @Override
        public String toString() {
            return "UnauthorizedErrorReceived";
        }
    }

    public static final class NextPageErrorReceived extends OrdersHistoryMessage {
        /**
         * Affects only pagination, moving it to ERROR and leaving data state and loaded orders as
         * they are. The other error events in this region replace the data state instead.
         */
        public static final NextPageErrorReceived INSTANCE = new NextPageErrorReceived();

        public NextPageErrorReceived() {
            super();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NextPageErrorReceived)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -28490664;
        }

        @Override
        public String toString() {
            return "NextPageErrorReceived";
        }
    }

    public static final class UnknownErrorReceived extends OrdersHistoryMessage {
        /**
         * Becomes DataState.Error(UNKNOWN), the same data state that OrderLoadErrorReceived
         * produces.
         */
        public static final UnknownErrorReceived INSTANCE = new UnknownErrorReceived();

        public UnknownErrorReceived() {
            super();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UnknownErrorReceived)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 2026639470;
        }

        @Override
        public String toString() {
            return "UnknownErrorReceived";
        }
    }
    // endregion

    // region Search events
    public static final class InputChanged extends OrdersHistoryMessage {
        /**
         * Stored as the state's inputText with every other field kept (mask 15); an empty string
         * is accepted and only null is rejected.
         */
        public final String text;

        public InputChanged(String text) {
            super();
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public final String getText() {
            return text;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof InputChanged)) return false;
            InputChanged otherMessage = (InputChanged) other;
            if (!Intrinsics.areEqual(this.text, otherMessage.text)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            return "InputChanged(text=" + this.text + ")";
        }
    }
    // endregion

    // region Order
    public static final class OrderMessageWrapper extends OrdersHistoryMessage {
        /**
         * Nested order event; the reducer handles Archived and Deleted by removing the order with
         * that id and throws NoWhenBranchMatchedException for any other kind.
         */
        public final OrderMessage orderMessage;

        public OrderMessageWrapper(OrderMessage orderMessage) {
            super();
            Intrinsics.checkNotNullParameter(orderMessage, "orderMessage");
            this.orderMessage = orderMessage;
        }

        public final OrderMessage getOrderMessage() {
            return orderMessage;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OrderMessageWrapper)) return false;
            OrderMessageWrapper otherMessage = (OrderMessageWrapper) other;
            if (!Intrinsics.areEqual(this.orderMessage, otherMessage.orderMessage)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.orderMessage.hashCode();
        }

        @Override
        public String toString() {
            return "OrderMessageWrapper(orderMessage=" + this.orderMessage + ")";
        }
    }

    public static final class OrderLoadErrorReceived extends OrdersHistoryMessage {
        /**
         * The reducer reads neither field: any OrderLoadErrorReceived sets
         * DataState.Error(UNKNOWN). Both fields are public and have no getters.
         */
        public final int orderId;
        public final Throwable error;

        public OrderLoadErrorReceived(int orderId, Throwable error) {
            super();
            Intrinsics.checkNotNullParameter(error, "error");
            this.orderId = orderId;
            this.error = error;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OrderLoadErrorReceived)) return false;
            OrderLoadErrorReceived otherMessage = (OrderLoadErrorReceived) other;
            if (this.orderId != otherMessage.orderId) return false;
            // The error is compared with equals, and Throwable keeps Object's identity equality.
            // Unless the exception class overrides it, two events for the same id with different
            // exception objects are therefore not equal.
            if (!Intrinsics.areEqual(this.error, otherMessage.error)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two hashes with multiplier 31: orderId 5 with an error hash h gives 5 *
            // 31 + h = 155 + h.
            return (Integer.hashCode(this.orderId) * 31) + this.error.hashCode();
        }

        @Override
        public String toString() {
            return "OrderLoadErrorReceived(orderId=" + this.orderId + ", error=" + this.error + ")";
        }
    }

    public static final class OrderLoaded extends OrdersHistoryMessage {
        /**
         * Handed to IndexOfKt.replace with a predicate matching on id, after which the data state
         * is set to Loading(false).
         */
        public final OrderHistoryDomainModel order;

        public OrderLoaded(OrderHistoryDomainModel order) {
            super();
            Intrinsics.checkNotNullParameter(order, "order");
            this.order = order;
        }

        public final OrderHistoryDomainModel getOrder() {
            return order;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OrderLoaded)) return false;
            OrderLoaded otherMessage = (OrderLoaded) other;
            if (!Intrinsics.areEqual(this.order, otherMessage.order)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.order.hashCode();
        }

        @Override
        public String toString() {
            return "OrderLoaded(order=" + this.order + ")";
        }
    }
    // endregion
}
