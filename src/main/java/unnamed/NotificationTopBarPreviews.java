/*
 * Builds, once and in static fields, the composable lambdas for the top bar icon and the
 * notification center preview. Each is keyed by the number its body uses for tracing, and only the
 * icon lambda has a getter.
 */
package unnamed;

public final class NotificationTopBarPreviews {

    public static final NotificationTopBarPreviews INSTANCE = new NotificationTopBarPreviews();

    public static Function2 topBarIconLambda = ComposableLambdaFactory.composableLambdaInstance(-104548620, false, TopBarIconContent.INSTANCE);

    public static Function2 notificationCenterLambda = ComposableLambdaFactory.composableLambdaInstance(-1966341571, false, NotificationCenterPreview.INSTANCE);


    public final Function2 getTopBarIconLambda() {
        return topBarIconLambda;
    }

}
