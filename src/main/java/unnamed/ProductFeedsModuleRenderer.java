/*
 * Feeds module handler that sends FeedsEvent.Initialized to the context's events once the payload
 * loads; binding and unbinding go to the ReceiverEventHandler default implementations.
 */
package unnamed;

import ua.midanor.b2c.feature.product.feeds.domain.model.ProductFeedsModulePayloadData;

public final class ProductFeedsModuleRenderer implements ReceiverEventHandler {
    @Override
    public void onPayloadLoaded(FeedsContext feedsContext, ProductFeedsModulePayloadData data) {
        Intrinsics.checkNotNullParameter(feedsContext, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        // Sent on every payload load, whatever the data holds.
        feedsContext.getEvents().send(FeedsEvent.Initialized.INSTANCE);
    }

    @Override
    public void bind(FeedsContext feedsContext, ModuleState.Payload payload) {
        // Handled by the interface's default onDataReceived, given this handler and both
        // arguments.
        ReceiverEventHandler.DefaultImpls.onDataReceived(this, feedsContext, payload);
    }

    @Override
    public void unbind(FeedsContext feedsContext) {
        ReceiverEventHandler.DefaultImpls.onReceiverReset(this, feedsContext);
    }

    @Override
    public void onDataUpdated(FeedsContext feedsContext, ModuleState.Payload data) {
        Intrinsics.checkNotNullParameter(feedsContext, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        if (data instanceof ModuleState.Payload.Success) {
        }
    }
}
