/*
 * Abstract class with no members, adding no state or behaviour to subclasses.
 */
package unnamed;

public abstract class ChatEmptyBase {
}
