/*
 * Holds one shared instance and seven static function fields. Each field is made by passing a
 * numeric key, false and the INSTANCE of one ReviewCardLambda class to ComposableLambdaKt.c. Six
 * of the fields hold Function2 objects and one holds a Function3, and only that one has a getter.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProductReviewCardComposables {
    public static final ProductReviewCardComposables INSTANCE = new ProductReviewCardComposables();

    public static Function2 lambda2 = ComposableLambdaKt.c( -1503539697, false, ReviewCardLambda2.INSTANCE);

    public static Function2 lambda3 = ComposableLambdaKt.c( -346695007, false, ReviewCardLambda3.INSTANCE);

    public static Function2 lambda4 = ComposableLambdaKt.c( 1108159475, false, ReviewCardLambda4.INSTANCE);

    public static Function2 lambda5 = ComposableLambdaKt.c( -2034484812, false, ReviewCardLambda5.INSTANCE);

    public static Function2 lambda6 = ComposableLambdaKt.c( -1131798311, false, ReviewCardLambda6.INSTANCE);

    public static Function2 lambda7 = ComposableLambdaKt.c( -1772752651, false, ReviewCardLambda7.INSTANCE);

    /**
     * Declared last, so under Java's textual static-initialization order it is built after the six
     * Function2 fields.
     */
    public static Function3 lambda1 = ComposableLambdaKt.c( 1514529097, false, ReviewCardLambda1.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }
}
