package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Holds one shared instance per empty slot lambda. Each id given to composableLambdaInstance equals the id its lambda
 * passes to ComposerKt.traceEventStart, so change them together.
 */
public final class ScaffoldComposableSingletons {
    public static final ScaffoldComposableSingletons INSTANCE = new ScaffoldComposableSingletons();

    // Composable lambda instances for the empty default slots.
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1519764251, false, ScaffoldLambda1.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(836907051, false, ScaffoldLambda2.INSTANCE);
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-297736342, false, ScaffoldLambda3.INSTANCE);
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(1545895435, false, ScaffoldLambda4.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda4() {
        return lambda4;
    }
}
