/*
 * Abstract marker base type with no members.
 */
package unnamed;

public abstract class FeedbackEventBase {
}
