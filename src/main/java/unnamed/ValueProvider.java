/*
 * One method, provide, which takes an EM0 and returns an Object.
 */
package unnamed;

public interface ValueProvider {
   Object provide(EM0 continuation);
}
