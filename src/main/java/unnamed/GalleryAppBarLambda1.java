/*
 * Composable body, invoked through Function2, that draws a single Icon from the painter for
 * IconResource; invoke unboxes the Composer and change flags, runs content and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda drawing a single icon.
 */
public final class GalleryAppBarLambda1 implements Function2 {

    public static final GalleryAppBarLambda1 INSTANCE = new GalleryAppBarLambda1();

    public final void content(Composer $composer, int $changed) {
        // Drawing is skipped when the low two bits of $changed are 2 and the composer allows
        // skipping; otherwise the trace calls wrap the draw only while tracing is active.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1914053797, $changed, -1, "ua.midanor.b2c.gallery.composables.ComposableSingletons$GalleryAppBarKt.lambda-1.<anonymous> (GalleryAppBar.kt:59)");
            }

            Icon.draw(IconPainters.painterFor(IconResource.INSTANCE), null, null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.content((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
