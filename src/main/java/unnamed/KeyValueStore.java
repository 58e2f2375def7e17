/*
 * Interface over string keys with a presence check, string and string-set reads, removal, and an
 * execute call that takes a Kotlin Continuation.
 */
package unnamed;

import java.util.Set;

import kotlin.coroutines.Continuation;

public interface KeyValueStore {
    Object execute(Continuation continuation);

    boolean remove(String key);

    Set getStringSet(String key);

    String getString(String key);

    boolean contains(String key);
}
