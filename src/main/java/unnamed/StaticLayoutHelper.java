/*
 * Builds a StaticLayout from text layout parameters and reports whether a given layout counts as
 * ellipsized.
 */
package unnamed;

import android.text.StaticLayout;

public interface StaticLayoutHelper {

    StaticLayout createLayout(TextLayoutParams textLayoutParams);

    boolean isEllipsized(StaticLayout layout, boolean didEllipsize);
}
