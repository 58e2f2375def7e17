/*
 * Composable content that draws one icon, looked up from IconResource through IconConverter, with
 * a modifier built from a 24 dp value. The icon gets null as its second argument and 0L as its
 * fourth. The trace start and end calls are each guarded by isTraceInProgress, so tracing is
 * paired. invoke casts the composer and change flags and forwards them to drawTopBarIcon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TopBarIconContent implements Function2 {

    public static final TopBarIconContent INSTANCE = new TopBarIconContent();

    public final void drawTopBarIcon(Composer $composer,
                                     int $changed) {
        // Skips drawing when the low two change bits read 2 and the composer allows skipping,
        // keeping the previous icon.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-104548620, $changed, -1, "ua.midanor.b2c.feature.notification.center.container.compose.ComposableSingletons$NotificationCenterTopAppBarKt.lambda-1.<anonymous> (NotificationCenterTopAppBar.kt:88)");
        }

        // The modifier is built from the shared empty modifier, so the icon carries nothing from
        // its parent chain.
        androidx.compose.ui.e iconModifier = androidx.compose.foundation.layout.v.s(androidx.compose.ui.e.a_4,
                DpUnit.of(24));

        Icon.render(IconConverter.get(IconResource.INSTANCE),
                null,
                iconModifier,
                0L,
                $composer,
                432,
                8);

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventEnd();
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        drawTopBarIcon((Composer) p0,
                ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
