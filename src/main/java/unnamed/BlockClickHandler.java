/*
 * Adapts VerticalBlocksStore to a Kotlin two-argument function, so a caller holding a (block kind,
 * update) lambda can report block updates; each call is wrapped as a BlockMessage intent and sent
 * to the store.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.midanor.b2c.core.vertical.product.block.domain.model.VerticalProductBlockKind;
import ua.midanor.b2c.core.vertical.product.block.mvi.ProductBlockUpdate;

public final class BlockClickHandler implements Function2<VerticalProductBlockKind, ProductBlockUpdate, Unit> {

    public final VerticalBlocksStore store;

    public BlockClickHandler(VerticalBlocksStore store) {
        this.store = store;
    }

    public final void dispatchBlockMessage(
            final VerticalProductBlockKind blockType,
            final ProductBlockUpdate message
    ) {
        // Dispatch goes through the static dispatchIntent, with the store passed explicitly.
        VerticalBlocksStore.dispatchIntent(store, new VerticalBlocksIntent.BlockMessage(blockType, message));
    }

    @Override
    public Unit invoke(final VerticalProductBlockKind blockType, final ProductBlockUpdate message) {
        dispatchBlockMessage(blockType, message);
        // A Kotlin function type that yields nothing must still return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
