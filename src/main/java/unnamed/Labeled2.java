/*
 * Contract for any type that supplies a text label through getLabel.
 */
package unnamed;

public interface Labeled2 {
    public String getLabel();
}
