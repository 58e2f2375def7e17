package unnamed;

/**
 * Holds one shared instance per empty slot lambda. Each id given to Zt0.c equals the id its lambda
 * passes to fG0.Q, so change them together.
 */
public final class ScaffoldComposableSingletons {
    public static final ScaffoldComposableSingletons INSTANCE = new ScaffoldComposableSingletons();

    // Composable lambda instances for the empty default slots.
    public static wP1 lambda1 = Zt0.c(1519764251, false, ScaffoldLambda1.INSTANCE);
    public static wP1 lambda2 = Zt0.c(836907051, false, ScaffoldLambda2.INSTANCE);
    public static wP1 lambda3 = Zt0.c(-297736342, false, ScaffoldLambda3.INSTANCE);
    public static wP1 lambda4 = Zt0.c(1545895435, false, ScaffoldLambda4.INSTANCE);

    public final wP1 getLambda1() {
        return lambda1;
    }

    public final wP1 getLambda2() {
        return lambda2;
    }

    public final wP1 getLambda3() {
        return lambda3;
    }

    public final wP1 getLambda4() {
        return lambda4;
    }
}
