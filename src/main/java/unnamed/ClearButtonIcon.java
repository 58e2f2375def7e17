/*
 * Composable body of a text field's trailing clear icon. It draws the icon in the theme's neutral
 * icon tint and runs the given callback on click. The click handler is kept in the composer's
 * remembered slot, and invoke adapts the generic two-argument call to drawClearIcon.
 */
package unnamed;

public final class ClearButtonIcon implements Function2 {

    public final Function0 onClearButtonClick;

    public ClearButtonIcon(Function0 onClearButtonClick) {
        this.onClearButtonClick = onClearButtonClick;
    }

    /**
     * Runs the callback and returns Unit, so it can serve as a zero-argument function.
     */
    private static final Unit drawClearIcon$lambda$1$0(Function0 onClearButtonClick) {
        onClearButtonClick.invoke();
        return Unit.INSTANCE;
    }

    public final void drawClearIcon(Composer $composer,
                                    int $changed) {
        // When the low two change bits read 2 and the composer allows skipping, the previous
        // output is kept and nothing is drawn again.
        if (($changed & 3) == 2) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-376218392, $changed, -1, "ua.midanor.b2c.ui.compose.widget.input.icon.TextFieldTrailingIconFactory.trailingIcon.<anonymous> (TextFieldTrailingIconFactory.kt:26)");
        }

        ImageVector icon = IconMapper.get(IconResource.INSTANCE);

        long iconTint = PromTheme.INSTANCE.getColors($composer,
                PromTheme.$stable).getNeutral().getIconTint();

        $composer.startReplaceGroup(-1998158084);

        boolean changed = $composer.changed(onClearButtonClick);

        Function0 onClick = onClearButtonClick;

        Object remembered = $composer.rememberedValue();

        // A new handler is built only when the composer sees a different callback or the slot is
        // still empty. Otherwise the stored handler is reused, so the same instance reaches
        // TextFieldIcon across recompositions.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> drawClearIcon$lambda$1$0(onClick);
            $composer.updateRememberedValue(remembered);
        }

        Function0 clickHandler = (Function0) remembered;

        $composer.endReplaceGroup();

        TextFieldIcon.render(icon, null, iconTint, null, clickHandler, $composer, 0, 10);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        drawClearIcon((Composer) p0,
                ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
