/*
 * Wraps another StateHolder2 and forwards each call to it, casting states to
 * ProductReviewMediaListingState and intents to ProductReviewMediaListingIntent. It also exposes
 * states and labels as flows through StoreFlows.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlinx.coroutines.flow.Flow;
import ua.midanor.b2c.feature.product.review.media.listing.mvi.ListingEffect;
import ua.midanor.b2c.feature.product.review.media.listing.mvi.ProductReviewMediaListingIntent;
import ua.midanor.b2c.feature.product.review.media.listing.mvi.ProductReviewMediaListingState;

public final class StoreDelegate implements StateHolder2 {

    public final StateHolder2 store;

    public StoreDelegate(StateHolder2 store) {
        this.store = store;
    }

    @Override
    public void setState(Object intent) {
        // The cast throws ClassCastException for any other intent type before the wrapped store
        // sees it.
        dispatchIntent((ProductReviewMediaListingIntent) intent);
    }

    @Override
    public Disposable observeState(Observer observer) {
        return store.observeState(observer);
    }

    @Override
    public Disposable observeEvents(Observer observer) {
        return store.observeEvents(observer);
    }

    @Override
    public ProductReviewMediaListingState getState() {
        // Unchecked cast: it fails at runtime if the wrapped store holds another state type.
        return (ProductReviewMediaListingState) store.getState();
    }

    @Override
    public void reset() {
        store.reset();
    }

    /** The wrapped store's states as a flow (StoreFlows.states). */
    public Flow<ProductReviewMediaListingState> states() {
        return StoreFlows.states(this);
    }

    /** The wrapped store's labels as a flow (StoreFlows.labels). */
    public Flow<ListingEffect> storeState() {
        return StoreFlows.labels(this);
    }

    public void dispatchIntent(ProductReviewMediaListingIntent intent) {
        // Intents reach the wrapped store through its setState, so calling setState or
        // dispatchIntent on this wrapper has the same effect.
        store.setState(intent);
    }
}
