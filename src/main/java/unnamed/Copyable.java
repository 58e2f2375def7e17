/*
 * Contract for objects that can hand back a copy of themselves through copy().
 */
package unnamed;

public interface Copyable {
    Copyable copy();
}
