package unnamed;

/**
 * Composable helper that makes contentColor the current LocalContentColor and provides the ambient
 * LocalTextStyle merged with textStyle, then composes content inside that scope. It follows the
 * Compose restart-group protocol: it records which arguments changed, skips its body when nothing
 * changed and skipping is allowed, and registers a restart lambda so the runtime can re-run it
 * alone.
 */
public abstract class ContentColorTextStyleKt {
    public static final void provideContentColorTextStyle(long contentColor, androidx.compose.ui.text.TextStyle textStyle, Function2 content, Composer composer, int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-716124955);
        // Each parameter has a three-bit slot in changed. A zero slot means the caller did not
        // know, so the composer is asked and the slot is set to changed (4, 32, 256) or unchanged
        // (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(contentColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(textStyle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        // 147 masks the force bit and the low bits of the three slots; 146 means all three are
        // unchanged with no force, the only case in which the body may be skipped.
        if ((dirty & 147) != 146 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-716124955, dirty, -1, "androidx.compose.material3.internal.ProvideContentColorTextStyle (ProvideContentColorTextStyle.kt:38)");
            }
            ProvidedValue[] values = new ProvidedValue[2];
            // Merging onto the style already in scope means fields left unspecified in textStyle
            // keep their inherited values.
            androidx.compose.ui.text.TextStyle mergedStyle = ((androidx.compose.ui.text.TextStyle) restartComposer.consume(TextKt.getLocalTextStyle())).merge(textStyle);
            values[0] = ContentColorKt.getLocalContentColor().provides(Color.box(contentColor));
            values[1] = TextKt.getLocalTextStyle().provides(mergedStyle);
            // Shifting right by 3 moves content's slot (mask 384) into the second-parameter slot
            // (mask 112) that CompositionLocalProvider reads.
            CompositionLocalKt.CompositionLocalProvider(values, content, restartComposer, ((dirty >> 3) & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final int changedFlags = changed;
            // Re-runs this composable with the same arguments on recomposition.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer composer2, int force) {
                    // Or-ing in 1 sets the force bit, so on the re-run the masked flags cannot
                    // equal 146 and the body is composed instead of skipped.
                    ContentColorTextStyleKt.provideContentColorTextStyle(contentColor, textStyle, content, composer2, UpdateChangedFlagsKt.updateChangedFlags(changedFlags | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
