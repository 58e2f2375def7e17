/*
 * Abstract layer over BaseScreenState that adds no members of its own.
 */
package unnamed;

public abstract class ScreenStateBase extends BaseScreenState {
}
