/*
 * Marker subtype of Route declaring no members of its own.
 */
package unnamed;

public interface NavigationTarget extends Route {
}
