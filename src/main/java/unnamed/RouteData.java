package unnamed;

/**
 * What a route or link matcher made of its input and hands to the navigation step: each route has
 * its own data type.
 */
public interface RouteData {
}
