/*
 * Wraps a SparseTable built once in the constructor from a size and a TableRowMapper combining
 * mapper and source; getTable returns that same table on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopedTable extends TableBase {
    public final Function1 mapper;
    public final FourArgFunction source;
    public final RowSource table;
    public final int size;

    public ScopedTable(FourArgFunction source, Function1 mapper, int size) {
        this.source = source;
        this.mapper = mapper;
        this.size = size;
        SparseTable t = new SparseTable();
        t.b(size, new TableRowMapper(mapper, source));
        this.table = t;
    }

    @Override
    public RowSource getTable() {
        return table;
    }
}
