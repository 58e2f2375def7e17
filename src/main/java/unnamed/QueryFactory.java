/*
 * Static factory that checks each reference argument with Intrinsics.k. It then bundles an
 * identifier, query keys, driver, file name, label, query text and row mapper into a Jb5, returned
 * as Gs4.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class QueryFactory {
    public static final Gs4 create(int identifier, String[] queryKeys, Ll5 driver, String fileName, String label, String query, Function1 mapper) {
        Intrinsics.k(queryKeys, "queryKeys");
        Intrinsics.k(driver, "driver");
        Intrinsics.k(fileName, "fileName");
        Intrinsics.k(label, "label");
        Intrinsics.k(query, "query");
        Intrinsics.k(mapper, "mapper");
        return new Jb5(identifier, queryKeys, driver, fileName, label, query, mapper);
    }
}
