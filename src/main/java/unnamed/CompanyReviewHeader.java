/*
 * Draws a review header row: a column holding a coloured order line and a date, then a weighted
 * spacer, a rating bar and, when enabled and given a handler, an action button.
 * CompanyReviewHeaderWithOrder first folds the change state of each argument into a dirty bitmask.
 * If the composer is skipping and nothing changed, it draws nothing; otherwise it emits a row node
 * with a column node nested inside it. After the restart group ends, it registers a lambda that
 * re-enters through updateCompanyReviewHeader with the original arguments, so every call runs
 * start group, draw or skip, end group, then register restart.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

public abstract class CompanyReviewHeader {

    /**
     * changed carries the caller's per-parameter change bits. defaults has one bit per parameter
     * in declaration order: 1 for number up to 32 for modifier. Only the modifier bit replaces a
     * value; the other default bits only mark their group in dirty.
     */
    public static final void CompanyReviewHeaderWithOrder(
            final int number,
            final int rating,
            final String date,
            final boolean showActionButton,
            final Function0 onActionClick,
            final androidx.compose.ui.e modifier,
            Composer current,
            final int changed,
            final int defaults
    ) {
        // Each parameter owns a bit group: 6, 48, 384, 3072, 24576 and 196608. In each group the
        // upper bit (4, 32, 256, ...) means changed and the lower bit (2, 16, 128, ...) means
        // unchanged. The branches below fill a group only when the caller left it zero.
        int dirty = changed;
        // Fails on a null date before the restart group is opened.
        Intrinsics.checkNotNullParameter(date, "date");
        Composer composer = current.startRestartGroup(-1232935189);
        if ((defaults & 1) != 0) {
            // A defaulted parameter gets both bits of its group (6 = 2 | 4). The skip test reads
            // only the lower bit, so a defaulted argument counts as unchanged.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The composer compares number with the value stored on the previous pass and yields 4
            // if it differs or 2 if it matches.
            dirty = (composer.changed(number) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(rating) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(date) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(showActionButton) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            // The callback is compared by instance, not by equals.
            dirty |= composer.changedInstance(onActionClick) ? 16384 : 8192;
        }
        final int modifierDefault = defaults & 32;
        androidx.compose.ui.e actualModifier = modifier;
        if (modifierDefault != 0) {
            // 196608 = 131072 | 65536, both bits of the modifier's group.
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // 74899 selects bit 0 plus the lower bit of every group. Equality with 74898 means bit 0
        // is clear and all six groups read unchanged or defaulted. If only rating changed, its
        // group holds 32, bit 16 is absent, and the body runs.
        if ((dirty & 74899) == 74898 && composer.getSkipping()) {
            // On a skip the earlier nodes stay as they are, and actualModifier keeps the passed
            // value.
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is substituted only on the path that actually draws.
                actualModifier = androidx.compose.ui.e.a_4;
            }
            if (ComposerKt.isTraceInProgress()) {
                // traceEventStart receives the dirty mask and is paired with traceEventEnd at the
                // end of the body; both run only while a trace is in progress.
                ComposerKt.traceEventStart(-1232935189, dirty, -1, "ua.midanor.b2c.component.company.review.compose.CompanyReviewHeaderWithOrder (CompanyReviewHeaderWithOrder.kt:34)");
            }
            // Row
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            androidx.compose.foundation.layout.c.e rowArrangement = arrangement.c();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.s.b(rowArrangement, alignment.l(), composer, 6);
            // The key hash and local map are read before the node starts, so they can be written
            // into it below.
            int rowKeyHash = ComposeRuntime.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.e rowModifier = androidx.compose.ui.c.e(composer, actualModifier);
            androidx.compose.ui.node.c.a node = androidx.compose.ui.node.c.o;
            Function0 rowFactory = node.a();
            // Nodes cannot be created without an applier, so invalidApplier is called when none is
            // present.
            if (composer.getApplier() == null) {
                ComposeRuntime.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition the node is built through the factory; on later passes the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposerUpdater.of(composer);
            ComposerUpdater.set(rowUpdater, rowMeasurePolicy, node.e());
            ComposerUpdater.set(rowUpdater, rowLocalMap, node.g());
            Function2 setRowKeyHash = node.b();
            // The key-hash setter runs only on insertion or when the stored hash differs, so an
            // unchanged hash is not reapplied on every pass.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            ComposerUpdater.set(rowUpdater, rowModifier, node.f());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            // The same 16 dp value goes into the same argument slot of the same call for the
            // column and the rating bar, so both receive an identical value.
            float spacing16 = 16;
            // Column with the order number and the date
            androidx.compose.ui.e columnPadding = androidx.compose.foundation.layout.r.m(companion, 0.0F, Dp.o(spacing16), 0.0F, 0.0F, 13, null);
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.f.a(arrangement.f(), alignment.k(), composer, 0);
            int columnKeyHash = ComposeRuntime.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.e columnModifier = androidx.compose.ui.c.e(composer, columnPadding);
            Function0 columnFactory = node.a();
            if (composer.getApplier() == null) {
                ComposeRuntime.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = ComposerUpdater.of(composer);
            ComposerUpdater.set(columnUpdater, columnMeasurePolicy, node.e());
            ComposerUpdater.set(columnUpdater, columnLocalMap, node.g());
            Function2 setColumnKeyHash = node.b();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            ComposerUpdater.set(columnUpdater, columnModifier, node.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A replace group wraps the building of the annotated order line, which is made of the
            // label, a space and the number.
            composer.startReplaceGroup(-2000766517);
            androidx.compose.ui.text.b.a builder = new androidx.compose.ui.text.b.a(0, 1, null);
            String orderLabel = StringResources.stringResource(ReviewStrings.orderNumberLabel, composer, 0);
            builder.i(orderLabel);
            int themeFlags;
            AppTheme theme;
            // The label span covers indices 0 up to the label length in the theme's primary text
            // colour. themeFlags and theme are reused for every later theme lookup.
            builder.c(new SpanStyle((theme = AppTheme.INSTANCE).colors(composer, themeFlags = AppTheme.stable).text().primary(), 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, null, 65534, null), 0, orderLabel.length());
            builder.i(" ");
            // For example, a label of length 5 and number 42 give an orderNumber of 3 characters
            // (prefix plus "42"). The accent span then runs from 6 to 9, skipping the space at
            // index 5.
            String orderNumber = "\u2116" + number;
            builder.i(orderNumber);
            builder.c(new SpanStyle(theme.colors(composer, themeFlags).accent().primary(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, null, 65534, null), orderLabel.length() + 1, orderLabel.length() + orderNumber.length() + 1);
            androidx.compose.ui.text.b orderText = builder.o();
            composer.endReplaceGroup();
            androidx.compose.ui.text.p orderStyle = theme.typography(composer, themeFlags).body();
            TextComposables.annotatedText(orderText, androidx.compose.ui.platform.j.a(companion, "reviewAuthorText"), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, orderStyle, composer, 48, 0, 131068);
            // An 8 dp spacer sits between the order line and the date.
            Spacers.spacer(androidx.compose.foundation.layout.v.i(companion, Dp.o(8)), composer, 6);
            androidx.compose.ui.text.p dateStyle = theme.typography(composer, themeFlags).caption();
            long dateColor = theme.colors(composer, themeFlags).text().secondary();
            // dirty >> 6 & 14 moves the date's group (128 and 256) down to 2 and 4, the group of
            // the callee's first argument, which is date. 48 is ORed in for the second argument's
            // group.
            TextComposables.plainText(date, androidx.compose.ui.platform.j.a(companion, "reviewDate"), dateColor, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, dateStyle, composer, dirty >> 6 & 14 | 48, 0, 65528);
            // Closes the column node; the spacer, rating bar and button after this attach to the
            // row.
            composer.endNode();
            float spacing4 = 4;
            // The spacer is weighted 1.0 within the row scope, so it takes up the remaining width.
            Spacers.spacer(RowScopes.weight(rowScope, androidx.compose.foundation.layout.v.x(companion, Dp.o(spacing4)), 1.0F, false, 2, null), composer, 0);
            float starSpacing = Dp.o(spacing4);
            long ratingColor = theme.colors(composer, themeFlags).accent().highlight();
            // dirty >> 3 & 14 moves the rating group (16 and 32) to 2 and 4 for the rating bar's
            // first argument. 432 fills the next two groups.
            RatingBars.ratingBar(rating, androidx.compose.foundation.layout.r.m(companion, 0.0F, Dp.o(spacing16), 0.0F, 0.0F, 13, null), starSpacing, 0.0F, ratingColor,
                    0L, false, composer, dirty >> 3 & 14 | 432, 104);
            // The replace group keeps the slot layout the same whether or not the button is
            // emitted.
            composer.startReplaceGroup(1175231256);
            // Both conditions must hold; a true flag with a null handler shows no button.
            if (showActionButton && onActionClick != null) {
                // dirty >> 12 & 14 moves the onActionClick group (8192 and 16384) to 2 and 4, the
                // group of the button's first argument.
                Buttons.button(onActionClick,
                        androidx.compose.ui.platform.j.a(androidx.compose.foundation.layout.r.m(companion, 0.0F, Dp.o(spacing4),
                        0.0F, 0.0F, 13, null), "actionButton"), false, null, null, CompanyReviewHeaderSingletons.INSTANCE.actionButtonContent(), composer,
                        dirty >> 12 & 14 | 196656, 28);
            }
            composer.endReplaceGroup();
            // Closes the row node opened before the column.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no restart is needed; otherwise a restart lambda is
        // stored on the returned scope.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.e finalModifier = actualModifier;
            // The restart passes the original changed and defaults, not dirty, so the change bits
            // are recomputed on the next run.
            scope.updateScope((nextComposer, force) -> updateCompanyReviewHeader(number, rating, date, showActionButton, onActionClick, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry point. It re-runs the header with changed | 1 passed through
     * updateChangedFlags, and returns Unit to fit the two-argument function the scope expects.
     */
    public static final Unit updateCompanyReviewHeader(
            int number,
            int rating,
            String date,
            boolean showActionButton,
            Function0 onActionClick,
            androidx.compose.ui.e modifier,
            int changed,
            int defaults,
            Composer composer,
            int force
    ) {
        CompanyReviewHeaderWithOrder(number, rating, date, showActionButton, onActionClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

}
