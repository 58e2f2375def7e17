/*
 * View model factory that reports no class as supported and throws IllegalStateException if create
 * is still called.
 */
package unnamed;

public final class ThrowingViewModelFactory implements ViewModelFactory {

    @Override
    public final ViewModel create(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean supports(Class cls) {
        return false;
    }
}
