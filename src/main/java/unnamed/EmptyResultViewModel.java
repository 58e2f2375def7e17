/*
 * A ResultViewModel that ignores its event argument and passes null to the parent constructor.
 */
package unnamed;

public final class EmptyResultViewModel extends ResultViewModel {

    public EmptyResultViewModel(FeedbackEventBase eventBase) {
        super(null);
    }
}
