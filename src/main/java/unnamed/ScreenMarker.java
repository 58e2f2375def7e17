/*
 * Marker subtype of ScreenKey that adds no members of its own.
 */
package unnamed;

public interface ScreenMarker extends ScreenKey {
}
