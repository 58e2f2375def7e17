/*
 * Holds the order details screen's shared composable bodies as static wrapped functions. Each
 * field passes a stateless singleton body to ComposableLambdas.lambdaInstance, using the same key
 * that body uses for traceEventStart. Fields 1 and 3 to 12 wrap spacer bodies of 32, 16 or 24 dp,
 * field 2 wraps a divider, and all of these take three arguments. Fields 13 and 14 wrap
 * two-argument text and icon bodies. The getters return the current static values.
 */
package unnamed;

public final class OrderDetailsSingletons {
    /**
     * The instance exists only to reach the getters, because the fields are static and public.
     */
    public static final OrderDetailsSingletons INSTANCE = new OrderDetailsSingletons();

    /**
     * The fields are set once at class load, in declaration order. Because they are public and not
     * final, a later assignment changes what the matching getter returns.
     */
    public static ThreeArgFunction lambda1 = ComposableLambdas.lambdaInstance(-1159417814, false, FullWidthSpacer32Lambda1.INSTANCE);
    public static ThreeArgFunction lambda2 = ComposableLambdas.lambdaInstance(347795017, false, ItemDividerLambda2.INSTANCE);
    /**
     * Lambda3 and lambda4 are the only 16 dp spacers, and lambdas 5 to 8 are the 24 dp ones.
     */
    public static ThreeArgFunction lambda3 = ComposableLambdas.lambdaInstance(586004570, false, FullWidthSpacer16Lambda3.INSTANCE);
    public static ThreeArgFunction lambda4 = ComposableLambdas.lambdaInstance(-665402797, false, FullWidthSpacer16Lambda4.INSTANCE);
    public static ThreeArgFunction lambda5 = ComposableLambdas.lambdaInstance(-519566729, false, FullWidthSpacer24Lambda5.INSTANCE);
    public static ThreeArgFunction lambda6 = ComposableLambdas.lambdaInstance(818639214, false, FullWidthSpacer24Lambda6.INSTANCE);
    public static ThreeArgFunction lambda7 = ComposableLambdas.lambdaInstance(991053295, false, FullWidthSpacer24Lambda7.INSTANCE);
    public static ThreeArgFunction lambda8 = ComposableLambdas.lambdaInstance(1163467376, false, FullWidthSpacer24Lambda8.INSTANCE);
    public static ThreeArgFunction lambda9 = ComposableLambdas.lambdaInstance(1335881457, false, FullWidthSpacer32Lambda9.INSTANCE);
    public static ThreeArgFunction lambda10 = ComposableLambdas.lambdaInstance(1508295538, false, FullWidthSpacer32Lambda10.INSTANCE);
    public static ThreeArgFunction lambda11 = ComposableLambdas.lambdaInstance(-320574635, false, FullWidthSpacer32Lambda11.INSTANCE);
    public static ThreeArgFunction lambda12 = ComposableLambdas.lambdaInstance(-294199064, false, FullWidthSpacer32Lambda12.INSTANCE);
    /**
     * The two-argument wrappers take no item receiver, unlike the three-argument bodies above.
     */
    public static TwoArgFunction lambda13 = ComposableLambdas.lambdaInstance(-1495275338, false, TextLambda13.INSTANCE);
    public static TwoArgFunction lambda14 = ComposableLambdas.lambdaInstance(-486759275, false, ProgressIndicatorLambda14.INSTANCE);

    /**
     * Each getter reads its field on every call rather than caching it.
     */
    public final ThreeArgFunction getLambda$1() {
        return lambda1;
    }

    public final ThreeArgFunction getLambda$10() {
        return lambda10;
    }

    public final ThreeArgFunction getLambda$11() {
        return lambda11;
    }

    public final ThreeArgFunction getLambda$12() {
        return lambda12;
    }

    /**
     * Getters 13 and 14 return TwoArgFunction, matching bodies that take only the composer and the
     * change flags.
     */
    public final TwoArgFunction getLambda$13() {
        return lambda13;
    }

    public final TwoArgFunction getLambda$14() {
        return lambda14;
    }

    public final ThreeArgFunction getLambda$2() {
        return lambda2;
    }

    public final ThreeArgFunction getLambda$3() {
        return lambda3;
    }

    public final ThreeArgFunction getLambda$4() {
        return lambda4;
    }

    public final ThreeArgFunction getLambda$5() {
        return lambda5;
    }

    public final ThreeArgFunction getLambda$6() {
        return lambda6;
    }

    public final ThreeArgFunction getLambda$7() {
        return lambda7;
    }

    public final ThreeArgFunction getLambda$8() {
        return lambda8;
    }

    public final ThreeArgFunction getLambda$9() {
        return lambda9;
    }
}
