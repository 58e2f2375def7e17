/*
 * Reduces a FeedbackState by message type. Each message yields a copy of the old state with one or
 * a few arguments replaced. Simple messages swap a single value, while the block messages rebuild
 * the block list by filtering out review-request or last-viewed blocks, or by removing one review
 * item. The copy$default mask has a set bit for each argument position that keeps its old value,
 * so the nulls and falses passed beside it are placeholders. An unmatched message type throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class FeedbackReducer implements StateReducer {
    public FeedbackState reduceState(FeedbackState state, FeedbackMessage msg) {
        FeedbackState currentState = state;
        RuntimeChecks.checkNotNullParameter(state, "<this>");
        RuntimeChecks.checkNotNullParameter(msg, "msg");
        if (msg instanceof FeedbackMessage.StatusChanged) {
            // Mask 114 is binary 1110010. Bits 0, 2 and 3 are clear, so only the first, third and
            // fourth arguments (user, loading flag, error flag) replace old values.
            return FeedbackState.copy$default(state,
                    ((FeedbackMessage.StatusChanged)msg).getUser(),
                    null,
                    ((FeedbackMessage.StatusChanged)msg).isLoading(),
                    ((FeedbackMessage.StatusChanged)msg).isError(),
                    null,
                    null,
                    null,
                    114,
                    null);
        }
        if (msg instanceof FeedbackMessage.BlocksLoaded) {
            // Mask 95 is binary 1011111. Only bit 5 is clear, so only the sixth argument, the
            // block list, is replaced; every block-list update below reuses this mask.
            return FeedbackState.copy$default(currentState, null, null, false, false, null, ((FeedbackMessage.BlocksLoaded)msg).getBlocks(), null, 95, null);
        }
        if (msg instanceof FeedbackMessage.ReviewItemRemoved) {
            Iterable blocks = currentState.getBlocks();
            List result = new ArrayList();
            // Blocks keep their order. Only ReviewRequestsBlock instances are rewritten; all other
            // blocks pass through unchanged.
            for (Object obj : blocks) {
                FeedbackBlock block = (FeedbackBlock)obj;
                if (block instanceof ReviewRequestsBlock) {
                    ReviewRequestsBlock reviewBlock = (ReviewRequestsBlock)block;
                    Iterable items = reviewBlock.getItems();
                    List remainingItems = new ArrayList();
                    for (Object item : items) {
                        if (!RuntimeChecks.areEqual(((ReviewRequestsBlock.Item)item).getId(), ((FeedbackMessage.ReviewItemRemoved)msg).getItemId())) {
                            remainingItems.add(item);
                        }
                    }
                    ReviewRequestsBlock updated = reviewBlock.withItems(remainingItems);
                    // A review block left without items is dropped. Example: with items [a, b],
                    // removing a keeps a block with [b]; removing b afterwards drops the block. If
                    // no id matches, the block is rebuilt with the same items.
                    block = ((Collection)updated.getItems()).isEmpty() ? null : updated;
                }
                if (block != null) {
                    result.add(block);
                }
            }
            return FeedbackState.copy$default(state, null, null, false, false, null, result, null, 95, null);
        }
        if (msg instanceof FeedbackMessage.ReviewBlockCleared) {
            Iterable blocks = currentState.getBlocks();
            List filtered = new ArrayList();
            for (Object block : blocks) {
                if (!((FeedbackBlock)block instanceof ReviewRequestsBlock)) {
                    filtered.add(block);
                }
            }
            return FeedbackState.copy$default(state, null, null, false, false, null, filtered, null, 95, null);
        }
        if (msg instanceof FeedbackMessage.LastViewedCleared) {
            Iterable blocks = currentState.getBlocks();
            List filtered = new ArrayList();
            for (Object block : blocks) {
                if (!((FeedbackBlock)block instanceof LastViewedProductsBlock)) {
                    filtered.add(block);
                }
            }
            return FeedbackState.copy$default(state, null, null, false, false, null, filtered, null, 95, null);
        }
        if (msg instanceof FeedbackMessage.HeaderChanged) {
            // Mask 125 (1111101) clears only bit 1, so only the second argument, taken from
            // getHeader(), is replaced.
            return FeedbackState.copy$default(currentState, null, ((FeedbackMessage.HeaderChanged)msg).getHeader(), false, false, null, null, null, 125, null);
        }
        if (msg instanceof FeedbackMessage.CountersChanged) {
            // Mask 111 (1101111) clears only bit 4, so only the fifth argument, taken from
            // getCounters(), is replaced.
            return FeedbackState.copy$default(currentState, null, null, false, false, ((FeedbackMessage.CountersChanged)msg).getCounters(), null, null, 111, null);
        }
        if (msg instanceof FeedbackMessage.EventChanged) {
            // Mask 63 (0111111) clears only bit 6, so only the seventh argument, taken from
            // getEvent(), is replaced.
            return FeedbackState.copy$default(currentState, null, null, false, false, null, null, ((FeedbackMessage.EventChanged)msg).getEvent(), 63, null);
        }
        if (msg instanceof FeedbackMessage.LastViewedLoaded) {
            Iterable blocks = currentState.getBlocks();
            List filtered = new ArrayList();
            // Every existing last-viewed block is removed first, so the result holds at most one,
            // placed last.
            for (Object block : blocks) {
                if (!((FeedbackBlock)block instanceof LastViewedProductsBlock)) {
                    filtered.add(block);
                }
            }
            FeedbackMessage.LastViewedLoaded loaded = (FeedbackMessage.LastViewedLoaded)msg;
            // The last viewed block is appended only when it has products
            return FeedbackState.copy$default(state, null, null, false, false, null,
                    !((Collection)loaded.getBlock().getProducts()).isEmpty() ? ListOps.plus(filtered, loaded.getBlock()) : filtered, null, 95, null);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Object reduce(Object state, Object msg) {
        // Untyped entry point for StateReducer; a state or message of another type fails the cast.
        return reduceState((FeedbackState) state, (FeedbackMessage) msg);
    }
}
