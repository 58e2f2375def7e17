/*
 * Supplier contract whose single get() returns an untyped Object result.
 */
package unnamed;

public interface ResultProvider {

    Object get();

}
