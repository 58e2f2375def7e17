/*
 * Runs one reusable SQLite statement from Room. A subclass binds a value in write, and
 * runInTransaction acquires the statement, calls write, executes it and releases it.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public abstract class TransactionalDao extends SharedSQLiteStatement {
    public TransactionalDao(RoomDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    /**
     * Must bind the value into the given statement; runInTransaction calls it after acquiring the
     * statement and before executing it.
     */
    public abstract void write(SupportSQLiteStatement connection, Object value);

    public final void runInTransaction(Object value) {
        SupportSQLiteStatement connection = acquire();
        try {
            write(connection, value);
            connection.execute();
        } finally {
            // Releasing in finally returns the shared statement even when write or execute throws.
            release(connection);
        }
    }
}
