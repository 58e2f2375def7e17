/*
 * Final class that implements MarkerInterface and adds no behaviour of its own.
 */
package unnamed;

public final class NoopTracker implements MarkerInterface {
}
