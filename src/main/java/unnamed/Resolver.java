package unnamed;

public interface Resolver {

    /**
     * Takes a continuation and returns an untyped Object result.
     */
    Object resolve(Continuation continuation);
}
