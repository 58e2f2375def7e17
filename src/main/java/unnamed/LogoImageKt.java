/*
 * Draws a logo as a box holding a 40dp image loaded from a drawable resource id. The box is built
 * from the caller's modifier, the shared shape and PromTheme colors. LogoImage follows the
 * compiled composable convention: it builds a dirty bitmask from the changed and defaults masks
 * and runs the body unless that mask and restartedComposer.t() allow skipping. When the body runs,
 * it emits the box node and the image. It then registers a restart lambda that calls back through
 * LogoImageWithResult with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class LogoImageKt {

    /**
     * Shows the drawable resource {@code imageSrc} as a 40dp image inside a bordered,
     * clipped box with the theme background.
     */
    public static final void LogoImage(final int imageSrc, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Composer restartedComposer = composer.q(2086484304);
        int dirty;
        // Sets the two-bit slot for imageSrc. If defaults bit 0 is set, 6 is ORed in. If the
        // caller's slot (changed & 6) is zero, the slot becomes 4 or 2 depending on
        // restartedComposer.i(imageSrc). Otherwise the caller's bits are kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartedComposer.i(imageSrc) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Uses the same scheme for modifier in the next slot (mask 48, values 32 or 16); defaults
        // bit 1 means the caller omitted modifier.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartedComposer.S(modifier) ? 32 : 16;
        }
        // Example: changed 0 and defaults 0, with i and S both false, give dirty 2 and then 18.
        // Since 18 & 19 is 18, the body is skipped (B is called) only when t() returns true. If i
        // returns true instead, dirty is 4 | 16 = 20, and 20 & 19 = 16, so the body always runs.
        if ((dirty & 19) != 18 || !restartedComposer.t()) {
            if (modifierDefault != 0) {
                // The omitted modifier is replaced only when the body runs. The restart lambda
                // captures modifier after this point.
                modifier = Modifier.a_4;
            }
            // Tracing that carries the source-location string runs only when ComposerKt.H() is
            // true, and is paired with the guarded ComposerKt.P() after the content.
            if (ComposerKt.H()) {
                ComposerKt.Q(2086484304, dirty, -1, "ua.midanor.b2c.feature.special.offers.compose.shared.LogoImage (LogoImage.kt:22)");
            }
            float borderWidth = Dp.o(2);
            PromTheme promTheme = PromTheme.INSTANCE;
            int themeChanged = PromTheme.$stable;
            // The BorderKt call wraps the caller's modifier first, then ClipKt wraps that result
            // with the same shape, then BackgroundKt. Reordering these calls changes the chain.
            // Theme colors are read twice with the same themeChanged value.
            Modifier boxModifier = BackgroundKt.d(ClipKt.a(BorderKt.f(modifier, borderWidth,
                    promTheme.getColors(restartedComposer, themeChanged).getBorder().getDefault(), ShapeProvider.getShape()),
                    ShapeProvider.getShape()), promTheme.getColors(restartedComposer, themeChanged).getBackground(), null, 2, null);
            // Starts the box node emission. The measure policy, composition locals, composite key
            // hash and materialized modifier are gathered here and written to the node through
            // Updater below.
            MeasurePolicy measurePolicy = BoxKt.h(Alignment.a_4.e(), false);
            int compositeKeyHash = ComposablesKt.a(restartedComposer, 0);
            CompositionLocalMap localMap = restartedComposer.F();
            Modifier materializedModifier = ComposedModifierKt.e(restartedComposer, boxModifier);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.o;
            Function0 constructor = nodeCompanion.a();
            if (restartedComposer.v() == null) {
                ComposablesKt.c();
            }
            restartedComposer.s();
            if (restartedComposer.n()) {
                restartedComposer.m(constructor);
            } else {
                restartedComposer.H();
            }
            Composer updater = Updater.a(restartedComposer);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // Writes the composite key hash only when updater.n() is true or the stored value
            // differs from compositeKeyHash.
            if (updater.n() || !Intrinsics.f(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.J(compositeKeyHash);
                updater.U(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materializedModifier, nodeCompanion.f());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The image gets an empty content description and a fixed 40dp size. dirty & 14 passes
            // imageSrc's slot bits (2, 4, 8) on to the painter call.
            ImageKt.b(PainterResources_androidKt.c(imageSrc, restartedComposer, dirty & 14), "", SizeKt.s(Modifier.a_4, Dp.o(40)), null, ContentScale.a_4.a(), 0.0f, null, restartedComposer, 25008, 104);
            restartedComposer.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            restartedComposer.B();
        }
        // Registered whether the body ran or was skipped, as long as y() returned a scope. The
        // lambda replays the original imageSrc, changed and defaults.
        ScopeUpdateScope scope = restartedComposer.y();
        if (scope != null) {
            final Modifier finalModifier = modifier;
            scope.a((nextComposer, force) -> LogoImageKt.LogoImageWithResult(imageSrc, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Adapts LogoImage to the restart lambda's shape, ORing 1 into changed before passing it
     * through RecomposeScopeImplKt.a, and returns Unit.a.
     */
    public static final Unit LogoImageWithResult(int imageSrc, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        LogoImage(imageSrc, modifier, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

}
