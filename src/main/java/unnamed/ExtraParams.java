/*
 * Holds an insertion-ordered map; getParams hands out the live map, not a copy.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ExtraParams extends fZ5 {

    public final Map params = new LinkedHashMap<>();

    public Map getParams() {
        return params;
    }
}
