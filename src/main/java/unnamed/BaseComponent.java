/*
 * Supplies AbstractComponent subclasses with a no-argument constructor that passes 0 to the
 * parent.
 */
package unnamed;

public abstract class BaseComponent extends AbstractComponent {
    protected BaseComponent() {
        super(0);
    }
}
