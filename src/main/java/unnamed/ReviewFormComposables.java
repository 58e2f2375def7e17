/*
 * Renders, in order, a text field whose text and change callback come from the caller, an
 * AppProgressBar whose value is read from a state built from progress, and the description in the
 * theme's caption style and secondary text colour. It follows the Compose restart pattern. It
 * builds a dirty bitmask from the incoming flags and per-parameter comparisons, and skips the body
 * when nothing changed. It then hands the restart scope a lambda that re-enters through
 * updateProgressbarTextField with the same arguments.
 */
package unnamed;

public abstract class ReviewFormComposables {

    public static final void progressbarTextField(q80 receiver, String hint, String description, float progress, String text, String placeholder, iP1 onCommentChanged, SF0 composer, int changed) {
        int dirty;
        jf2.k(receiver, "<this>");
        jf2.k(hint, "hint");
        jf2.k(description, "description");
        jf2.k(text, "text");
        jf2.k(onCommentChanged, "onCommentChanged");
        SF0 restartComposer = composer.q(-1216214385);
        // Record for each parameter whether it changed since the last composition
        if ((changed & 48) == 0) {
            // Each parameter owns a 3-bit slot; when the caller left hint's slot empty, the
            // comparison fills it with 32 on the true branch or 16 on the false branch.
            dirty = changed | (restartComposer.S(hint) ? 32 : 16);
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.S(description) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.g(progress) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.S(text) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.S(placeholder) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= restartComposer.l(onCommentChanged) ? 1048576 : 524288;
        }
        // Skip the body when nothing changed and the composer allows skipping
        if ((599185 & dirty) != 599184 || !restartComposer.t()) {
            if (fG0.H()) {
                fG0.Q(-1216214385, dirty, -1, "ua.midanor.b2c.core.review.form.compose.ProgressbarPromTextField (ProgressbarPromTextField.kt:34)");
            }
            // Shifting right by 9 moves progress's slot from bits 10-12 to bits 1-3, the slot of
            // the callee's first argument; a changed progress (2048) becomes 4.
            Qm5 animatedProgress = Mc.d(progress, hd.j(0.0f, 50.0f, null, 5, null), 0.0f, "", null, restartComposer, ((dirty >> 9) & 14) | 3120, 20);
            float textFieldHeight = wc1.o(142);
            int shifted = dirty >> 12;
            // Moves each slot to its argument position: text from bits 13-15 to 1-3,
            // onCommentChanged from 19-21 to 4-6, and hint from 4-6 to 28-30 as the tenth
            // argument. Placeholder goes from bits 16-18 to bits 4-6 of the second flag word,
            // since arguments past the tenth continue in the next int.
            AppTextFieldKt.AppTextField(text, onCommentChanged, null, textFieldHeight, false, false, false, null, null, hint, null, placeholder, null, null, null, null, null, false, 0, 0, null, null, "progressBarPromTextField", null, "progressBarPromTextFieldPlaceholder", restartComposer, (shifted & 14) | 3072 | ((dirty >> 15) & 112) | ((dirty << 24) & 1879048192), shifted & 112, 24960, 12580340);
            androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
            ni5.a(androidx.compose.foundation.layout.v.i(modifier, wc1.o(12)), restartComposer, 6);
            // The bar's value is read from the state on each run of the body, not taken directly
            // from progress.
            AppProgressBarKt.AppProgressBar(((Number) animatedProgress.getValue()).floatValue(), androidx.compose.foundation.layout.v.h(modifier, 0.0f, 1, null), restartComposer, 48, 0);
            ni5.a(androidx.compose.foundation.layout.v.i(modifier, wc1.o(8)), restartComposer, 6);
            AppTheme theme = AppTheme.INSTANCE;
            int themeFlags = AppTheme.DEFAULT_FLAGS;
            androidx.compose.ui.text.p descriptionStyle = theme.getTypography(restartComposer, themeFlags).getCaption();
            long descriptionColor = theme.getColors(restartComposer, themeFlags).getText().getSecondary();
            // Description's slot moves from bits 7-9 down to 1-3, matching its place as the first
            // argument.
            oz5.b(description, androidx.compose.ui.platform.j.a(modifier, "progressbarTextDescription"), descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, restartComposer, ((dirty >> 6) & 14) | 48, 0, 65528);
            if (fG0.H()) {
                fG0.P();
            }
        } else {
            // Reached only when the skip test passed, so none of the children above run.
            restartComposer.B();
        }
        AY4 restartScope = restartComposer.y();
        if (restartScope != null) {
            // The scope may be null, in which case no restart lambda is registered; otherwise the
            // lambda replays the captured arguments and the original changed flags.
            restartScope.a((nextComposer, nextChanged) -> updateProgressbarTextField(receiver, hint, description, progress, text, placeholder, onCommentChanged, changed, (SF0) nextComposer, (Integer) nextChanged));
        }
    }

    public static final GN5 updateProgressbarTextField(q80 receiver, String hint, String description, float progress, String text, String placeholder, iP1 onCommentChanged, int changed, SF0 composer, int nextChanged) {
        // Bit 0 of the original flags is set before they are passed back into
        // progressbarTextField.
        progressbarTextField(receiver, hint, description, progress, text, placeholder, onCommentChanged, composer, JB4.a(changed | 1));
        return GN5.a;
    }
}
