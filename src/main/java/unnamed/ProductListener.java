/*
 * Asks the owning host's controller to refresh each time a result arrives, after casting that
 * result to ProductResult; cancellation does nothing.
 */
package unnamed;

public final class ProductListener implements ResultObserver.Listener {
    public final ProductHost owner;

    public ProductListener(ProductHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(Object obj) {
        ProductResult result = (ProductResult) obj;
        this.owner.getController().refresh();
    }
}
