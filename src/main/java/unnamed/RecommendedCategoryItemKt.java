/*
 * Draws a recommended category card. categoryCard gets the name, the click handler, a test-tagged
 * modifier and an image slot that loads imageUrl with AsyncImage, cropped and with a placeholder
 * painter. Skipping follows per-parameter change flags. When the group can restart, the composer
 * gets a lambda that calls this function again with the same arguments. Each call, skipped or not,
 * is timed by a performance trace.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import com.google.firebase.perf.metrics.Trace;

public abstract class RecommendedCategoryItemKt {
    public static final void recommendedCategoryItem(final String name, final String imageUrl, final Function0 onClick, Modifier modifier, Composer composer, final int changed, final int defaults) {
        // The trace starts before the argument checks and stops at the very end, after
        // endRestartGroup, so it covers the whole call, including skipped runs.
        Trace trace = PerformanceTracer.startTrace("RecommendedCategoryItem");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(2090938206);
        // Collect which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a slot of bits: name 2/4, imageUrl 16/32, onClick 128/256 and
        // modifier 1024/2048. A default sets both bits. A slot the caller left empty is filled by
        // asking the composer, where the higher bit means changed and the lower bit means same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(imageUrl) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        // 1171 covers bit 0 plus the low bit of each slot. The result equals 1170 (2+16+128+1024)
        // only when every slot has its low bit set, as same or defaulted values do, and bit 0 is
        // clear. Only then may the body be skipped.
        if ((dirty & 1171) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // Only a defaulted modifier is replaced, so a caller's modifier reaches
                // categoryCard with the test tag appended.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2090938206, dirty, -1, "ua.midanor.b2c.ui.compose.widget.category.RecommendedCategoryItem (RecommendedCategoryItem.kt:21)");
            }
            Modifier cardModifier = TestTagKt.testTag(modifier, "categoryItemCard");
            CategoryCardKt.categoryCard(name, ComposableLambdaKt.rememberComposableLambda(-1537415698, true, new Function2() {
                @Override
                public Object invoke(Object composer2, Object num) {
                    invoke((Composer) composer2, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int innerChanged) {
                    // The image lambda skips only when bit 1 is set and bit 0 is clear: 2 skips,
                    // while 3 renders.
                    if ((innerChanged & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1537415698, innerChanged, -1, "ua.midanor.b2c.ui.compose.widget.category.RecommendedCategoryItem.<anonymous> (RecommendedCategoryItem.kt:28)");
                    }
                    Modifier imageModifier = TestTagKt.testTag(SizeKt.f(Modifier.Companion, 0.0f, 1, null), "categoryItemImage");
                    ContentScale crop = ContentScale.Companion.getCrop();
                    int placeholder = ResourceIds.placeholder;
                    Painter painterResource = PainterResources.painterResource(placeholder, composer2, 0);
                    // The same placeholder resource is loaded twice, once for each of the two
                    // painter arguments. imageUrl is passed to AsyncImage without any null check.
                    AsyncImageKt.AsyncImage(imageUrl, null, imageModifier, painterResource, PainterResources.painterResource(placeholder, composer2, 0), null, null, null, null, null, crop, 0.0f, null, 0, false, null, composer2, 432, 6, 64480);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, startRestartGroup, 54), onClick, cardModifier, startRestartGroup, (dirty & 14) | 48 | (dirty & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A final copy is needed so the anonymous restart lambda can capture the modifier.
        Modifier modifier2 = modifier;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup returns null when the group has nothing to restart, and then no replay
        // lambda is registered.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object composer2, Object num) {
                    // The replay passes changed with bit 0 set, via updateChangedFlags, along with
                    // the original defaults. The next run therefore fails the skip test and
                    // reapplies the same defaults.
                    RecommendedCategoryItemKt.recommendedCategoryItem(name, imageUrl, onClick, modifier2, (Composer) composer2, ChangedFlags.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
        trace.stop();
    }
}
