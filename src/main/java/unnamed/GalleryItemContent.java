/*
 * Composable content for a lazy list item. It emits one layout node by hand: a top-start measure
 * policy, the composition locals, the key hash and a modifier chain built from a 320 dp value plus
 * the theme's neutral background tint and card shape. Inside the node it draws an icon whose
 * modifier uses the center alignment and a 48 dp value. invoke casts the three generic arguments
 * and forwards them here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.e;

public final class GalleryItemContent implements Function3 {

    public static final GalleryItemContent INSTANCE = new GalleryItemContent();

    public final void drawGalleryItem(LazyItemAnimator receiver,
                                      Composer $composer,
                                      int $changed) {
        // A null receiver is rejected before the skip check runs.
        Intrinsics.checkNotNullParameter(receiver, "$this$item");
        // With this three-argument signature the skip test masks 17 instead of 3. The body is
        // skipped only when the result is 16 and the composer allows skipping.
        if (($changed & 17) == 16) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(954106860, $changed, -1, "ua.midanor.b2c.feature.product.details.gallery.composable.ComposableSingletons$GalleryKt.lambda-1.<anonymous> (Gallery.kt:175)");
        }

        e.a modifier = e.a_4;
        e sizedModifier = androidx.compose.foundation.layout.v.s(modifier,
                DpUnit.of(320));

        PromTheme theme = PromTheme.INSTANCE;
        int themeFlags = PromTheme.$stable;

        e backgroundModifier = androidx.compose.foundation.a.c(sizedModifier,
                theme.getColors($composer, themeFlags).getNeutral().getBackgroundTint(),
                theme.getShapes($composer, themeFlags).getCardShape());

        Dimens.Companion alignment = Dimens.Companion;
        MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(alignment.getTopStart(), false);

        int compositeKeyHash = ComposeRuntime.currentCompositeKeyHash($composer, 0);

        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();

        e materializedModifier = androidx.compose.ui.c.e($composer, backgroundModifier);

        androidx.compose.ui.node.c.a node = androidx.compose.ui.node.c.o;

        Function0 nodeFactory = node.a();

        // A missing applier is reported through ComposeRuntime.invalidApplier before any node is
        // started.
        if ($composer.getApplier() == null) {
            ComposeRuntime.invalidApplier();
        }

        $composer.startReusableNode();

        // On first insertion a node is created from the factory; on recomposition the existing
        // node is reused in place.
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }

        Composer updater = ComposerUpdater.from($composer);

        ComposerUpdater.set(updater,
                measurePolicy,
                node.e());

        ComposerUpdater.set(updater,
                localMap,
                node.g());

        Function2 setCompositeKeyHash = node.b();

        // The key hash is written only on insertion or when it differs from the remembered value,
        // so an unchanged hash leads to no node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(),
                compositeKeyHash)) {

            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }

        ComposerUpdater.set(updater,
                materializedModifier,
                node.f());

        e iconModifier = androidx.compose.foundation.layout.v.s(androidx.compose.foundation.layout.e.a.b(modifier,
                alignment.getCenter()), DpUnit.of(48));

        Icon.render(ImageIconProvider.get(ImageIcons.INSTANCE),
                null,
                iconModifier,
                theme.getColors($composer, themeFlags).getIconColor(),
                $composer,
                48,
                0);

        // Closes the node opened by startReusableNode. The icon emitted before this call becomes
        // its child.
        $composer.endNode();

        if (ComposerKt.isTraceInProgress())

            ComposerKt.traceEventEnd();
    }

    @Override
    public Object invoke(Object p1,
                         Object p2,
                         Object p3) {
        drawGalleryItem((LazyItemAnimator) p1,
                (Composer) p2,
                ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
