package unnamed;

import androidx.room.RoomDatabase;

public abstract class TransactionalDao extends ReusableStatement {
    public TransactionalDao(RoomDatabase database) {
        RuntimeChecks.checkNotNullParameter(database, "database");
        super(database);
    }

    public abstract void write(SqlStatement connection, Object value);

    /**
     * The statement is released in finally, so it returns for reuse even when write or execute
     * throws.
     */
    public final void runInTransaction(Object value) {
        SqlStatement connection = acquire();
        try {
            write(connection, value);
            connection.execute();
        } finally {
            release(connection);
        }
    }
}
