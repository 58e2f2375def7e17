// Stand-in: another name of Compose's composition tracing helpers (androidx.compose.runtime.ComposerKt),
// as PromTheme calls them; each hands on to it.
package unnamed;

import androidx.compose.runtime.ComposerKt;

public final class ComposeTrace {
    private ComposeTrace() {
    }

    public static boolean isTraceInProgress() {
        return ComposerKt.isTraceInProgress();
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void traceEventEnd() {
        ComposerKt.traceEventEnd();
    }
}
