/*
 * Stateless OpinionHandler with one shared instance, INSTANCE.
 */
package unnamed;

public final class DefaultOiAction implements OpinionHandler {
    public static final DefaultOiAction INSTANCE = new DefaultOiAction();
}
