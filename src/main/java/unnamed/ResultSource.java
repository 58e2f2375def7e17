/*
 * Exposes a single flow of results that consumers collect.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ResultSource {
    Flow result();
}
