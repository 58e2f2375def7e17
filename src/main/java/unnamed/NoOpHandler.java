/*
 * Stateless OpinionHandler shared through INSTANCE; it declares no further members.
 */
package unnamed;

public final class NoOpHandler implements OpinionHandler {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
