/*
 * Compose renderer that lays out one button per product link, labelled with the link's name, with
 * a spacer between neighbours but none after the last. Clicking a button hands that link's id to
 * onProductClicked through a lambda remembered per item. The change masks decide whether the body
 * can be skipped, and when the composer returns a recompose scope, restart and recompose re-enter
 * the same function with the original masks.
 */
package unnamed;

import java.util.List;

import ua.midanor.b2c.component.company.review.model.ProductLinkModelUiModel;

public abstract class CompanyReviewProductLinkListKt {
    public static GN5 restart(List productLinkList, iP1 onProductClicked, androidx.compose.ui.e eVarA, int i, int i2, SF0 composer, int changed) {
        return recompose(productLinkList, onProductClicked, eVarA, i, i2, composer, changed);
    }

    public static final void CompanyReviewProductLinkList(List productLinkList, iP1 onProductClicked, androidx.compose.ui.e eVarA, SF0 composer, int i, int i2) {
        int i3 = i;
        jf2.k(productLinkList, "productLinkList");
        jf2.k(onProductClicked, "onProductClicked");
        SF0 composerStartRestartGroup = composer.q(888029067);
        // Each parameter has a three-bit slot in i3: 6, 48 and 384 mark a defaulted argument,
        // 4/32/256 one the composer reports as changed, and 2/16/128 one reported unchanged.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.l(productLinkList) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.l(onProductClicked) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.S(eVarA) ? 256 : 128;
        }
        // Skips when bit 0 is clear and every slot has its low state bit set: for example, list 2,
        // callback 16 and a defaulted modifier 384 give 402, and 402 & 147 is 146.
        if ((i3 & 147) == 146 && composerStartRestartGroup.t()) {
            composerStartRestartGroup.B();
        } else {
            if (i5 != 0) {
                eVarA = androidx.compose.ui.e.a_4;
            }
            if (fG0.H()) {
                fG0.Q(888029067, i3, -1, "ua.midanor.b2c.component.company.review.compose.CompanyReviewProductLinkList (CompanyReviewProductLinkList.kt:15)");
            }
            int i6 = 0;
            for (Object obj : productLinkList) {
                int i7 = i6 + 1;
                // i6 goes negative only once the int index overflows, and that case goes to
                // z60.y().
                if (i6 < 0) {
                    z60.y();
                }
                ProductLinkModelUiModel productLinkModelUiModel = (ProductLinkModelUiModel) obj;
                String name = productLinkModelUiModel.getName();
                composerStartRestartGroup.T(1748136577);
                // Rebuilds the click lambda when the callback's slot equals 32 (marked changed) or
                // the composer reports this item changed; otherwise the cached lambda is reused.
                boolean z = (i3 & 112) == 32 | composerStartRestartGroup.l(productLinkModelUiModel);
                Object objRememberedValue = composerStartRestartGroup.f();
                if (z || objRememberedValue == SF0.a_4.a()) {
                    objRememberedValue = (gP1) () -> CompanyReviewProductLinkList$lambda$1$lambda$0(onProductClicked, productLinkModelUiModel);
                    composerStartRestartGroup.J(objRememberedValue);
                }
                gP1 onClick = (gP1) objRememberedValue;
                composerStartRestartGroup.I();
                ButtonComponents.Button(name, onClick, androidx.compose.ui.platform.j.a(eVarA, "productLinkButton"), composerStartRestartGroup, 0, 0);
                composerStartRestartGroup.T(1691025698);
                // i7 is one-based, so the spacer is left out after the final item: three links
                // give two spacers, and an empty list gives none.
                if (i7 != productLinkList.size()) {
                    ni5.a(androidx.compose.foundation.layout.v.i(androidx.compose.ui.e.a_4, wc1.o(8)), composerStartRestartGroup, 6);
                }
                composerStartRestartGroup.I();
                i6 = i7;
            }
            if (fG0.H()) {
                fG0.P();
            }
        }
        AY4 recomposeScopeEndRestartGroup = composerStartRestartGroup.y();
        if (recomposeScopeEndRestartGroup != null) {
            androidx.compose.ui.e modifier = eVarA;
            // The restart lambda passes the original i and i2, so the default flags are evaluated
            // again on the next pass.
            recomposeScopeEndRestartGroup.a((scopeComposer, changed) -> restart(productLinkList, onProductClicked, modifier, i, i2, (SF0) scopeComposer, (Integer) changed));
        }
    }

    /**
     * Click target for one item: forwards its id, not the whole model, to onProductClicked.
     */
    public static final GN5 CompanyReviewProductLinkList$lambda$1$lambda$0(iP1 onProductClicked, ProductLinkModelUiModel productLinkModelUiModel) {
        onProductClicked.h(productLinkModelUiModel.getId());
        return GN5.a;
    }

    public static final GN5 recompose(List productLinkList, iP1 onProductClicked, androidx.compose.ui.e eVarA, int i, int i2, SF0 composer, int changed) {
        // Sets bit 0 of i before passing it through JB4.a; the skip test requires that bit to be
        // clear in i3.
        CompanyReviewProductLinkList(productLinkList, onProductClicked, eVarA, composer, JB4.a(i | 1), i2);
        return GN5.a;
    }
}
