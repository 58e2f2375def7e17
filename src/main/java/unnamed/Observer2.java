/*
 * Single-method callback whose onUpdate is handed an Observer2 instance.
 */
package unnamed;

public interface Observer2 {
    abstract void onUpdate(Observer2 observable);
}
