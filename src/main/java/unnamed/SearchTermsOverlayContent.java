/*
 * Shows the search-terms input overlay for SearchTermsOverlay callers. The list of term texts is
 * wrapped in a SearchTermsInputOverlayPayload and passed to SearchTermsInputOverlay, together with
 * the callback and the view-model owner, inside a replaceable group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function1;

import java.util.List;

import ua.midanor.b2c.feature.multi.search.listing.searchTermsInputOverlay.model.SearchTermsInputOverlayPayload;

public final class SearchTermsOverlayContent implements SearchTermsOverlay {
    @Override
    public void show(List searchTermTexts, ViewModelStoreOwner viewModelStoreOwner, Function1 onAllSearchTermsUpdated, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(searchTermTexts, "searchTermTexts");
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        Intrinsics.checkNotNullParameter(onAllSearchTermsUpdated, "onAllSearchTermsUpdated");
        composer.startReplaceableGroup(-229423760);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-229423760, changed, -1, "ua.midanor.b2c.di.koin.featureSmartSuggestionDependencyModule.<anonymous>.<anonymous>.<no name provided>.SearchTermsInputOverlay (FeatureSmartSuggestionDependencyModule.kt:167)");
        }
        // The callee takes the callback before the owner, so their flag slots swap. (changed >> 3)
        // & 112 moves the callback's slot from bits 7-9 into bits 4-6, and (changed << 3) & 896
        // moves the owner's slot from bits 4-6 into bits 7-9. The payload's slot comes from its
        // $stable value.
        SearchTermsInputOverlayKt.SearchTermsInputOverlay(new SearchTermsInputOverlayPayload(searchTermTexts), onAllSearchTermsUpdated, viewModelStoreOwner, null, composer, SearchTermsInputOverlayPayload.$stable | ((changed >> 3) & 112) | ((changed << 3) & 896), 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
    }
}
