/*
 * Draws a failure overlay as one column: a top gap, an image, a headline title, a centered body
 * subtitle, a full-width login button and a secondary close button, with fixed-height spacers
 * between them. ChatFailureOverlayContent packs a change state for each of its three parameters
 * into dirty bits. It skips the whole body when all of them are unchanged and the composer allows
 * skipping. Otherwise it emits a layout node whose children are the column's items. It ends by
 * registering a restart lambda that goes through ChatFailureOverlay, so recomposition re-enters
 * the content with the same callbacks and resolved modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import ua.midanor.b2c.core.design.composable.button.ButtonType;
import ua.midanor.b2c.feature.order.typ.localisation.FeatureOrderTypStringResource;

public abstract class ChatFailureOverlayComposableKt {

    public static final void ChatFailureOverlayContent(final NoArgFunction onLoginButtonClick,
                                                       final NoArgFunction onCloseButtonClick,
                                                       Modifier modifier,
                                                       ComposerHandle composer,
                                                       final int changed,
                                                       final int changed1) {
        // Only the two callbacks are checked; the modifier may be absent, which bit 4 of changed1
        // signals.
        ParameterChecks.checkNotNullParameter(onLoginButtonClick, "onLoginButtonClick");
        ParameterChecks.checkNotNullParameter(onCloseButtonClick, "onCloseButtonClick");

        // Dirty flags: which parameters changed since the last composition
        int dirty = changed;
        // The login callback owns bits 1-2 of dirty: 2 means unchanged, 4 changed, and 6 means the
        // value was forced without asking the composer.
        int flag = 2;
        ComposerHandle current = composer.startRestartGroup(87169802);
        if ((changed1 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            if (current.changedInstance(onLoginButtonClick)) {
                flag = 4;
            }
            dirty = flag | changed;
        }
        if ((changed1 & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // The close callback owns bits 4-5 (16 unchanged, 32 changed, 48 forced), so it sits
            // three bits above the login slot.
            flag = 16;
            if (current.changedInstance(onCloseButtonClick)) {
                flag = 32;
            }
            dirty |= flag;
        }
        if ((changed1 & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // The modifier slot uses bits 7-8: 256 when it differs from the previous composition,
            // 128 when it is the same.
            dirty |= current.changed(modifier) ? 256 : 128;
        }
        Modifier resolvedModifier = modifier;

        // The mask 147 keeps bit 0 plus the "unchanged" bit of each slot (2 + 16 + 128); for
        // example, login 2, close 16 and modifier 128 give 146, so a skipping composer jumps to
        // the group end, while any changed slot or a set bit 0 forces the body to run.
        if ((dirty & 147) != 146 || !current.getSkipping()) {
            // Modifier was not passed: use the default one
            if ((changed1 & 4) != 0) {
                // The default modifier is applied only inside the running branch, and it is the
                // value the restart lambda captures later.
                resolvedModifier = Modifier.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(87169802, dirty, -1, "ua.midanor.b2c.feature.order.typ.composable.ChatFailureOverlayComposable (ChatFailureOverlayComposable.kt:30)");
            }

            Alignments.Horizontal horizontal = Alignments.Companion.getCenterHorizontally();
            Modifier.Companion base = Modifier.Companion;
            LayoutMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.f(), horizontal, current, 48);
            int keyHash = ComposableRuntime.currentCompositeKeyHash(current, 0);
            LocalValuesMap localMap = current.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e(current, PaddingKt.k(resolvedModifier, DpUnits.of(48), 0.0f, 2, null));
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            NoArgFunction factory = nodeCompanion.a();
            // Node emission requires an applier, so the invalid-applier path is taken before any
            // node is started.
            if (current.getApplier() == null) {
                ComposableRuntime.invalidApplier();
            }
            current.startReusableNode();

            // A new node is created only while inserting for the first time; on later compositions
            // the existing node is reused and only updated.
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            ComposerHandle updater = NodeUpdater.from(current);
            NodeUpdater.set(updater, measurePolicy, nodeCompanion.e());
            NodeUpdater.set(updater, localMap, nodeCompanion.g());
            TwoArgFunction setKeyHash = nodeCompanion.b();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered one, so unchanged recompositions avoid a redundant update.
            if (updater.getInserting() || !ParameterChecks.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            NodeUpdater.set(updater, materialized, nodeCompanion.f());

            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // Spacer heights of 16, 24, 16, 24, 8 and 40 dp below fix the vertical gaps between
            // the overlay's items.
            Spacers.spacer(SizeKt.i(base, DpUnits.of(16)), current, 0);

            ImageComposable.image(PainterResources.painterResource(Drawables.overlayImage, current, 0), null, SizeKt.s(base, DpUnits.of(160)), null, null, 0.0f, null, current, 432, 120);

            Spacers.spacer(SizeKt.i(base, DpUnits.of(24)), current, 6);

            String title = StringResources.stringResource(FeatureOrderTypStringResource.CHAT_FAILURE_OVERLAY__TITLE, new Object[0], current, 6);
            DesignTheme design = DesignTheme.INSTANCE;
            int themeFlags = DesignTheme.DEFAULT_FLAGS;
            // Typography and colors are looked up separately for each text; the title and subtitle
            // share the content primary color and differ only in style and alignment.
            TextStyle titleStyle = design.getTypography(current, themeFlags).getHeadline();

            TextComposable.text(title, null, design.getColors(current, themeFlags).getContent().getPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, current, 0, 0, 65530);

            Spacers.spacer(SizeKt.i(base, DpUnits.of(16)), current, 6);

            String subtitle = StringResources.stringResource(FeatureOrderTypStringResource.CHAT_FAILURE_OVERLAY__SUBTITLE, new Object[0], current, 6);
            TextStyle subtitleStyle = design.getTypography(current, themeFlags).getBody();

            // 65018 is 65530 with bit 9 (512) cleared, because this call supplies the tenth
            // argument, the center alignment, instead of leaving it at its default.
            TextComposable.text(subtitle, null, design.getColors(current, themeFlags).getContent().getPrimary(), 0L, null, null, null, 0L, null, TextAlignment.of(TextAlignment.Companion.getCenter()), 0L, 0, false, 0, 0, null, subtitleStyle, current, 0, 0, 65018);

            Spacers.spacer(SizeKt.i(base, DpUnits.of(24)), current, 6);

            String loginText = StringResources.stringResource(FeatureOrderTypStringResource.CHAT_FAILURE_OVERLAY__LOGIN_BUTTON, new Object[0], current, 6);

            // The login callback's slot bits (dirty & 14) pass straight through as the button's
            // first-parameter change state.
            ButtonComposable.button(onLoginButtonClick, SizeKt.h(base, 0.0f, 1, null), loginText, null, null, false, false, null, null, null, null, null, null, current, (dirty & 14) | 48, 0, 8184);

            Spacers.spacer(SizeKt.i(base, DpUnits.of(8)), current, 6);

            String closeText = StringResources.stringResource(FeatureOrderTypStringResource.CHAT_FAILURE_OVERLAY__CLOSE_BUTTON, new Object[0], current, 6);

            // Shifting dirty right by 3 moves the close callback's slot from bits 4-5 down to bits
            // 1-2, where the button expects its first parameter; ButtonType.SECONDARY sets this
            // button apart from the login one.
            ButtonComposable.button(onCloseButtonClick, SizeKt.h(base, 0.0f, 1, null), closeText, null, null, false, false, null, null, null, ButtonType.SECONDARY, null, null, current, ((dirty >> 3) & 14) | 48, 6, 7160);

            Spacers.spacer(SizeKt.i(base, DpUnits.of(40)), current, 6);

            // This closes the node opened by startReusableNode; every spacer, image, text and
            // button emitted in between becomes a child of the column.
            current.endNode();

            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }

        // Re-run this composable with the same arguments on recomposition
        RestartScope scope = current.endRestartGroup();
        // A restart lambda is registered only when the composer returns a scope; it captures
        // resolvedModifier so later restarts reuse the same modifier.
        if (scope != null) {
            final Modifier finalModifier = resolvedModifier;
            scope.updateScope((restartComposer, force) -> ChatFailureOverlay(onLoginButtonClick, onCloseButtonClick, finalModifier, changed, changed1, (ComposerHandle) restartComposer, (Integer) force));
        }
    }

    /**
     * This restart entry ignores force and passes changed with bit 0 set through
     * ChangedFlags.update before re-entering the content.
     */
    public static final UnitResult ChatFailureOverlay(NoArgFunction onLoginButtonClick,
                                                      NoArgFunction onCloseButtonClick,
                                                      Modifier modifier,
                                                      int changed,
                                                      int changed1,
                                                      ComposerHandle composer,
                                                      int force) {
        ChatFailureOverlayContent(onLoginButtonClick, onCloseButtonClick, modifier, composer, ChangedFlags.update(changed | 1), changed1);
        return UnitResult.INSTANCE;
    }
}
