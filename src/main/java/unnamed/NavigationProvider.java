/*
 * Contract for building an OrderNavigator3 from a navigation entry.
 */
package unnamed;

public interface NavigationProvider {
    OrderNavigator3 createNavGraph(androidx.navigation.e navigationEntry);
}
