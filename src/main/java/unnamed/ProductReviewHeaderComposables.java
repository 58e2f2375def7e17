/*
 * Holds the five header bodies as composable lambda instances, built once when the class
 * initialises. Each is registered under the key its body passes to traceEventStart, and the false
 * argument creates it untracked. Getters exist for the first three; lambda_4 and lambda_5 are
 * reached through their static fields.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProductReviewHeaderComposables {
    public static final ProductReviewHeaderComposables INSTANCE = new ProductReviewHeaderComposables();
    /**
     * Each key here matches the trace key in the corresponding body, for example -1878446183 in
     * HeaderLambda1.
     */
    public static Function4 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1878446183, false, HeaderLambda1.INSTANCE);
    public static Function4 lambda_2 = ComposableLambdaKt.composableLambdaInstance(1719287715, false, HeaderLambda2.INSTANCE);
    public static Function2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(-706052500, false, HeaderLambda3.INSTANCE);
    public static Function2 lambda_4 = ComposableLambdaKt.composableLambdaInstance(-1141540711, false, HeaderLambda4.INSTANCE);
    public static Function2 lambda_5 = ComposableLambdaKt.composableLambdaInstance(510731888, false, HeaderLambda5.INSTANCE);

    public final Function4 getLambda_1() {
        return lambda_1;
    }

    public final Function4 getLambda_2() {
        return lambda_2;
    }

    public final Function2 getLambda_3() {
        return lambda_3;
    }
}
