package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScaffoldLambda4 extends Lambda implements Function2 {
    public static final ScaffoldLambda4 INSTANCE = new ScaffoldLambda4();

    public ScaffoldLambda4() {
        super(2);
    }

    // Empty slot: only the composition trace markers.
    public final void Content(Composer $composer, int $changed) {
        // Trace markers run unless the low two bits of $changed equal 2 and $composer.getSkipping() is true;
        // then $composer.skipToGroupEnd() runs. Example: $changed 6 gives 2.
        if ((($changed & 3) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1545895435, $changed, -1, "androidx.compose.material3.ComposableSingletons$ScaffoldKt.lambda-4.<anonymous> (Scaffold.kt:88)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
