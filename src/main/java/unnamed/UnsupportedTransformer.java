package unnamed;

/**
 * ValueTransformer whose two operations pass the value to Assertions.verify and then throw, so
 * neither one ever returns normally.
 */
public final class UnsupportedTransformer extends ValueTransformer {
    @Override // unnamed.ValueTransformer
    public final TransformedValue transform(Object value) {
        Assertions.verify(value);
        throw null;
    }

    @Override // unnamed.ValueTransformer
    public final void transformBack(Object value) {
        Assertions.verify(value);
        throw null;
    }
}
