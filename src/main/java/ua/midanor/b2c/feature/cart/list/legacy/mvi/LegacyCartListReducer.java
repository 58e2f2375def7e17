/*
 * Turns each cart-list update into a new immutable legacy screen state, built through the
 * copy$default helpers of the state, basket, processing-state, banner and company models. reduce
 * picks a branch by the concrete update type. Screen-level updates change one or two top-level
 * fields. Basket-level updates rebuild the nested basket, and when no basket is loaded most of
 * them leave it null rather than creating one. apply is the untyped entry point that casts its
 * arguments and forwards to reduce, and unexpected update types or block events throw
 * NoWhenBranchMatchedException.
 */
package ua.midanor.b2c.feature.cart.list.legacy.mvi;

import java.util.ArrayList;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.horizontal.product.block.mvi.BlockEvent;
import ua.midanor.b2c.feature.cart.list.legacy.domain.model.subscription.SubscriptionPromoBanner;

import unnamed.BasketCompanyDomainModel;
import unnamed.BasketModel;
import unnamed.ProcessingState;
import unnamed.Reducer;

public final class LegacyCartListReducer implements Reducer<LegacyCartListState, CartListUpdate> {
    /**
     * Returns state itself when nothing changes, as for checkout results or a notification count
     * while the toolbar shows Chat, and a new copy otherwise.
     */
    public LegacyCartListState reduce(LegacyCartListState state, CartListUpdate msg) {
        // This default stays the answer for any branch that does not assign result, such as the
        // Chat toolbar case below.
        LegacyCartListState result = state;
        // Both null checks run before any branch, so a null argument fails here and not later
        // inside a copy.
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // In every copy$default call a cleared mask bit marks the argument that replaces the current value
        if (msg instanceof CartListUpdate.ScreenOpeningStateChanged) {
            // Mask 503 is 111110111 in binary, with only bit 3 clear, so only the fourth field,
            // the screen-opened flag, takes the message value.
            result = LegacyCartListState.copy$default(state, null, null, false,
                    ((CartListUpdate.ScreenOpeningStateChanged) msg).isScreenOpened(), false, null, null, null, null,
                    503, null);
        } else if (msg instanceof CartListUpdate.LoadingStarted) {
            // Mask 255 clears only bit 8, so the ninth field becomes LOADING while the basket and
            // other data already held stay in the state.
            result = LegacyCartListState.copy$default(state, null, null, false, false, false, null, null, null,
                    LegacyCartListState.ScreenState.LOADING, 255, null);
        } else if (msg instanceof CartListUpdate.ListUidUpdated) {
            // Mask 509 clears bit 1, so only the second field, the list uid, is replaced.
            result = LegacyCartListState.copy$default(state, null, ((CartListUpdate.ListUidUpdated) msg).getListUid(),
                    false, false, false, null, null, null, null, 509, null);
        } else if (msg instanceof CartListUpdate.RecommendationsBlockUpdated) {
            // The state's own helper does this change, not a masked copy.
            result = state.withRecommendationsBlock(((CartListUpdate.RecommendationsBlockUpdated) msg).getBlock());
        } else if (msg instanceof CartListUpdate.CheckoutResultUpdated) {
            // The state keeps no checkout result: the cart that changed reaches it as a new basket.
            result = state;
        } else if (msg instanceof CartListUpdate.ScrollToCartStarted) {
            // Mask 507 clears bit 2, so the third field is reset to false; the message carries no
            // data.
            result = LegacyCartListState.copy$default(state, null, null, false, false, false, null, null, null, null,
                    507, null);
        } else {
            boolean isBannerLoadingUpdate = msg instanceof CartListUpdate.SubscriptionBannerLoadingUpdated;
            SubscriptionPromoBanner.PinnedIcon emptyPinnedIcon = null;
            SubscriptionPromoBanner updatedBanner = null;
            // Banner updates live inside the basket, so they need a loaded basket and leave it
            // null otherwise.
            if (isBannerLoadingUpdate) {
                BasketModel basket = state.getBasket();
                BasketModel updatedBasket;
                if (basket != null) {
                    SubscriptionPromoBanner currentBanner = state.getBasket().getSubscriptionBanner();
                    // Banner mask 511 clears bit 9, so only the tenth field, the loading flag,
                    // changes. Basket mask 6 clears bit 0 to put the banner back. With no banner,
                    // updatedBanner is still null, so the basket keeps none.
                    updatedBasket = BasketModel.copy$default(basket,
                            currentBanner != null
                            ? SubscriptionPromoBanner.copy$default(currentBanner, null, null, null, null, 0.0, null,
                            null, null, false, ((CartListUpdate.SubscriptionBannerLoadingUpdated) msg).isLoading(),
                            511, null) : updatedBanner, null, null, 6, null);
                } else {
                    updatedBasket = null;
                }
                // Mask 479 clears bit 5, replacing only the sixth field, the basket; every later
                // basket-level branch ends with this same mask.
                result = LegacyCartListState.copy$default(state, null, null, false, false, false, updatedBasket, null,
                        null, null, 479, null);
            } else if (msg instanceof CartListUpdate.SubscriptionBannerExpandedStateChanged) {
                BasketModel basket = state.getBasket();
                BasketModel updatedBasket;
                if (basket != null) {
                    SubscriptionPromoBanner currentBanner = state.getBasket().getSubscriptionBanner();
                    // Same path as the loading update, but banner mask 767 clears bit 8, so only
                    // the ninth field, the expanded flag, changes.
                    updatedBasket = BasketModel.copy$default(basket,
                            currentBanner != null
                            ? SubscriptionPromoBanner.copy$default(currentBanner, null, null, null, null, 0.0, null,
                            null, null, ((CartListUpdate.SubscriptionBannerExpandedStateChanged) msg).isExpanded(),
                            false, 767, null) : updatedBanner, null, null, 6, null);
                } else {
                    updatedBasket = null;
                }
                result = LegacyCartListState.copy$default(state, null, null, false, false, false, updatedBasket, null,
                        null, null, 479, null);
            } else if (msg instanceof CartListUpdate.SubscriptionBannerHidden) {
                BasketModel basket = state.getBasket();
                // Basket mask 6 with a null first argument drops the banner and keeps the items
                // and processing state.
                result = LegacyCartListState.copy$default(state, null, null, false, false, false,
                        basket != null ? BasketModel.copy$default(basket, null, null, null, 6, null) : null, null,
                        null, null, 479, null);
            } else if (msg instanceof CartListUpdate.CartListDataStateUpdated) {
                // Mask 223 clears bits 5 and 8, so the basket becomes the received data even if
                // none was loaded before, and the screen switches to LOADED in the same copy.
                result = LegacyCartListState.copy$default(state, null, null, false, false, false,
                        ((CartListUpdate.CartListDataStateUpdated) msg).getDataState(), null, null,
                        LegacyCartListState.ScreenState.LOADED, 223, null);
            } else if (msg instanceof CartListUpdate.CartListUpdated) {
                BasketModel basket = state.getBasket();
                // Basket mask 5 clears bit 1, so only the item list is replaced.
                result = LegacyCartListState.copy$default(state, null, null, false, false, false,
                        basket != null
                        ? BasketModel.copy$default(basket, null, ((CartListUpdate.CartListUpdated) msg).getCartList(),
                        null, 5, null) : null, null, null, null, 479, null);
            } else if (msg instanceof CartListUpdate.ProcessingProductAdded) {
                BasketModel basket = state.getBasket();
                // Processing mask 5 clears bit 1 and swaps in a new product-id set that also holds
                // the cart item id. An id that is already present leaves the set's contents as
                // they were. Basket mask 3 then clears bit 2 to store the new processing state.
                result = LegacyCartListState.copy$default(state, null, null, false, false, false,
                        basket != null
                        ? BasketModel.copy$default(basket, null, null,
                        ProcessingState.copy$default(state.getBasket().getProcessingState(), null,
                        SetsKt.plus(state.getBasket().getProcessingState().getProcessingProductIds(),
                        Integer.valueOf(((CartListUpdate.ProcessingProductAdded) msg).getCartItemId())), null, 5,
                        null), 3, null) : null, null, null, null, 479, null);
            } else if (msg instanceof CartListUpdate.ProcessingProductRemoved) {
                BasketModel basket = state.getBasket();
                // Removing an id that is not in the set gives a set with the same contents.
                result = LegacyCartListState.copy$default(state, null, null, false, false, false,
                        basket != null
                        ? BasketModel.copy$default(basket, null, null,
                        ProcessingState.copy$default(state.getBasket().getProcessingState(), null,
                        SetsKt.minus(state.getBasket().getProcessingState().getProcessingProductIds(),
                        Integer.valueOf(((CartListUpdate.ProcessingProductRemoved) msg).getCartItemId())), null, 5,
                        null), 3, null) : null, null, null, null, 479, null);
            } else if (msg instanceof CartListUpdate.ProcessingProductQuantityAdded) {
                BasketModel basket = state.getBasket();
                BasketModel updatedBasket;
                if (basket != null) {
                    ProcessingState processing = state.getBasket().getProcessingState();
                    Map quantityJobs = state.getBasket().getProcessingState().getQuantityJobs();
                    CartListUpdate.ProcessingProductQuantityAdded quantityAdded =
                            (CartListUpdate.ProcessingProductQuantityAdded) msg;
                    // MapsKt.plus replaces the job of a key that is already present, so the map
                    // holds one job per cart item id. Processing mask 3 clears bit 2 to store the
                    // new map.
                    updatedBasket = BasketModel.copy$default(basket, null, null,
                            ProcessingState.copy$default(processing, null, null, MapsKt.plus(quantityJobs,
                            TuplesKt.to(quantityAdded.getCartItemId(), quantityAdded.getJob())), 3, null), 3,
                            null);
                } else {
                    updatedBasket = null;
                }
                result = LegacyCartListState.copy$default(state, null, null, false, false, false, updatedBasket, null,
                        null, null, 479, null);
            } else if (msg instanceof CartListUpdate.ProcessingProductQuantityRemoved) {
                BasketModel basket = state.getBasket();
                // The entry is removed by key only, and the removed job object is left untouched.
                result = LegacyCartListState.copy$default(state, null, null, false, false, false,
                        basket != null
                        ? BasketModel.copy$default(basket, null, null,
                        ProcessingState.copy$default(state.getBasket().getProcessingState(), null, null,
                        MapsKt.minus(state.getBasket().getProcessingState().getQuantityJobs(),
                        Integer.valueOf(((CartListUpdate.ProcessingProductQuantityRemoved) msg).getCartItemId())), 3,
                        null), 3, null) : null, null, null, null, 479, null);
            } else if (msg instanceof CartListUpdate.ProcessingCartAdded) {
                BasketModel basket = state.getBasket();
                // Processing mask 6 clears bit 0, so only the cart-id set changes, unlike the
                // product branches above, which use mask 5.
                result = LegacyCartListState.copy$default(state, null, null, false, false, false,
                        basket != null
                        ? BasketModel.copy$default(basket, null, null,
                        ProcessingState.copy$default(state.getBasket().getProcessingState(),
                        SetsKt.plus(state.getBasket().getProcessingState().getProcessingCartIds(),
                        Integer.valueOf(((CartListUpdate.ProcessingCartAdded) msg).getCartId())), null, null, 6,
                        null), 3, null) : null, null, null, null, 479, null);
            } else if (msg instanceof CartListUpdate.ProcessingCartRemoved) {
                BasketModel basket = state.getBasket();
                result = LegacyCartListState.copy$default(state, null, null, false, false, false,
                        basket != null
                        ? BasketModel.copy$default(basket, null, null,
                        ProcessingState.copy$default(state.getBasket().getProcessingState(),
                        SetsKt.minus(state.getBasket().getProcessingState().getProcessingCartIds(),
                        Integer.valueOf(((CartListUpdate.ProcessingCartRemoved) msg).getCartId())), null, null, 6,
                        null), 3, null) : null, null, null, null, 479, null);
            } else if (msg instanceof CartListUpdate.RefreshingStateUpdated) {
                // Mask 495 clears bit 4, copying the refreshing flag into the fifth field.
                result = LegacyCartListState.copy$default(state, null, null, false, false,
                        ((CartListUpdate.RefreshingStateUpdated) msg).isRefreshing(), null, null, null, null, 495,
                        null);
            } else if (msg instanceof CartListUpdate.ErrorReceived) {
                // Like LoadingStarted, mask 255 touches only the screen state, so data loaded
                // earlier is kept next to ERROR.
                result = LegacyCartListState.copy$default(state, null, null, false, false, false, null, null, null,
                        LegacyCartListState.ScreenState.ERROR, 255, null);
            } else if (msg instanceof CartListUpdate.ViewedHorizontalProductBlockMessageWrapper) {
                CartListUpdate.ViewedHorizontalProductBlockMessageWrapper wrapper =
                        (CartListUpdate.ViewedHorizontalProductBlockMessageWrapper) msg;
                // UpdateBlock is the only block event accepted here; any other event throws
                // instead of being ignored.
                if (!(wrapper.getMessage() instanceof BlockEvent.UpdateBlock)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Mask 447 clears bit 6, so the seventh field takes the block carried by the
                // event.
                result = LegacyCartListState.copy$default(state, null, null, false, false, false, null,
                        ((BlockEvent.UpdateBlock) wrapper.getMessage()).getBlock(), null, null, 447, null);
            } else if (msg instanceof CartListUpdate.ComplementaryProductsLoadingStarted) {
                BasketModel basket = state.getBasket();
                BasketModel updatedBasket;
                if (basket != null) {
                    Iterable carts = (Iterable) state.getBasket().getItems();
                    // The list is presized to the item count, or to 10 when the items are not a
                    // Collection. Every company is copied over in order.
                    ArrayList companies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(carts, 10));
                    for (BasketCompanyDomainModel company : (Iterable<BasketCompanyDomainModel>) carts) {
                        if (((CartListUpdate.ComplementaryProductsLoadingStarted) msg).getCartId() == company.getId()) {
                            // Mask 8191 sets bits 0 to 12, so only the fourteenth field changes.
                            // It becomes true only when the company already has a complementary
                            // block and false otherwise.
                            company = BasketCompanyDomainModel.copy$default(company, 0, 0, null, null, null, false,
                                    null, null, null, false, null, null, null,
                                    company.getComplementaryProductsBlock() != null, 8191, null);
                        }
                        companies.add(company);
                    }
                    updatedBasket = BasketModel.copy$default(basket, null, companies, null, 5, null);
                } else {
                    updatedBasket = null;
                }
                result = LegacyCartListState.copy$default(state, null, null, false, false, false, updatedBasket, null,
                        null, null, 479, null);
            } else if (msg instanceof CartListUpdate.ComplementaryHorizontalProductBlockMessageWrapper) {
                CartListUpdate.ComplementaryHorizontalProductBlockMessageWrapper wrapper =
                        (CartListUpdate.ComplementaryHorizontalProductBlockMessageWrapper) msg;
                if (!(wrapper.getMessage() instanceof BlockEvent.UpdateBlock)) {
                    throw new NoWhenBranchMatchedException();
                }
                BasketModel basket = state.getBasket();
                BasketModel updatedBasket;
                if (basket != null) {
                    Iterable carts = (Iterable) state.getBasket().getItems();
                    ArrayList companies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(carts, 10));
                    for (BasketCompanyDomainModel company : (Iterable<BasketCompanyDomainModel>) carts) {
                        if (wrapper.getCartId() == company.getId()) {
                            // Mask 4095 clears bits 12 and 13, storing the new block in the
                            // thirteenth field and resetting the fourteenth flag to false.
                            company = BasketCompanyDomainModel.copy$default(company, 0, 0, null, null, null, false,
                                    null, null, null, false, null, null,
                                    ((BlockEvent.UpdateBlock) wrapper.getMessage()).getBlock(), false, 4095, null);
                        }
                        companies.add(company);
                    }
                    // Only the company whose id equals the wrapper's cart id was changed; with no
                    // match the list is an equal copy.
                    updatedBasket = BasketModel.copy$default(basket, null, companies, null, 5, null);
                } else {
                    updatedBasket = null;
                }
                result = LegacyCartListState.copy$default(state, null, null, false, false, false, updatedBasket, null,
                        null, null, 479, null);
            } else if (msg instanceof CartListUpdate.NotificationsCountUpdated) {
                LegacyCartListState.ToolbarItem toolbarItem = state.getToolbarItem();
                // The chat item has no counter, so the state stays as it is
                if (!(toolbarItem instanceof LegacyCartListState.ToolbarItem.Chat)) {
                    // Any toolbar item other than Chat or Notification throws.
                    if (!(toolbarItem instanceof LegacyCartListState.ToolbarItem.Notification)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Mask 383 clears bit 7, replacing the eighth field with a Notification copy
                    // that carries the new count.
                    result = LegacyCartListState.copy$default(state, null, null, false, false, false, null, null,
                            ((LegacyCartListState.ToolbarItem.Notification) state.getToolbarItem())
                                    .copy(((CartListUpdate.NotificationsCountUpdated) msg).getCount()), null, 383,
                            null);
                }
            } else {
                // This is the last update type handled; anything else that reaches here throws.
                if (!(msg instanceof CartListUpdate.PinnedSavingMessageVisibilityUpdated)) {
                    throw new NoWhenBranchMatchedException();
                }
                BasketModel basket = state.getBasket();
                BasketModel updatedBasket;
                if (basket != null) {
                    SubscriptionPromoBanner currentBanner = state.getBasket().getSubscriptionBanner();
                    if (currentBanner != null) {
                        SubscriptionPromoBanner.PinnedIcon pinnedIcon =
                                state.getBasket().getSubscriptionBanner().getPinnedIcon();
                        // Banner mask 895 clears only bit 7, so the trailing false arguments are
                        // ignored and only the pinned icon changes. The icon's own mask 3 clears
                        // bit 2 to set its visibility, and a null icon stays null.
                        updatedBanner = SubscriptionPromoBanner.copy$default(currentBanner, null, null, null, null,
                                0.0, null, null,
                                pinnedIcon != null
                                ? SubscriptionPromoBanner.PinnedIcon.copy$default(pinnedIcon, null, null,
                                ((CartListUpdate.PinnedSavingMessageVisibilityUpdated) msg).isVisible(), 3, null)
                                : emptyPinnedIcon,
                                false, false, 895, null);
                    }
                    // If there was no banner, updatedBanner is still null at this point, so the
                    // basket keeps no banner.
                    updatedBasket = BasketModel.copy$default(basket, updatedBanner, null, null, 6, null);
                } else {
                    updatedBasket = null;
                }
                result = LegacyCartListState.copy$default(state, null, null, false, false, false, updatedBasket, null,
                        null, null, 479, null);
            }
        }
        return result;
    }

    public Object apply(Object state, Object msg) {
        // Arguments of any other type fail with ClassCastException at these casts.
        return reduce((LegacyCartListState) state, (CartListUpdate) msg);
    }
}
