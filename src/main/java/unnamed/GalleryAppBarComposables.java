/*
 * Holds two composable lambdas, built once at class load by wrapping the GalleryAppBarLambda1 and
 * GalleryAppBarLambda2 singletons under distinct numeric ids; only the first has a getter.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class GalleryAppBarComposables {

    public static final GalleryAppBarComposables INSTANCE = new GalleryAppBarComposables();

    public static Function2 lambda1 = ComposableLambdaFactory.composableLambdaInstance(1914053797, false, GalleryAppBarLambda1.INSTANCE);

    public static Function2 lambda2 = ComposableLambdaFactory.composableLambdaInstance(1452529209, false, GalleryAppBarLambda2.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
