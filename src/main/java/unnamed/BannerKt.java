/*
 * Draws a banner image loaded from model.getImageUrl(), clipped and made clickable, and passes it
 * to K62.b with the model's content description. A tap calls openLinkAction with model.getLink().
 * Banner follows Compose's calling convention: changed holds per-parameter change bits, defaults
 * marks omitted parameters, the body is skipped when nothing changed, and a lambda registered on
 * the ScopeUpdateScope re-enters Banner through recomposeBanner. openBannerLink is the body of the
 * remembered click lambda.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class BannerKt {
    /**
     * In changed and dirty, the modifier sits at 0x6, the model at 0x30 and openLinkAction at
     * 0x180, each holding 4 when flagged changed and 2 when flagged unchanged. Only defaults bit
     * 1, the modifier, is ever replaced with a default value.
     */
    public static final void Banner(androidx.compose.ui.e modifier, BannerModel model, Function1 openLinkAction, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        jf2.k(model, "model");
        jf2.k(openLinkAction, "openLinkAction");
        Composer composer = parentComposer.q(-441730757);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e bannerModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked with 6, which includes the unchanged bit 2, so on its
            // own it never prevents skipping.
            dirty = changed | 6;
            bannerModifier = modifier;
        } else if ((changed & 6) == 0) {
            bannerModifier = modifier;
            dirty = (composer.S(modifier) ? 4 : 2) | changed;
        } else {
            bannerModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.S(model) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(openLinkAction) ? 256 : 128;
        }
        // Mask 0x93 covers bit 0 and the unchanged bits of all three parameters; 146 (0x92) means
        // every parameter is flagged unchanged and bit 0 is clear. Example: defaulted modifier 6,
        // model 16 and action 128 give 150, and 150 & 0x93 = 146, so composer.B() runs when
        // composer.t() is also true.
        if ((dirty & 0x93) == 146 && composer.t()) {
            composer.B();
        } else {
            if (modifierDefault != 0) {
                // The default is applied only in the non-skipped branch, so the skip check works
                // on the caller's raw modifier.
                bannerModifier = androidx.compose.ui.e.a_4;
            }
            if (fG0.H()) {
                fG0.Q(-441730757, dirty, -1, "ua.midanor.b2c.landing.presentation.compose.Banner (Banner.kt:25)");
            }
            H72.a requestBuilder = new H72.a((Context) composer.A(AndroidCompositionLocals_androidKt.g())).f(model.getImageUrl());
            int fallbackImage = Tu4.a;
            // The same drawable id Tu4.a is passed to both j and h on the request builder.
            H72 request = requestBuilder.j(fallbackImage).h(fallbackImage).s(oc5.d).e(true).c();
            androidx.compose.ui.e clippedModifier = k50.a(bannerModifier, DU4.c(yL3.a(Mt4.a, composer, 0)));
            composer.T(-1870547590);
            // the click lambda is recreated only when the action or the model changed
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object remembered = composer.f();
            // A lambda is also built when the slot read by composer.f() holds Composer.a_4.a().
            // Each new lambda is saved with composer.J so later passes reuse it.
            if (invalid != 0 || remembered == Composer.a_4.a()) {
                remembered = (Function0) () -> openBannerLink(openLinkAction, model);
                composer.J(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.I();
            androidx.compose.ui.e imageModifier = androidx.compose.foundation.layout.v.h(androidx.compose.foundation.b.d(clippedModifier, false,
                    null, null, onClick, 7, null), 0.0F, 1, null);
            K62.b(hc5.a(request, null, null, null, 0, null, composer, 0, 62), model.getContentDescription(), imageModifier, null, pL0.a_4.d(), 0.0F, null, composer,
                    24576, 104);
            if (fG0.H()) {
                fG0.P();
            }
        }
        ScopeUpdateScope scope = composer.y();
        if (scope != null) {
            // bannerModifier is reassigned above, and a lambda can capture only an effectively
            // final local, so its current value is copied here.
            androidx.compose.ui.e finalModifier = bannerModifier;
            // The lambda captures the caller's original changed and defaults rather than dirty.
            scope.a((nextComposer, nextChanged) -> recomposeBanner(finalModifier, model, openLinkAction, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    public static final GN5 openBannerLink(Function1 openLinkAction, BannerModel model) {
        // getLink() is read at click time from the captured model; GN5.a is returned as the lambda
        // result.
        openLinkAction.h(model.getLink());
        return GN5.a;
    }

    public static final GN5 recomposeBanner(androidx.compose.ui.e modifier, BannerModel model, Function1 openLinkAction, int changed, int defaults, Composer composer, int forced) {
        // ORs bit 0 into the caller's changed before JB4.a; bit 0 is the one the 0x93 skip mask
        // requires to be clear. forced is not used.
        Banner(modifier, model, openLinkAction, composer, JB4.a(changed | 1), defaults);
        return GN5.a;
    }
}
