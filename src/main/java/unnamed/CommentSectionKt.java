/*
 * Draws a comment block in Compose: a column holding a resource title, an 8 dp spacer and the
 * given comment text, styled from theme colors and typography. CommentSection decodes its change
 * flags to decide whether to skip its body and builds the column node directly. It then registers
 * a restart lambda that calls CommentSectionWithChanged, which re-enters CommentSection with the
 * same arguments.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Alignment;

public abstract class CommentSectionKt {

    /**
     * In changed, the comment owns mask 6 and the modifier mask 48, where 4 or 32 means different
     * and 2 or 16 means same; in defaults, 1 marks the comment defaulted and 2 the modifier.
     */
    public static final void CommentSection(String comment, androidx.compose.ui.e modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.k(comment, "comment");
        Composer restartComposer = composer.q(2040282106);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // When the caller gives no bits for the comment, restartComposer.S compares it and
            // dirty records 4 or 2.
            dirty = (restartComposer.S(comment) ? 4 : 2) | changed;
        }
        // A defaulted modifier is marked same (48) and replaced with e.a_4 only inside the drawing
        // branch, so a skipped call keeps the value passed in.
        int modifierDefault = 2 & defaults;
        androidx.compose.ui.e actualModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            actualModifier = modifier;
        } else if ((changed & 48) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.S(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // Mask 19 keeps the low bit plus the low bit of each parameter; 18 means both read as same
        // with the low bit clear, so changed = 18 may skip when t() is true, while 19 or 20 always
        // draws.
        if ((dirty & 19) == 18 && restartComposer.t()) {
            restartComposer.B();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.e.a_4;
            }
            // This trace call and ComposerKt.P at the end share the H() check, so they stay
            // paired.
            if (ComposerKt.H()) {
                ComposerKt.Q(2040282106, dirty, -1, "ua.midanor.b2c.feature.order.details.presentation.composable.CommentSection (CommentSection.kt:24)");
            }
            androidx.compose.ui.e fillModifier = androidx.compose.foundation.layout.v.h(actualModifier, 0.0f, 1, null);
            PromTheme theme = PromTheme.INSTANCE;
            int themeFlags = PromTheme.DEFAULT_FLAGS;
            // Applied innermost first: the theme's card shape, the surface color, the tag
            // "commentBlock", then 16 dp.
            androidx.compose.ui.e blockModifier = androidx.compose.foundation.layout.r.i(androidx.compose.ui.platform.j.a(androidx.compose.foundation.a.d(ClipKt.a(fillModifier,
                    theme.getShapes(restartComposer, themeFlags).getCard()), theme.getColors(restartComposer, themeFlags).getSurface(), null, 2, null), "commentBlock"), Dp.o(16));
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.f(), Alignment.a_4.k(), restartComposer, 0);
            int compositeKeyHash = ComposeRuntime.a(restartComposer, 0);
            CompositionLocalMap locals = restartComposer.F();
            androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(restartComposer, blockModifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.o;
            Function0 nodeFactory = nodeCompanion.a();
            if (restartComposer.v() == null) {
                ComposeRuntime.c();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.m(nodeFactory);
            } else {
                restartComposer.H();
            }
            Composer updater = ComposerUpdater.a(restartComposer);
            ComposerUpdater.c(updater, measurePolicy, nodeCompanion.e());
            ComposerUpdater.c(updater, locals, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is written only when n() is true or the stored value differs.
            if (updater.n() || !Intrinsics.f(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.U(compositeKeyHash, setCompositeKeyHash);
            }
            ComposerUpdater.c(updater, materializedModifier, nodeCompanion.f());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
            androidx.compose.ui.e titleModifier = androidx.compose.ui.platform.j.a(modifierCompanion, "commentTitle");
            String title = StringResources.c(CommentStrings.commentTitle, restartComposer, 0);
            androidx.compose.ui.text.p titleStyle = theme.getTypography(restartComposer, themeFlags).getSubtitle();
            TextKt.b(title, titleModifier, theme.getColors(restartComposer, themeFlags).getText().getPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    restartComposer, 48, 0, 65528);
            SpacerKt.a(androidx.compose.foundation.layout.v.i(modifierCompanion, Dp.o(8)), restartComposer, 6);
            // The comment's change bits (dirty & 14) are forwarded with the text, OR-ed with 48;
            // unlike the title, no text style is passed.
            TextKt.b(comment, androidx.compose.ui.platform.j.a(modifierCompanion, "commentText"), theme.getColors(restartComposer, themeFlags).getText().getPrimary(), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, dirty & 14 | 48, 0, 131064);
            restartComposer.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            // Copied because a Java lambda may capture only effectively final locals.
            androidx.compose.ui.e scopeModifier = actualModifier;
            scope.a((scopeComposer, force) -> CommentSectionWithChanged(comment, scopeModifier, changed, defaults, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Sets the low bit of the original changed flags through ChangedFlags.a and keeps defaults as
     * given.
     */
    public static final Unit CommentSectionWithChanged(String comment, androidx.compose.ui.e modifier, int changed, int defaults, Composer composer, int force) {
        CommentSection(comment, modifier, composer, ChangedFlags.a(changed | 1), defaults);
        return Unit.a;
    }
}
