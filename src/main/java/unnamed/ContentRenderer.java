/*
 * Captures every argument of a barcode notification item once and replays them on each invoke.
 * Each call adds the Composer and Integer that arrive as its two arguments.
 */
package unnamed;

public final class ContentRenderer implements Function2 {
    public final androidx.compose.ui.e modifier;
    public final ContentState state;
    public final boolean enabled;
    public final Function0 titleContent;
    public final Function0 iconContent;
    public final Function0 actionContent;
    public final int style;
    public final int flags;

    public ContentRenderer(androidx.compose.ui.e modifier, ContentState state, boolean enabled, Function0 titleContent, Function0 iconContent, Function0 actionContent, int style, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.titleContent = titleContent;
        this.iconContent = iconContent;
        this.actionContent = actionContent;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return BarcodeNotificationItemKt.barcodeNotificationItem(this.modifier, this.state, this.enabled, this.titleContent, this.iconContent, this.actionContent, this.style, this.flags, (Composer) obj, (Integer) obj2);
    }
}
