/*
 * Compose renderer for one last-viewed product: it passes the product name, a tagged and bordered
 * modifier and the product placeholder painter to gc5.a. The change masks decide whether drawing
 * can be skipped, and restart and recompose re-run it with the original masks. createSample builds
 * a model from a number and a constant string.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

public abstract class LastViewedProductKt {
    public static GN5 restart(LastViewedProductModel lastViewedProduct, androidx.compose.ui.e eVarA, int i, int i2, Composer composer, int changed) {
        return recompose(lastViewedProduct, eVarA, i, i2, composer, changed);
    }

    public static final void LastViewedProduct(LastViewedProductModel lastViewedProduct, androidx.compose.ui.e eVarA, Composer composer, int i, int i2) {
        int i3 = i;
        jf2.k(lastViewedProduct, "lastViewedProduct");
        Composer composerStartRestartGroup = composer.q(-1366369531);
        // Slot masks: 6 and 48 mark defaulted arguments, 4 or 32 a changed one, and 2 or 16 an
        // unchanged one.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.S(lastViewedProduct) ? 4 : 2) | i;
        }
        int i4 = i2 & 2;
        androidx.compose.ui.e eVar;
        if (i4 != 0) {
            i3 |= 48;
            eVar = eVarA;
        } else if ((i & 48) == 0) {
            eVar = eVarA;
            i3 |= composerStartRestartGroup.S(eVarA) ? 32 : 16;
        } else {
            eVar = eVarA;
        }
        // Skips when bit 0 is clear and both slots report unchanged or defaulted: for example, 2 |
        // 48 = 50, and 50 & 19 = 18.
        if ((i3 & 19) == 18 && composerStartRestartGroup.t()) {
            composerStartRestartGroup.B();
        } else {
            if (i4 != 0) {
                eVar = androidx.compose.ui.e.a_4;
            }
            if (fG0.H()) {
                fG0.Q(-1366369531, i3, -1, "ua.midanor.b2c.feature.smart.suggestion.composable.LastViewedProductComposable (LastViewedProductComposable.kt:21)");
            }
            // Tags the modifier, passes it through v.s with 64, then through Fv.g with width 1 and
            // the theme's gray border colour.
            androidx.compose.ui.e eVarBorder$default = Fv.g(androidx.compose.foundation.layout.v.s(androidx.compose.ui.platform.j.a(eVar, "lastViewedProductItem"), wc1.o(64)), wc1.o(1), AppTheme.INSTANCE.getColors(composerStartRestartGroup, AppTheme.DEFAULT_FLAGS).getGray().getBorder(), null, 4, null);
            String name = lastViewedProduct.getName();
            int placeholder = Drawables.productPlaceholder;
            cv3 painter = ev3.c(placeholder, composerStartRestartGroup, 0);
            // The placeholder painter fills two argument slots of gc5.a; the second comes from a
            // separate ev3.c call on the same drawable.
            gc5.a(name, null, eVarBorder$default, ev3.c(placeholder, composerStartRestartGroup, 0), painter, null, null, null, null, null, null, 0.0f, null, 0, false, null, composerStartRestartGroup, 48, 0, 65504);
            if (fG0.H()) {
                fG0.P();
            }
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.y();
        if (recomposeScopeEndRestartGroup != null) {
            androidx.compose.ui.e eVar2 = eVar;
            // eVar holds the default modifier only when the body ran; the restart lambda captures
            // it along with the original masks.
            recomposeScopeEndRestartGroup.a((scopeComposer, changed) -> restart(lastViewedProduct, eVar2, i, i2, (Composer) scopeComposer, (Integer) changed));
        }
    }

    public static final GN5 recompose(LastViewedProductModel lastViewedProduct, androidx.compose.ui.e eVarA, int i, int i2, Composer composer, int changed) {
        LastViewedProduct(lastViewedProduct, eVarA, composer, JB4.a(i | 1), i2);
        return GN5.a;
    }

    /**
     * Sample model: id j paired with a fixed image address string.
     */
    public static final LastViewedProductModel createSample(long j) {
        return new LastViewedProductModel(j, "https://images.example/3376172661_w100_h100_rozvantazhuvalni-zhileti-ta.jpg");
    }
}
