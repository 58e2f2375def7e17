/*
 * Static helpers that build file-backed store commands from a serializer and an Android context,
 * plus a variant that takes its own file producer and corruption handler. dataFile and cacheFile
 * make the same DrawableUtils.resolveStoreFile call for a context.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.File;

public abstract class DataStoreFactory {
    public static final File dataFile(Context context) {
        return DrawableUtils.resolveStoreFile(context);
    }

    public static final File cacheFile(Context context) {
        return DrawableUtils.resolveStoreFile(context);
    }

    public static final CommandBase createDataStore(StoreSerializer serializer, Context context) {
        // The file comes from a lambda, so it is resolved only when FileStore calls it, not when
        // the store is created.
        return new FileStore(serializer, () -> dataFile(context), null);
    }

    public static final CommandBase createDataStoreWithMigrations(StoreSerializer serializer, Context context, CommandBase.Base base) {
        // Same as createDataStore but passes the given base through, where createDataStore passes
        // null.
        return new FileStore(serializer, () -> cacheFile(context), base);
    }

    public static final CommandBase createDataStoreWithParams(FileProducer produceFile, CorruptionHandler corruptionHandler, String name, Closeable closeable) {
        return new ProducedFileStore(produceFile, corruptionHandler, name, closeable, null);
    }

    // Bits 2, 4 and 8 of the mask select the defaults for the optional arguments.
    public static CommandBase createDataStoreWithParams$default(FileProducer produceFile, CorruptionHandler corruptionHandler, String name, Closeable closeable, int mask, Object marker) {
        // Each set bit replaces an argument with its default. For example, mask 6 (bits 2 and 4)
        // gives CorruptionHandler.DEFAULT and a null name but keeps the caller's closeable.
        // produceFile is always passed through, and the marker is ignored.
        return createDataStoreWithParams(produceFile, (mask & 2) != 0 ? CorruptionHandler.DEFAULT : corruptionHandler, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : closeable);
    }
}
