// Stand-in: shrunk name of Compose's composition tracing helpers (androidx.compose.runtime.ComposerKt):
// H = isTraceInProgress, Q = traceEventStart, P = traceEventEnd; each hands on to it.
package unnamed;

import androidx.compose.runtime.ComposerKt;

public final class fG0 {
    private fG0() {
    }

    public static boolean H() {
        return ComposerKt.isTraceInProgress();
    }

    public static void Q(int key, int dirty1, int dirty2, String info) {
        ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void P() {
        ComposerKt.traceEventEnd();
    }
}
