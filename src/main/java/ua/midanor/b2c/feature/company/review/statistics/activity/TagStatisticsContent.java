package ua.midanor.b2c.feature.company.review.statistics.activity;

import java.util.ArrayList;

import ua.midanor.b2c.feature.company.review.listing.domain.TagItem;
import ua.midanor.b2c.feature.company.review.listing.tags.mvi.state.ReviewListingTagsStatisticsState;

import unnamed.CollectionUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.TagItemMapper;
import unnamed.TagStatisticsScreenKt;
import kotlin.Unit;

/**
 * Draws the statistics screen from one state snapshot. The activity is held only so it can be
 * finished on close.
 */
public final class TagStatisticsContent implements Function2 {
    public final ReviewListingTagsStatisticsState $state;
    public final TagStatisticsActivity $activity;

    public static final Unit finishActivity(TagStatisticsActivity tagStatisticsActivity) {
        tagStatisticsActivity.finish();
        return Unit.a;
    }

    public final void compose(Composer composer, int i) {
        if ((i & 3) == 2 && composer.t()) {
            composer.B();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.Q(1037006173, i, -1, "ua.midanor.b2c.feature.company.review.statistics.activity.TagStatisticsActivity.onCreate.<anonymous>.<anonymous> (TagStatisticsActivity.kt:41)");
        }
        // Both tag lists go through TagItemMapper again on every pass. An empty list in the state
        // gives an empty list to the screen.
        Iterable iterableF = (Iterable) this.$state.f();
        ArrayList collectionF = new ArrayList<>(CollectionUtils.z(iterableF, 10));
        for (TagItem tagItem : (Iterable<TagItem>) iterableF) {
            collectionF.add(TagItemMapper.a(tagItem));
        }
        Iterable iterableD = (Iterable) this.$state.d();
        ArrayList collectionD = new ArrayList<>(CollectionUtils.z(iterableD, 10));
        for (TagItem tagItem : (Iterable<TagItem>) iterableD) {
            collectionD.add(TagItemMapper.a(tagItem));
        }
        ReviewListingTagsStatisticsState.StateTag stateTagG = this.$state.g();
        // iE and iC are passed to TagStatisticsScreenKt.l by position. Both are ints, so swapping
        // them would still compile.
        int iE = this.$state.e();
        int iC = this.$state.c();
        // remember the close callback for as long as the activity stays the same
        composer.T(621283713);
        boolean invalid = composer.l(this.$activity);
        TagStatisticsActivity tagStatisticsActivity = this.$activity;
        Object objF = composer.f();
        if (invalid || objF == Composer.Companion.a()) {
            // The lambda captures the activity, so calling onClose finishes that same activity.
            objF = (Function0) () -> finishActivity(tagStatisticsActivity);
            composer.J(objF);
        }
        Function0 onClose = (Function0) objF;
        composer.I();
        // The argument order must match TagStatisticsScreenKt.l: the f() list first, then the d()
        // list.
        TagStatisticsScreenKt.l(collectionF, collectionD, iE, iC, stateTagG, onClose, composer, 0);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public TagStatisticsContent(ReviewListingTagsStatisticsState reviewListingTagsStatisticsState, TagStatisticsActivity tagStatisticsActivity) {
        this.$state = reviewListingTagsStatisticsState;
        this.$activity = tagStatisticsActivity;
    }
}
