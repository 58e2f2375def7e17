/*
 * DeletedProductInfoBlockWrapper fits a deleted-product-info handler into the product feeds module
 * callbacks. Module load is forwarded to the wrapped delegate. Each payload data item becomes a
 * DeletedProductInfo event carrying its from-deleted-product flag, sent through the context's
 * dispatcher. onPayload keeps the interface's default behaviour.
 */
package unnamed;

import ua.midanor.b2c.feature.product.feeds.domain.model.ProductFeedsModulePayloadData;

public final class DeletedProductInfoBlockWrapper implements ProductFeedsModuleDelegate, DeletedProductInfoBlockDelegate {
    /**
     * Wrapped handler, checked as non-null in the constructor, that receives every
     * handleDeletedProductInfo call.
     */
    public final DeletedProductInfoBlockDelegate deletedProductInfoBlockDelegate;

    public DeletedProductInfoBlockWrapper(DeletedProductInfoBlockDelegate deletedProductInfoBlockDelegate) {
        Intrinsics.checkNotNullParameter(deletedProductInfoBlockDelegate, "deletedProductInfoBlockDelegate");
        this.deletedProductInfoBlockDelegate = deletedProductInfoBlockDelegate;
    }

    @Override
    public void handleDeletedProductInfo(FeedsContext feedsContext) {
        Intrinsics.checkNotNullParameter(feedsContext, "<this>");
        this.deletedProductInfoBlockDelegate.handleDeletedProductInfo(feedsContext);
    }

    @Override
    public void onPayloadData(FeedsContext feedsContext, ProductFeedsModulePayloadData data) {
        Intrinsics.checkNotNullParameter(feedsContext, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        // Dispatched for every payload data item, whether isFromDeletedProduct is true or false.
        feedsContext.getDispatcher().handle(new FeedsEvent.DeletedProductInfo(data.isFromDeletedProduct()));
    }

    @Override
    public void onPayload(FeedsContext feedsContext, ModuleState.Payload payload) {
        ProductFeedsModuleDelegate.DefaultImpls.onPayload(this, feedsContext, payload);
    }

    @Override
    public void onModuleLoaded(FeedsContext feedsContext) {
        Intrinsics.checkNotNullParameter(feedsContext, "<this>");
        // Goes through this class's own handleDeletedProductInfo, which forwards to the wrapped
        // delegate.
        handleDeletedProductInfo(feedsContext);
    }

    @Override
    public void onPayloadUpdated(FeedsContext feedsContext, ModuleState.Payload data) {
        Intrinsics.checkNotNullParameter(feedsContext, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        boolean z = data instanceof ModuleState.Payload.Loaded;
    }
}
