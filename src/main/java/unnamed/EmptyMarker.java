/*
 * Stateless OpinionHandler that adds no members and is exposed as the shared INSTANCE singleton.
 */
package unnamed;

public final class EmptyMarker implements OpinionHandler {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
