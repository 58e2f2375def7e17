/*
 * Supplier wrapper whose get casts the delegate's value to SuppliedComponent and passes it through
 * NullChecks.checkNotNull before returning it.
 */
package unnamed;

public final class SupplierUnwrapper implements Supplier {
    public final Supplier delegate;

    public SupplierUnwrapper(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        SuppliedComponent result = (SuppliedComponent) this.delegate.get();
        NullChecks.checkNotNull(result);
        return result;
    }
}
