/*
 * Single-method contract reporting through isEnabled whether something is on.
 */
package unnamed;

public interface Toggleable {
    boolean isEnabled();
}
