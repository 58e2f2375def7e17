/*
 * Single-method callback yielding a long from content width, height and composer state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface LongResolver {
    public long resolve(
        long contentWidth,
        float contentHeight,
        Composer $composer,
        int $changed
    );
}
