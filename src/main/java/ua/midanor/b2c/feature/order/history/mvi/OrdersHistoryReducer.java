/*
 * Turns the current OrdersHistoryState and one OrdersHistoryMessage into the next state without
 * mutating the old one. Every branch either returns the given state or builds a copy through
 * OrdersHistoryState.copyWithDefaults. The mask passed there has one bit per field: 1 screenType,
 * 2 dataState, 4 pagination, 8 orders and 16 inputText. A set bit keeps the old value, so each
 * branch passes null for kept fields and a value for replaced ones. Order-list changes go through
 * helpers: withDistinctOrders for first and next-page loads, removeOrder for archived or deleted
 * orders and updateOrder for a reloaded order. Each of these helpers also sets the data state.
 */
package ua.midanor.b2c.feature.order.history.mvi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryDomainModel;

import kotlin.collections.CollectionsKt;
import unnamed.IndexOfKt;
import unnamed.OrderMessage;
import unnamed.Reducer;
import kotlin.collections.CollectionsKt;

/**
 * Functional describing how states change depending on events.
 */
public final class OrdersHistoryReducer implements Reducer<OrdersHistoryState, OrdersHistoryMessage> {

    /**
     * Predicate used by updateOrder: true when both orders have the same id. Only the second
     * argument is null-checked.
     */
    public static final boolean isSameOrder(OrderHistoryDomainModel model, OrderHistoryDomainModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId() == model.getId();
    }

    @Override
    public OrdersHistoryState reduce(OrdersHistoryState state, OrdersHistoryMessage msg) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        OrdersHistoryState newState;
        // Each branch tests a final subclass, so the order of the checks does not change which
        // branch runs.
        if (msg instanceof OrdersHistoryMessage.ScreenTypeChanged) {
            // Mask 30 = 2+4+8+16 leaves bit 1 clear, so only screenType is replaced.
            newState = OrdersHistoryState.copyWithDefaults(
                    state,
                    ((OrdersHistoryMessage.ScreenTypeChanged) msg).getScreenType(),
                    null,
                    null,
                    null,
                    null,
                    30,
                    null
            );
        } else if (msg instanceof OrdersHistoryMessage.LoadingStarted) {
            // Mask 29 = 1+4+8+16 keeps everything except dataState; each later branch that only
            // swaps the data state uses the same mask.
            newState = OrdersHistoryState.copyWithDefaults(
                    state,
                    null,
                    DataState.Idle.INSTANCE,
                    null,
                    null,
                    null,
                    29,
                    null
            );
        } else if (msg instanceof OrdersHistoryMessage.RefreshStarted) {
            // Only an existing Loading state is marked with copy(true); from Idle or Error the
            // same state instance is returned, so no copy is made.
            newState = state.getDataState() instanceof DataState.Loading
                    ? OrdersHistoryState.copyWithDefaults(
                    state,
                    null,
                    ((DataState.Loading) state.getDataState()).copy(true),
                    null,
                    null,
                    null,
                    29,
                    null
            )
                    : state;
        } else if (msg instanceof OrdersHistoryMessage.OrdersLoaded) {
            // A first-page load replaces the list instead of appending to it, unlike the next-page
            // branch below.
            newState = withDistinctOrders(state, ((OrdersHistoryMessage.OrdersLoaded) msg).getOrders());
        } else if (msg instanceof OrdersHistoryMessage.NextPageOrdersLoaded) {
            // Existing orders come first, so withDistinctOrders keeps the entry already shown when
            // a new page repeats an id.
            List<OrderHistoryDomainModel> fullOrdersList =
                    CollectionsKt.plus(
                            state.getOrders(),
                            ((OrdersHistoryMessage.NextPageOrdersLoaded) msg).getOrders()
                    );
            newState = withDistinctOrders(state, fullOrdersList);
        } else if (msg instanceof OrdersHistoryMessage.DataFinished) {
            // Mask 27 = 1+2+8+16 replaces only pagination, here a copy of the current pagination
            // moved to END_OF_PAGINATION.
            newState = OrdersHistoryState.copyWithDefaults(
                    state,
                    null,
                    null,
                    OrdersHistoryPagination.copyWithDefaults(
                            state.getPagination(),
                            0,
                            OrdersHistoryPagination.State.END_OF_PAGINATION,
                            1,
                            null
                    ),
                    null,
                    null,
                    27,
                    null
            );
        } else if (msg instanceof OrdersHistoryMessage.EmptyDataLoaded) {
            newState = OrdersHistoryState.copyWithDefaults(
                    state,
                    null,
                    new DataState.Error(((OrdersHistoryMessage.EmptyDataLoaded) msg).getIsSearch()
                            ? OrdersHistoryError.EMPTY_SEARCH
                            : OrdersHistoryError.EMPTY_DATA),
                    null,
                    null,
                    null,
                    29,
                    null
            );
        } else if (msg instanceof OrdersHistoryMessage.NoConnectionErrorReceived) {
            newState = OrdersHistoryState.copyWithDefaults(
                    state,
                    null,
                    new DataState.Error(OrdersHistoryError.NO_NETWORK),
                    null,
                    null,
                    null,
                    29,
                    null
            );
        } else if (msg instanceof OrdersHistoryMessage.UnauthorizedErrorReceived) {
            newState = OrdersHistoryState.copyWithDefaults(
                    state,
                    null,
                    new DataState.Error(OrdersHistoryError.NOT_AUTHORIZED),
                    null,
                    null,
                    null,
                    29,
                    null
            );
        } else if (msg instanceof OrdersHistoryMessage.UnknownErrorReceived) {
            newState = OrdersHistoryState.copyWithDefaults(
                    state,
                    null,
                    new DataState.Error(OrdersHistoryError.UNKNOWN),
                    null,
                    null,
                    null,
                    29,
                    null
            );
        } else if (msg instanceof OrdersHistoryMessage.ResetPagination) {
            // Mask 27 again, but the pagination comes from initial() rather than from a copy, so
            // the current page number is discarded.
            newState = OrdersHistoryState.copyWithDefaults(
                    state,
                    null,
                    null,
                    OrdersHistoryPagination.Companion.initial(),
                    null,
                    null,
                    27,
                    null
            );
        } else if (msg instanceof OrdersHistoryMessage.ResetOrderList) {
            // Mask 23 = 1+2+4+16 replaces only the order list with an empty one; data state and
            // pagination stay as they were.
            newState = OrdersHistoryState.copyWithDefaults(
                    state,
                    null,
                    null,
                    null,
                    CollectionsKt.emptyList(),
                    null,
                    23,
                    null
            );
        } else if (msg instanceof OrdersHistoryMessage.NextPageIncremented) {
            // The new page is derived from the current one, e.g. page 1 passes 2, so two
            // deliveries of this message advance two pages.
            newState = OrdersHistoryState.copyWithDefaults(
                    state,
                    null,
                    null,
                    OrdersHistoryPagination.copyWithDefaults(
                            state.getPagination(),
                            state.getPagination().getPage() + 1,
                            null,
                            2,
                            null
                    ),
                    null,
                    null,
                    27,
                    null
            );
        } else if (msg instanceof OrdersHistoryMessage.NextPageErrorReceived) {
            // Same pattern as DataFinished: only the pagination state changes, here to ERROR, and
            // the loaded orders are kept.
            newState = OrdersHistoryState.copyWithDefaults(
                    state,
                    null,
                    null,
                    OrdersHistoryPagination.copyWithDefaults(
                            state.getPagination(),
                            0,
                            OrdersHistoryPagination.State.ERROR,
                            1,
                            null
                    ),
                    null,
                    null,
                    27,
                    null
            );
        } else if (msg instanceof OrdersHistoryMessage.NextPageLoadingStarted) {
            newState = OrdersHistoryState.copyWithDefaults(
                    state,
                    null,
                    null,
                    OrdersHistoryPagination.copyWithDefaults(
                            state.getPagination(),
                            0,
                            OrdersHistoryPagination.State.LOADING,
                            1,
                            null
                    ),
                    null,
                    null,
                    27,
                    null
            );
        } else if (msg instanceof OrdersHistoryMessage.InputChanged) {
            // Mask 15 = 1+2+4+8 replaces only inputText; typing does not reset orders or
            // pagination.
            newState = OrdersHistoryState.copyWithDefaults(
                    state,
                    null,
                    null,
                    null,
                    null,
                    ((OrdersHistoryMessage.InputChanged) msg).getText(),
                    15,
                    null
            );
        } else if (msg instanceof OrdersHistoryMessage.OrderMessageWrapper) {
            // Delegates the wrapped event; reduceOrderMessage throws for order message kinds other
            // than Archived and Deleted.
            newState = reduceOrderMessage(state, ((OrdersHistoryMessage.OrderMessageWrapper) msg).getOrderMessage());
        } else if (msg instanceof OrdersHistoryMessage.OrderLoadErrorReceived) {
            // orderId and error are not read; the whole data state becomes the UNKNOWN error.
            newState = OrdersHistoryState.copyWithDefaults(
                    state,
                    null,
                    new DataState.Error(OrdersHistoryError.UNKNOWN),
                    null,
                    null,
                    null,
                    29,
                    null
            );
        } else if (msg instanceof OrdersHistoryMessage.OrderLoaded) {
            newState = updateOrder(state, ((OrdersHistoryMessage.OrderLoaded) msg).getOrder());
        } else {
            // Reached by any message subclass not listed above.
            throw new NoWhenBranchMatchedException();
        }

        return newState;
    }

    public final OrdersHistoryState reduceOrderMessage(OrdersHistoryState state, OrderMessage message) {
        // Both kinds of order message remove the referenced order from the list.
        OrdersHistoryState newState;
        if (message instanceof OrderMessage.Archived) {
            newState = removeOrder(state, ((OrderMessage.Archived) message).getOrderId());
        } else if (message instanceof OrderMessage.Deleted) {
            newState = removeOrder(state, ((OrderMessage.Deleted) message).getOrderId());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return newState;
    }

    /**
     * Keeps every order whose id differs from orderId, so all entries with that id go. An id
     * absent from the list leaves the content unchanged but still rewrites the data state.
     */
    public final OrdersHistoryState removeOrder(OrdersHistoryState state, final int orderId) {
        Iterable orders = (Iterable) state.getOrders();
        Collection filtered = new ArrayList();

        for (Object element : orders) {
            if (((OrderHistoryDomainModel) element).getId() != orderId) {
                filtered.add(element);
            }
        }

        List ordersFiltered = (List) filtered;
        // Mask 21 = 1+4+16 replaces dataState and orders. Example: orders [5, 7] with id 5 give
        // [7] and Loading(false); id 7 on [7] gives [] and Error(EMPTY_DATA).
        return !ordersFiltered.isEmpty()
                ? OrdersHistoryState.copyWithDefaults(
                state,
                null,
                new DataState.Loading(false),
                null,
                ordersFiltered,
                null,
                21,
                null
        )
                : OrdersHistoryState.copyWithDefaults(
                state,
                null,
                new DataState.Error(OrdersHistoryError.EMPTY_DATA),
                null,
                ordersFiltered,
                null,
                21,
                null
        );
    }

    public final OrdersHistoryState updateOrder(
            OrdersHistoryState state,
            final OrderHistoryDomainModel updatedModel
    ) {
        // The replacement is done by IndexOfKt.replace, given the updated model and a predicate
        // matching entries with the same id.
        List updatedList = IndexOfKt.replace(
                state.getOrders(),
                updatedModel,
                given -> isSameOrder(updatedModel, (OrderHistoryDomainModel) given)
        );
        // Mask 21 writes the new list and Loading(false); pagination, screen type and input text
        // are kept.
        return OrdersHistoryState.copyWithDefaults(
                state,
                null,
                new DataState.Loading(false),
                null,
                updatedList,
                null,
                21,
                null
        );
    }

    /**
     * Deduplicates by id, keeping the first occurrence at its position, then stores the result
     * with Loading(false) and pagination state IDLE. For example, ids [3, 1, 3, 2] give [3, 1, 2].
     * An empty input yields an empty list with Loading(false), not an empty-data error.
     */
    public final OrdersHistoryState withDistinctOrders(
            OrdersHistoryState state,
            List ordersList
    ) {
        Iterable orders = ordersList;
        HashSet set = new HashSet();
        Collection distinct = new ArrayList();

        for (Object e : orders) {
            Integer key = ((OrderHistoryDomainModel) e).getId();

            // HashSet.add returns false for an id already seen, so later duplicates are skipped
            // while the first one stays.
            if (set.add(key)) {
                distinct.add(e);
            }
        }

        List newOrdersList = (List) distinct;

        // Mask 17 = 1+16 replaces dataState, pagination and orders, keeping screen type and input
        // text.
        return OrdersHistoryState.copyWithDefaults(
                state,
                null,
                new DataState.Loading(false),
                OrdersHistoryPagination.copyWithDefaults(
                        state.getPagination(),
                        0,
                        OrdersHistoryPagination.State.IDLE,
                        1,
                        null
                ),
                newOrdersList,
                null,
                17,
                null
        );
    }

}
