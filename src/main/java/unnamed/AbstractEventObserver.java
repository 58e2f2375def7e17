/*
 * Abstract base for EventObserver implementations that adds no members of its own.
 */
package unnamed;

public abstract class AbstractEventObserver implements EventObserver {
}
