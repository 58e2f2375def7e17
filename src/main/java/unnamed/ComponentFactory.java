/*
 * Single-method factory that builds a Component from a LocalComponent.
 */
package unnamed;

public interface ComponentFactory {
    Component create(LocalComponent localComponent);
}
