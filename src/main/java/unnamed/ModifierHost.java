/*
 * Lets implementers expose their current ModifierState through one getter.
 */
package unnamed;

public interface ModifierHost extends androidx.compose.ui.e.b {
    ModifierState getModifierState();
}
