/*
 * Draws a bordered "see all" card for the company review list, using the theme's default border
 * colour, its card shape and a modifier tagged "seeAllCard". companyReviewListSection builds
 * change flags from the defaults mask and the caller's flags, then either draws the card or calls
 * startedComposer.B(). It then registers invokeShowCompanyReviewList as the restart callback,
 * passing the flags it was first given.
 */
package unnamed;

public abstract class CompanyReviewListSection {
    /**
     * Restart entry point: calls companyReviewListSection again with bit 1 set in the changed
     * flags (passed through JB4.a) and ignores the trailing int.
     */
    public static final GN5 invokeShowCompanyReviewList(final gP1 onClick, androidx.compose.ui.e modifier, final int changed, final int defaults, SF0 composer, int unused) {
        companyReviewListSection(onClick, modifier, composer, JB4.a(changed | 1), defaults);
        return GN5.a;
    }

    public static final void companyReviewListSection(final gP1 onClick, androidx.compose.ui.e modifier, SF0 composer, int changed, final int defaults) {
        int dirty;
        // Kept apart from dirty so the restart callback gets back the caller's original flags.
        final int initialChanged = changed;
        jf2.k(onClick, "onClick");
        SF0 startedComposer = composer.q(-2120588060);
        androidx.compose.ui.e actualModifier = modifier;
        // Build the dirty flags from the default mask and the caller's changed flags
        int onClickDefault = defaults & 1;
        if (onClickDefault != 0) {
            dirty = initialChanged | 6;
        } else if ((initialChanged & 6) == 0) {
            // The composer is queried only when bits 2 and 4 are both clear: l returning true adds
            // 4 and false adds 2, so changed 0 with a false result gives dirty 2.
            dirty = initialChanged | (startedComposer.l(onClick) ? 4 : 2);
        } else {
            dirty = initialChanged;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((initialChanged & 48) == 0) {
            dirty |= startedComposer.S(actualModifier) ? 32 : 16;
        }
        // Skip recomposition when nothing changed
        if ((dirty & 19) != 18 || !startedComposer.t()) {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.e.a_4;
            }
            if (fG0.H()) {
                fG0.Q(-2120588060, dirty, -1, "ua.midanor.b2c.feature.product.details.companyReview.compose.ShowCompanyReviewList (ShowCompanyReviewList.kt:27)");
            }
            Hv border = Iv.a(wc1.o(1), PromTheme.INSTANCE.getColors(startedComposer, PromTheme.DEFAULT_FLAGS).getBorderColors().getDefault());
            PromTheme promTheme = PromTheme.INSTANCE;
            CardShape shape = promTheme.getShapes(startedComposer, PromTheme.DEFAULT_FLAGS).getCard();
            hu5.c(onClick, androidx.compose.ui.platform.j.a(actualModifier, "seeAllCard"), false, shape, 0L, 0L, 0.0f, 0.0f, border, null, CompanyReviewListSingletons.INSTANCE.getSeeAllContent(), startedComposer, dirty & 14, 6, 756);
            if (fG0.H()) {
                fG0.P();
            }
        } else {
            startedComposer.B();
        }
        AY4 updateScope = startedComposer.y();
        if (updateScope != null) {
            // A separate final copy is needed because actualModifier may be reassigned above, and
            // a Java lambda can only capture effectively final locals.
            final androidx.compose.ui.e capturedModifier = actualModifier;
            updateScope.a((obj, obj2) -> CompanyReviewListSection.invokeShowCompanyReviewList(onClick, capturedModifier, initialChanged, defaults, (SF0) obj, (Integer) obj2));
        }
    }
}
