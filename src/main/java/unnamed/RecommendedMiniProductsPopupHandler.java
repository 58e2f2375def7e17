/*
 * Handles the recommended mini products popup. It accepts only that popup type, and on each show
 * it marks the popup in the interaction repository and bumps a show counter in the memory cache.
 * Closing and clicking only check the argument for null, and each impression sends one fixed event
 * to analytics.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.shared.popup.domain.models.RecommendedMiniProductsPopup;

public final class RecommendedMiniProductsPopupHandler implements PopupHandler {

    public final PopupInteractionRepository popupRepository;
    public final Analytics analytics;
    public final MemoryCache memoryCache;

    public RecommendedMiniProductsPopupHandler(PopupInteractionRepository popupInteractionRepository, Analytics analytics, MemoryCache memoryCache) {
        Intrinsics.checkNotNullParameter(popupInteractionRepository, "popupInteractionRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(memoryCache, "memoryCache");
        this.popupRepository = popupInteractionRepository;
        this.analytics = analytics;
        this.memoryCache = memoryCache;
    }

    @Override
    public boolean canShowPopup(Popup popup) {
        Intrinsics.checkNotNullParameter(popup, "popup");
        return popup instanceof RecommendedMiniProductsPopup;
    }

    @Override
    public void onPopupClosed(Popup popup) {
        Intrinsics.checkNotNullParameter(popup, "popup");
    }

    @Override
    public void onPopupClicked(Popup popup) {
        // A click is not recorded either.
        Intrinsics.checkNotNullParameter(popup, "popup");
    }

    @Override
    public void onPopupShown(Popup popup) {
        Intrinsics.checkNotNullParameter(popup, "popup");
        // The counter is read with a default of 0 and written back plus one, so the first show
        // stores 1 and the third stores 3.
        this.popupRepository.markShown();
        this.memoryCache.put("KEY_RECOMMENDED_MINI_PRODUCTS_POPUP_SHOWN_TIMES", ((Number) this.memoryCache.get("KEY_RECOMMENDED_MINI_PRODUCTS_POPUP_SHOWN_TIMES", 0)).intValue() + 1);
    }

    @Override
    public Object logImpression(Popup popup, Continuation continuation) {
        // Returns Unit at once without suspending, so the continuation is never used; the popup
        // argument is not read.
        this.analytics.track(PopupEvents.RECOMMENDED_MINI_PRODUCTS_IMPRESSION);
        return Unit.INSTANCE;
    }
}
