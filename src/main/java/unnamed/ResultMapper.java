/*
 * Suspend contract turning a SourceResult into an Object via the continuation.
 */
package unnamed;

public abstract interface ResultMapper {
    public abstract Object map(SourceResult sourceResult, Continuation $completion);
}
