/*
 * Holds observable loading and current-page values for review media behind the LoadingStateHolder
 * contract.
 */
package unnamed;

public final class ProductReviewMediaState implements LoadingStateHolder {

    public static final Companion Companion = new Companion(null);
    /**
     * This field is static, so the current page is one value shared by every instance, while each
     * instance owns its own loadingState. Calling setCurrentPage on any instance changes the page
     * for all of them.
     */
    public static final JT2 currentPageState = StateFactoryKt.createStateTagWithKey(PageIndex.box(PageIndexDefaults.initial()), null, 2, null);
    public final JT2 loadingState = StateFactoryKt.createStateTagWithKey(Boolean.FALSE, null, 2, null);

    public boolean isLoading() {
        return ((Boolean) this.loadingState.getValue()).booleanValue();
    }

    public void setCurrentPage(int i) {
        currentPageState.setValue(PageIndex.box(i));
    }

    public void setLoading(boolean z) {
        this.loadingState.setValue(z);
    }

    public static final class Companion {
        public Companion(h01 marker) {
            this();
        }

        public Companion() {}

    }

}
