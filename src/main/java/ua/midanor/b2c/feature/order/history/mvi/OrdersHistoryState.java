/*
 * Holds the immutable orders-history screen state that OrdersHistoryReducer produces: screen type,
 * data state, pagination, the order list and the search input. The constructor and copy both
 * require all five values to be non-null. copyWithDefaults builds each next state for the reducer:
 * a set mask bit keeps the field from the old state, and a clear bit takes the passed value. The
 * masked constructor reads its mask the other way round, where a set bit picks a fixed default
 * value.
 */
package ua.midanor.b2c.feature.order.history.mvi;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryDomainModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

/**
 * State of the orders history screen.
 */
public final class OrdersHistoryState {

    public final OrdersHistoryScreenType screenType;
    public final DataState dataState;
    public final OrdersHistoryPagination pagination;
    public final List<OrderHistoryDomainModel> orders;
    /**
     * Search text; the masked constructor defaults it to an empty string.
     */
    public final String inputText;

    /**
     * Every argument is null-checked, so a state built here never holds a null field.
     */
    public OrdersHistoryState(
            OrdersHistoryScreenType screenType,
            DataState dataState,
            OrdersHistoryPagination pagination,
            List<OrderHistoryDomainModel> orders,
            String inputText
    ) {
        Intrinsics.checkNotNullParameter(screenType, "screenType");
        Intrinsics.checkNotNullParameter(dataState, "dataState");
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        Intrinsics.checkNotNullParameter(orders, "orders");
        Intrinsics.checkNotNullParameter(inputText, "inputText");
        this.screenType = screenType;
        this.dataState = dataState;
        this.pagination = pagination;
        this.orders = orders;
        this.inputText = inputText;
    }

    public final OrdersHistoryScreenType getScreenType() {
        return screenType;
    }

    public final DataState getDataState() {
        return dataState;
    }

    public final OrdersHistoryPagination getPagination() {
        return pagination;
    }

    public final List<OrderHistoryDomainModel> getOrders() {
        return orders;
    }

    public final String getInputText() {
        return inputText;
    }

    /**
     * Builds a new object on every call, even when each argument equals the current field.
     */
    public final OrdersHistoryState copy(
            OrdersHistoryScreenType screenType,
            DataState dataState,
            OrdersHistoryPagination pagination,
            List<OrderHistoryDomainModel> orders,
            String inputText
    ) {
        Intrinsics.checkNotNullParameter(screenType, "screenType");
        Intrinsics.checkNotNullParameter(dataState, "dataState");
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        Intrinsics.checkNotNullParameter(orders, "orders");
        Intrinsics.checkNotNullParameter(inputText, "inputText");
        return new OrdersHistoryState(screenType, dataState, pagination, orders, inputText);
    }

    /**
     * Here a set bit means use the default: 1 UNARCHIVED, 2 Idle, 4 initial pagination, 8 empty
     * list, 16 empty text. Mask 31 gives an all-default state; mask 0 takes every argument, and
     * each of them must then be non-null.
     */
    public OrdersHistoryState(
            OrdersHistoryScreenType screenType,
            DataState dataState,
            OrdersHistoryPagination pagination,
            List<OrderHistoryDomainModel> orders,
            String inputText,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
                ((mask & 1) != 0) ? OrdersHistoryScreenType.UNARCHIVED : screenType,
                ((mask & 2) != 0) ? DataState.Idle.INSTANCE : dataState,
                ((mask & 4) != 0) ? OrdersHistoryPagination.Companion.initial() : pagination,
                ((mask & 8) != 0) ? CollectionsKt.emptyList() : orders,
                ((mask & 16) != 0) ? "" : inputText
        );
    }

    /**
     * Compares all five fields, so two separately built states with equal content are equal;
     * screenType uses == while the rest use equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrdersHistoryState)) return false;
        OrdersHistoryState otherState = (OrdersHistoryState) other;
        if (this.screenType != otherState.screenType) return false;
        if (!Intrinsics.areEqual(this.dataState, otherState.dataState)) return false;
        if (!Intrinsics.areEqual(this.pagination, otherState.pagination)) return false;
        if (!Intrinsics.areEqual(this.orders, otherState.orders)) return false;
        if (!Intrinsics.areEqual(this.inputText, otherState.inputText)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the five field hashes in declaration order with multiplier 31, covering the
        // same fields that equals compares.
        return (((((((this.screenType.hashCode() * 31) + this.dataState.hashCode()) * 31) + this.pagination.hashCode()) * 31) + this.orders.hashCode()) * 31) + this.inputText.hashCode();
    }

    @Override
    public String toString() {
        OrdersHistoryScreenType screenType = this.screenType;
        DataState dataState = this.dataState;
        OrdersHistoryPagination pagination = this.pagination;
        List orders = this.orders;
        String inputText = this.inputText;
        return "OrdersHistoryState(screenType=" + screenType + ", dataState=" + dataState + ", pagination=" + pagination + ", orders=" + orders + ", inputText=" + inputText + ")";
    }

    /**
     * A set bit keeps the old field: 1 screenType, 2 dataState, 4 pagination, 8 orders, 16
     * inputText. The reducer's 29 = 1+4+8+16 keeps all but dataState, so only that argument needs
     * a value.
     */
    public static OrdersHistoryState copyWithDefaults(
            OrdersHistoryState state,
            OrdersHistoryScreenType screenType,
            DataState dataState,
            OrdersHistoryPagination pagination,
            List orders,
            String inputText,
            int mask,
            Object marker
    ) {
        if ((mask & 1) != 0) {
            screenType = state.screenType;
        }

        if ((mask & 2) != 0) {
            dataState = state.dataState;
        }

        if ((mask & 4) != 0) {
            pagination = state.pagination;
        }

        if ((mask & 8) != 0) {
            orders = state.orders;
        }

        if ((mask & 16) != 0) {
            inputText = state.inputText;
        }

        // A clear bit with a null argument fails the null checks in copy, so every replaced field
        // needs a non-null value.
        return state.copy(screenType, dataState, pagination, orders, inputText);
    }

}
