/*
 * Empty abstract class with no members; it can only serve as a supertype.
 */
package unnamed;

public abstract class RoomBaseMarker {
}
