/*
 * Holds three singleton Compose lambdas, one each for the order-history top bar's icon, text and
 * action content. Each is created with the same key that its content passes to traceEventStart,
 * with tracking set to false. Getters expose the icon and text lambdas.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class OrderHistoryTopBarComposables {
    public static final OrderHistoryTopBarComposables INSTANCE = new OrderHistoryTopBarComposables();
    public static Function2 f0orderHistoryIconLambda = ComposableLambdaFactory.lambdaInstance(-825576595, false, OrderHistoryTopBarIconLambda.INSTANCE);
    public static Function2 f1orderHistoryTextLambda = ComposableLambdaFactory.lambdaInstance(353372101, false, OrderHistoryTopBarTextLambda.INSTANCE);
    public static Function2 f2orderHistoryActionLambda = ComposableLambdaFactory.lambdaInstance(1226060117, false, OrderHistoryTopBarActionLambda.INSTANCE);

    public final Function2 getOrderHistoryIconLambda() {
        return f0orderHistoryIconLambda;
    }

    public final Function2 getOrderHistoryTextLambda() {
        return f1orderHistoryTextLambda;
    }
}
