/*
 * Implements CountProvider over a LastViewedRepository resolved from the Koin scope once, in the
 * constructor; getCount returns counter.count() directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProductCountSource implements CountProvider {
    public final LastViewedRepository counter;

    public ProductCountSource(Scope scope) {
        this.counter = (LastViewedRepository) scope.get(Reflection.getOrCreateKotlinClass(LastViewedRepository.class), null, null);
    }

    @Override
    public Object getCount(Continuation continuation) {
        return counter.count();
    }
}
