/*
 * Composable body for the statistics screen, called with a Composer and change flags. It maps the
 * state's positive and negative TagItem lists through TagItemMapper and reads both review counts
 * and the state tag. It also remembers a close callback that finishes the activity, then hands
 * everything to TagStatisticsScreen. The state and the activity are fixed at construction, so a
 * new state needs a new instance.
 */
package ua.midanor.b2c.feature.company.review.statistics.activity;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import ua.midanor.b2c.feature.company.review.listing.domain.TagItem;
import ua.midanor.b2c.feature.company.review.listing.tags.mvi.state.ReviewListingTagsStatisticsState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.TagItemMapper;
import unnamed.TagStatisticsScreenKt;
import kotlin.Unit;

public final class TagStatisticsContent implements Function2 {
    public final ReviewListingTagsStatisticsState $state;
    public final TagStatisticsActivity $activity;

    /**
     * Returns Unit so that it fits the Function0 close callback; it ends the given activity.
     */
    public static final Unit finishActivity(TagStatisticsActivity tagStatisticsActivity) {
        tagStatisticsActivity.finish();
        return Unit.INSTANCE;
    }

    public final void compose(Composer composer, int i) {
        // Same skip check as the caller: with no reported changes and a skipping composer, the
        // group is reused as it is.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1037006173, i, -1, "ua.midanor.b2c.feature.company.review.statistics.activity.TagStatisticsActivity.onCreate.<anonymous>.<anonymous> (TagStatisticsActivity.kt:41)");
        }
        Iterable iterableF = (Iterable) this.$state.getPositiveTags();
        // The list is presized to the collection's size, or to 10 when the source is not a
        // Collection; mapping keeps the source order.
        ArrayList collectionF = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterableF, 10));
        for (TagItem tagItem : (Iterable<TagItem>) iterableF) {
            collectionF.add(TagItemMapper.map(tagItem));
        }
        Iterable iterableD = (Iterable) this.$state.getNegativeTags();
        // Maps the negative tags the same way, kept apart from the positive ones.
        ArrayList collectionD = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterableD, 10));
        for (TagItem tagItem : (Iterable<TagItem>) iterableD) {
            collectionD.add(TagItemMapper.map(tagItem));
        }
        ReviewListingTagsStatisticsState.StateTag stateTagG = this.$state.getStateTag();
        // iE and iC are passed to TagStatisticsScreen by position. Both are ints, so swapping
        // them would still compile.
        int iE = this.$state.getPositiveReviewCount();
        int iC = this.$state.getNegativeReviewCount();
        // remember the close callback for as long as the activity stays the same
        composer.startReplaceGroup(621283713);
        // True when a different activity instance is given than in the previous composition, which
        // forces a new callback.
        boolean invalid = composer.changedInstance(this.$activity);
        TagStatisticsActivity tagStatisticsActivity = this.$activity;
        Object objF = composer.rememberedValue();
        // Example: on the first composition the remembered value is Empty, so the lambda is
        // created and stored; later passes with the same activity reuse it, so TagStatisticsScreen
        // gets the same callback each time.
        if (invalid || objF == Composer.Companion.getEmpty()) {
            objF = (Function0) () -> finishActivity(tagStatisticsActivity);
            composer.updateRememberedValue(objF);
        }
        Function0 onClose = (Function0) objF;
        // Closes the group opened above; no return lies between the two calls, so they always
        // pair.
        composer.endReplaceGroup();
        // The argument order must match TagStatisticsScreen: the positive list first, then the negative
        // list.
        TagStatisticsScreenKt.TagStatisticsScreen(collectionF, collectionD, iE, iC, stateTagG, onClose, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Adapts the untyped Function2 call to compose; the second argument must be a Number.
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Captures the state of one composition pass and the activity used by the close callback.
     */
    public TagStatisticsContent(ReviewListingTagsStatisticsState reviewListingTagsStatisticsState, TagStatisticsActivity tagStatisticsActivity) {
        this.$state = reviewListingTagsStatisticsState;
        this.$activity = tagStatisticsActivity;
    }
}
