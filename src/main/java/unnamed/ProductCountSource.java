package unnamed;

/**
 * The count comes from LastViewedRepository, which is resolved once when this source is created.
 */
public final class ProductCountSource implements CountProvider {
    public final LastViewedRepository counter;

    public ProductCountSource(tY4 scope) {
        this.counter = (LastViewedRepository) scope.f(yD4.b(LastViewedRepository.class), null, null);
    }

    @Override
    public Object getCount(EM0 continuation) {
        return counter.count();
    }
}
