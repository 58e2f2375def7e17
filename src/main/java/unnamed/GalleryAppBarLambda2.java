/*
 * Composable body that renders the app bar with fixed sample data: title "1/5", true as the third
 * argument, and the actions Share, AddToFavorite and Download in that order. Both callbacks do
 * nothing; each is created once and kept in the composition as a remembered value, so later
 * recompositions hand AppBar the same instances. invoke unboxes the Composer and change flags,
 * runs content and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ua.midanor.b2c.gallery.domain.TopBarAction;

/**
 * Composable lambda showing the gallery app bar with sample values and no-op callbacks.
 */
public final class GalleryAppBarLambda2 implements Function2 {

    public static final GalleryAppBarLambda2 INSTANCE = new GalleryAppBarLambda2();

    /**
     * Forwards to the action lambda body, which only null-checks the action and returns Unit.
     */
    public static Unit handleAction(TopBarAction action) {
        return content$lambda$3$lambda$2(action);
    }

    private static final Unit content$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    public static final Unit content$lambda$3$lambda$2(TopBarAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public final void content(Composer $composer, int $changed) {
        // The same skip rule as the other gallery lambda applies: low two bits equal to 2 plus an
        // allowed skip jump to the group end.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1452529209, $changed, -1, "ua.midanor.b2c.gallery.composables.ComposableSingletons$GalleryAppBarKt.lambda-2.<anonymous> (GalleryAppBar.kt:127)");
            }

            ReadOnlyList topBarActions = ListFactory.listOf(new TopBarAction[]{TopBarAction.Share, TopBarAction.AddToFavorite, TopBarAction.Download});
            // Each remembered slot sits in its own replaceable group with a distinct key, so the
            // two stored callbacks cannot be swapped between slots.
            $composer.startReplaceableGroup(555956882);

            Function0 onBack;
            Object it$iv = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The Empty sentinel means nothing is stored yet, as on first composition: the lambda
            // is created and stored; afterwards the stored instance is read back and reused.
            if (it$iv == companion.getEmpty()) {
                onBack = (Function0)(GalleryAppBarLambda2::content$lambda$1$lambda$0);
                $composer.updateRememberedValue(onBack);
            } else {
                onBack = (Function0)it$iv;
            }

            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(555957906);

            Function1 onAction;
            it$iv = $composer.rememberedValue();
            if (it$iv == companion.getEmpty()) {
                onAction = (Function1)(action -> handleAction((TopBarAction)action));
                $composer.updateRememberedValue(onAction);
            } else {
                onAction = (Function1)it$iv;
            }

            $composer.endReplaceableGroup();
            String title = "1/5";

            AppBarComposables.AppBar(null, title, true, onBack, onAction, topBarActions, $composer, 224688, 1);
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
