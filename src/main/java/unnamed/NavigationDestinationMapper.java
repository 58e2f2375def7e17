/*
 * Contract that turns an androidx.navigation.e value into a NavigationRoute.
 */
package unnamed;

public interface NavigationDestinationMapper {
    NavigationRoute toRoute(androidx.navigation.e navEntry);
}
