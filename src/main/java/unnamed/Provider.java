/*
 * Interface with a single method that returns an object.
 */
package unnamed;

public interface Provider {

    Object get();
}
