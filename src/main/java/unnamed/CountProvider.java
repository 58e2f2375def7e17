package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Gives a count, read as a suspend call (AppModules2 registers ProductCountSource under this type:
 * the number of products the user has viewed).
 */
public interface CountProvider {
    Object getCount(Continuation continuation);
}
