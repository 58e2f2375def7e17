/*
 * Turns each OrderDetailsMessage into a new OrderDetailsState. reduce picks a branch by message
 * type, and the helper reducers rebuild only the changed part of the order through nested
 * copy$default calls, leaving the rest of the state in place. In each copy$default the bit mask
 * decides what changes, not the placeholder nulls and zeros: a set bit keeps that field from the
 * old value and a clear bit takes the passed argument. Updates that touch the loaded order apply
 * only when the data state is OrderDetailsDataState.Data; in Loading or Error the data state is
 * returned unchanged.
 */
package ua.midanor.b2c.feature.order.details.mvi;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.component.order.data.exceptions.MissedOrderException;
import ua.midanor.b2c.component.order.domain.model.ExpansionButtonDomainModel;
import ua.midanor.b2c.component.order.domain.model.FavoriteState;
import ua.midanor.b2c.component.order.domain.model.OrderCompany;
import ua.midanor.b2c.core.exception.network.NoNetworkException;
import ua.midanor.b2c.core.exception.network.UnauthorizedException;
import ua.midanor.b2c.core.horizontal.product.block.mvi.BlockEvent;
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsActionsDomainModel;
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsDomainModel;
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsPaymentDomainModel;
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsProductsBlockDomainModel;

import unnamed.FlagEvent;
import unnamed.HorizontalProductBlock;
import unnamed.Reducer;

public final class OrderDetailsReducer implements Reducer {
    public final OrderDetailsState reduceProductBlockEvent(OrderDetailsState oldState, BlockEvent event) {
        // Only UpdateBlock is handled; any other BlockEvent subtype throws
        // NoWhenBranchMatchedException rather than being ignored.
        if (!(event instanceof BlockEvent.UpdateBlock)) {
            throw new NoWhenBranchMatchedException();
        }
        // Mask 3 (bits 0 and 1) keeps the first two Data fields and puts the event's block into
        // the third. The outer mask 2 keeps the second field of OrderDetailsState, so only the
        // data state is replaced.
        return OrderDetailsState.copy$default(oldState, oldState.getDataState() instanceof OrderDetailsDataState.Data ? OrderDetailsDataState.Data.copy$default((OrderDetailsDataState.Data) oldState.getDataState(), null, false, ((BlockEvent.UpdateBlock) event).getBlock(), 3, null) : oldState.getDataState(), null, 2, null);
    }

    public final OrderDetailsState reduceFlagChange(OrderDetailsState oldState, FlagEvent event) {
        OrderDetailsState newState;
        // Enabled and Disabled both go through reduceActionsFlag and differ only in the boolean
        // written into the order's actions.
        if (event instanceof FlagEvent.Enabled) {
            newState = reduceActionsFlag(oldState, true);
        } else {
            if (!(event instanceof FlagEvent.Disabled)) {
                throw new NoWhenBranchMatchedException();
            }
            newState = reduceActionsFlag(oldState, false);
        }
        return newState;
    }

    public final OrderDetailsState reduceError(OrderDetailsState oldState, Throwable error) {
        // The checks run in order and the first match wins, e.g. MissedOrderException gives
        // OrderNotFound and an IOException gives UnknownError. The result always replaces the data
        // state with Error, whatever was showing before.
        return OrderDetailsState.copy$default(oldState, new OrderDetailsDataState.Error(error instanceof MissedOrderException ? OrderDetailsError.OrderNotFound.INSTANCE : error instanceof UnauthorizedException ? OrderDetailsError.NotAuthorized.INSTANCE : error instanceof NoNetworkException ? OrderDetailsError.NoNetworkError.INSTANCE : OrderDetailsError.UnknownError.INSTANCE), null, 2, null);
    }

    @Override
    public Object reduce(Object state, Object msg) {
        // Bridge for the generic Reducer interface; an argument of any other type fails here with
        // ClassCastException before any branch is chosen.
        return reduce((OrderDetailsState) state, (OrderDetailsMessage) msg);
    }

    public final OrderDetailsState reduceFavoriteState(OrderDetailsState oldState, final FavoriteState newState) {
        // The order copy has 18 fields, and mask 261887 is all 18 bits (262143) minus 256, so only
        // index 8, the company, is replaced. In the company, mask 1023 keeps indices 0 to 9 and
        // writes newState into index 10. Data mask 6 keeps its second and third fields and
        // replaces the order.
        return OrderDetailsState.copy$default(oldState,
                oldState.getDataState() instanceof OrderDetailsDataState.Data
                ? OrderDetailsDataState.Data.copy$default((OrderDetailsDataState.Data) oldState.getDataState(),
                OrderDetailsDomainModel.copy$default(((OrderDetailsDataState.Data) oldState.getDataState()).getOrder(), 0, 0, null, null, null, null, null, null,
                OrderCompany.copy$default(((OrderDetailsDataState.Data) oldState.getDataState()).getOrder().getCompany(), 0, null, false, null, null, null, null, null, null, false,
                newState, 1023, null), null, null, null, null, null, null, null, null, null, 261887, null), false, null,
                6, null) : oldState.getDataState(), null, 2, null);
    }

    public final OrderDetailsState reducePaymentMethods(OrderDetailsState oldState, List newValue) {
        // Mask 253951 is 262143 minus 8192, clearing only bit 13, the payment. In the payment
        // copy, mask 8191 keeps the first 13 fields and writes newValue into the fourteenth, with
        // no check here for null or empty.
        return OrderDetailsState.copy$default(oldState,
                oldState.getDataState() instanceof OrderDetailsDataState.Data
                ? OrderDetailsDataState.Data.copy$default((OrderDetailsDataState.Data) oldState.getDataState(),
                OrderDetailsDomainModel.copy$default(((OrderDetailsDataState.Data) oldState.getDataState()).getOrder(), 0, 0, null, null, null, null, null, null, null, null,
                null, null, null,
                OrderDetailsPaymentDomainModel.copy$default(((OrderDetailsDataState.Data) oldState.getDataState()).getOrder().getPayment(), null, null, null, null, null, null, false,
                false, false, null, null, null, false, newValue, 8191, null), null, null, null, null, 253951, null), false,
                null, 6, null) : oldState.getDataState(), null, 2, null);
    }

    public final OrderDetailsState reduceActionsFlag(OrderDetailsState oldState, boolean newValue) {
        // Mask 262015 is 262143 minus 128, so only the actions object at index 7 is replaced. Mask
        // 30 (binary 11110) keeps every actions field except the first, which receives newValue.
        return OrderDetailsState.copy$default(oldState,
                oldState.getDataState() instanceof OrderDetailsDataState.Data
                ? OrderDetailsDataState.Data.copy$default((OrderDetailsDataState.Data) oldState.getDataState(),
                OrderDetailsDomainModel.copy$default(((OrderDetailsDataState.Data) oldState.getDataState()).getOrder(), 0, 0, null, null, null, null, null,
                OrderDetailsActionsDomainModel.copy$default(((OrderDetailsDataState.Data) oldState.getDataState()).getOrder().getActions(), newValue, false, false, false, null, 30, null),
                null, null, null, null, null, null, null, null, null, null, 262015, null), false, null, 6, null)
                : oldState.getDataState(), null, 2, null);
    }

    public final OrderDetailsState reduceExpansionButton(OrderDetailsState oldState, ExpansionButtonDomainModel expansionButtonModel) {
        // Mask 261119 is 262143 minus 1024, so only the products block at index 10 changes. Inside
        // it, mask 1 keeps the first field and sets the second to expansionButtonModel.
        return OrderDetailsState.copy$default(oldState,
                oldState.getDataState() instanceof OrderDetailsDataState.Data
                ? OrderDetailsDataState.Data.copy$default((OrderDetailsDataState.Data) oldState.getDataState(),
                OrderDetailsDomainModel.copy$default(((OrderDetailsDataState.Data) oldState.getDataState()).getOrder(), 0, 0, null, null, null, null, null, null, null, null,
                OrderDetailsProductsBlockDomainModel.copy$default(((OrderDetailsDataState.Data) oldState.getDataState()).getOrder().getProductsBlock(), null, expansionButtonModel, 1, null), null, null,
                null, null, null, null, null, 261119, null), false, null, 6, null) : oldState.getDataState(), null, 2, null);
    }

    /**
     * Each message type maps to one branch. A subtype with no branch here falls through to the
     * final check and throws NoWhenBranchMatchedException.
     */
    public OrderDetailsState reduce(OrderDetailsState oldState, OrderDetailsMessage msg) {
        OrderDetailsState oldState2 = oldState;
        if (msg instanceof OrderDetailsMessage.StartLoading) {
            // Loading discards the order that was shown, and it stays hidden until another message
            // replaces the data state.
            return OrderDetailsState.copy$default(oldState2, OrderDetailsDataState.Loading.INSTANCE, null, 2, null);
        }
        if (msg instanceof OrderDetailsMessage.Unauthorized) {
            // Gives the same NotAuthorized error that reduceError produces for an
            // UnauthorizedException.
            return OrderDetailsState.copy$default(oldState2, new OrderDetailsDataState.Error(OrderDetailsError.NotAuthorized.INSTANCE), null, 2, null);
        }
        if (msg instanceof OrderDetailsMessage.ExpansionButtonChanged) {
            return reduceExpansionButton(oldState2, ((OrderDetailsMessage.ExpansionButtonChanged) msg).getModel());
        }
        if (msg instanceof OrderDetailsMessage.FavoriteStateChanged) {
            return reduceFavoriteState(oldState2, ((OrderDetailsMessage.FavoriteStateChanged) msg).getState());
        }
        if (msg instanceof OrderDetailsMessage.DataStateChanged) {
            // Replaces the data state wholesale with what the message carries, which may itself be
            // Loading or Error, without merging.
            return OrderDetailsState.copy$default(oldState2, ((OrderDetailsMessage.DataStateChanged) msg).getDataState(), null, 2, null);
        }
        if (msg instanceof OrderDetailsMessage.Failed) {
            return reduceError(oldState2, ((OrderDetailsMessage.Failed) msg).getError());
        }
        if (msg instanceof OrderDetailsMessage.FlagChanged) {
            return reduceFlagChange(oldState2, ((OrderDetailsMessage.FlagChanged) msg).getEvent());
        }
        if (msg instanceof OrderDetailsMessage.ProductBlockEventReceived) {
            return reduceProductBlockEvent(oldState2, ((OrderDetailsMessage.ProductBlockEventReceived) msg).getEvent());
        }
        if (msg instanceof OrderDetailsMessage.ProductsBlockChanged) {
            return reduceProductsBlock(oldState2, ((OrderDetailsMessage.ProductsBlockChanged) msg).getBlock());
        }
        if (!(msg instanceof OrderDetailsMessage.PaymentMethodsLoaded)) {
            throw new NoWhenBranchMatchedException();
        }
        return reducePaymentMethods(oldState2, ((OrderDetailsMessage.PaymentMethodsLoaded) msg).getPaymentMethods());
    }

    public final OrderDetailsState reduceProductsBlock(OrderDetailsState oldState, final HorizontalProductBlock blockState) {
        // Same update as an UpdateBlock event: mask 3 stores blockState in the third Data field,
        // and a non-Data state comes back with its data state untouched.
        return OrderDetailsState.copy$default(oldState, oldState.getDataState() instanceof OrderDetailsDataState.Data ? OrderDetailsDataState.Data.copy$default((OrderDetailsDataState.Data) oldState.getDataState(), null, false, blockState, 3, null) : oldState.getDataState(), null, 2, null);
    }
}
