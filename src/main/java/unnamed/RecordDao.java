/*
 * Record store contract: size, existence checks, lookups and counts by PI5 query, bulk insert and
 * delete, a throttled query flow and timestamp updates; closable.
 */
package unnamed;

import java.io.Closeable;

public interface RecordDao extends Closeable {
    int size();

    boolean exists(PI5 query);

    void insertAll(Iterable iterable);

    Iterable findAll();

    Iterable findBy(PI5 query);

    long count(PI5 query);

    cC3 queryFlow(PI5 query, El1 throttle);

    void updateTimestamp(PI5 query, long value);

    void deleteAll(Iterable iterable);
}
