package unnamed;

import ua.midanor.b2c.component.push.NotificationRouteInputData;
import ua.midanor.b2c.component.push.NotificationRouteResultData;

/**
 * One route of a push (the PUSH_ROUTING flow): it takes the push's route data meant for it and
 * opens that data's screen through the app's navigator.
 */
public abstract class NotificationRoute {

    /**
     * The input as this route's data, or null when the input is meant for another route.
     */
    public abstract NotificationRouteResultData parseInput(NotificationRouteInputData input);

    public abstract void dispatch(NavigationRouter router, NotificationRouteResultData routeData);

    /**
     * Opens the input's screen when the input is this route's; false otherwise.
     */
    public final boolean route(NavigationRouter router, NotificationRouteInputData input) {
        NotificationRouteResultData routeData = parseInput(input);
        if (routeData == null) {
            return false;
        }
        dispatch(router, routeData);
        return true;
    }
}
