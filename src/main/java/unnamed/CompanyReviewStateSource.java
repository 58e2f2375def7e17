/*
 * Adapts a ValueProvider whose value is a CompanyReviewTYPState into one that returns that state's
 * product block. It reads the delegate again on every get call.
 */
package unnamed;

import ua.midanor.b2c.feature.company.review.typ.mvi.state.CompanyReviewTYPState;

public final class CompanyReviewStateSource implements ValueProvider {
    public final ValueProvider delegate;

    public CompanyReviewStateSource(ValueProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final HorizontalProductBlock get() {
        return ((CompanyReviewTYPState) this.delegate.get()).getProductBlock();
    }
}
