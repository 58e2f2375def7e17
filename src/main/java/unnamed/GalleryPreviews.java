/*
 * Builds, once and in static fields, the composable lambdas for the gallery item content and the
 * gallery screen preview. Each lambda is keyed by the same number its body passes to tracing, and
 * only the item lambda has a getter.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GalleryPreviews {

    public static final GalleryPreviews INSTANCE = new GalleryPreviews();

    public static Function3 galleryItemLambda = ComposableLambdaFactory.composableLambdaInstance(954106860, false, GalleryItemContent.INSTANCE);

    public static Function2 galleryPreviewLambda = ComposableLambdaFactory.composableLambdaInstance(685571498, false, GalleryScreenPreview.INSTANCE);


    public final Function3 getGalleryItemLambda() {
        return GalleryPreviews.galleryItemLambda;
    }

}
