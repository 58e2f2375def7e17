/*
 * Abstract layer over BaseContentState that adds no members of its own.
 */
package unnamed;

public abstract class ContentStateBase extends BaseContentState {
}
