/*
 * A keyed item with a selection flag; Defaults.isSelectedDefault returns false for any argument.
 */
package unnamed;

public interface Selectable {

    abstract class Defaults {
        public static boolean isSelectedDefault(Selectable selectable) {
            return false;
        }
    }

    String getKey();

    boolean isSelected();
}
