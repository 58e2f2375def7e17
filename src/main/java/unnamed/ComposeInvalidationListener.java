/*
 * Callback contract that receives changed values, answers scope invalidation requests with an
 * InvalidationResult, and drops a scope's observer.
 */
package unnamed;

import androidx.compose.runtime.InvalidationResult;
import androidx.compose.runtime.RecomposeScopeImpl;

public interface ComposeInvalidationListener {
    void onValueChanged(Object value);
    InvalidationResult invalidateScope(RecomposeScopeImpl scope, Object value);
    void removeScopeObserver(RecomposeScopeImpl scope);
}
