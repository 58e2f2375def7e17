package unnamed

/**
 * Opens the app's screens for routes that come from links, pushes and other screens. The main
 * screen's navigator (AppNavigator3) implements it.
 */
interface NavigationRouter
