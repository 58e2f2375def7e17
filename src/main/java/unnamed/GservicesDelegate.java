/*
 * Caches string settings read through a ContentResolver, keyed by name. The first getString call
 * creates the cache and a generation token, and registers a GservicesObserver on the content URI.
 * A later call that finds cacheInvalidated set clears every map, starts a new generation and
 * allows the prefix prefetch to run again. A single-name load runs outside the lock, and its
 * result is stored only if the generation is unchanged.
 */
package unnamed;

import android.content.ContentResolver;

import com.google.android.gms.internal.measurement.zzgo;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GservicesDelegate
  implements GservicesReader
{
  /**
   * Returned by getCacheInvalidated; getString consumes it with getAndSet(false), so one
   * invalidation causes exactly one clear.
   */
  public final AtomicBoolean cacheInvalidated = new AtomicBoolean();
  public HashMap cache = null;
  /**
   * getString only clears these four maps and uses their key sets to drop names from a prefetched
   * result.
   */
  public final HashMap bootstrapCache = new HashMap(16, 1.0F);
  public final HashMap stagingCache = new HashMap(16, 1.0F);
  public final HashMap secondaryCache = new HashMap(16, 1.0F);
  public final HashMap tertiaryCache = new HashMap(16, 1.0F);
  /**
   * Identity token replaced on each creation or invalidation and compared by reference at store
   * time.
   */
  public Object generation = null;
  public boolean prefetchDone = false;
  public String[] prefixes = new String[0];
  public final ContentResolver contentResolver = null;
  public final GservicesLoader loader = new DefaultGservicesLoader();

  public static AtomicBoolean getCacheInvalidated(GservicesDelegate delegate)
  {
    return delegate.cacheInvalidated;
  }

  @Override
  public final String getString(ContentResolver resolver, String name, String defaultValue)
  {
    if (resolver == null) {
      throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
    }
    Object currentGeneration;
    synchronized (this) {
      HashMap cache = this.cache;
      String result = defaultValue;
      if (cache == null) {
        // Discards any invalidation signalled before the cache existed, so the fresh cache is not
        // wiped on the next call.
        cacheInvalidated.set(false);
        this.cache = new HashMap(16, 1.0F);
        this.generation = new Object();
        resolver.registerContentObserver(GservicesUris.CONTENT_URI, true, new GservicesObserver(this, null));
      } else if (cacheInvalidated.getAndSet(false)) {
        this.cache.clear();
        bootstrapCache.clear();
        stagingCache.clear();
        secondaryCache.clear();
        tertiaryCache.clear();
        this.generation = new Object();
        prefetchDone = false;
      }
      currentGeneration = this.generation;
      if (this.cache.containsKey(name)) {
        String cached = (String) this.cache.get(name);
        if (cached != null) {
          result = cached;
        }
        return result;
      }
      String[] knownPrefixes = this.prefixes;
      // Names under a known prefix come only from the bulk prefetch, done at most once per
      // generation. If the name is absent, the default is returned without a single-name load. With no
      // prefixes, this loop does nothing.
      for (String prefix : knownPrefixes) {
        if (name.startsWith(prefix)) {
          if (!prefetchDone) {
            String[] prefixesToLoad = this.prefixes;
            prefetch: {
              HashMap loaded;
              try {
                loaded = (HashMap) loader.loadByPrefixes(resolver, prefixesToLoad, HashMapFactory.INSTANCE);
              } catch (zzgo e) {
                break prefetch;
              }
              if (!loaded.isEmpty()) {
                Set keys = loaded.keySet();
                // Names held in any of the four side maps are removed from the prefetched map, so
                // they are never cached from it.
                keys.removeAll(bootstrapCache.keySet());
                keys.removeAll(stagingCache.keySet());
                keys.removeAll(secondaryCache.keySet());
                keys.removeAll(tertiaryCache.keySet());
              }
              if (!loaded.isEmpty()) {
                // An empty cache is replaced by the loaded map itself; otherwise the entries are
                // merged in, overwriting same-named ones.
                if (this.cache.isEmpty()) {
                  this.cache = loaded;
                } else {
                  this.cache.putAll(loaded);
                }
              }
              prefetchDone = true;
            }
            if (this.cache.containsKey(name)) {
              String cached = (String) this.cache.get(name);
              if (cached != null) {
                result = cached;
              }
              return result;
            }
          }
          return defaultValue;
        }
      }
    }
    String value;
    try {
      value = loader.load(resolver, name);
    } catch (zzgo e) {
      // On failure, the default is returned and nothing is cached.
      return defaultValue;
    }
    if (value != null && value.equals(null)) {
      value = null;
    }
    // A null value is cached too, so a name known to be absent returns the default from the cache
    // on later calls without another load.
    synchronized (this) {
      // cache only if the cache was not invalidated while loading
      if (currentGeneration == this.generation) {
        this.cache.put(name, value);
      }
    }
    if (value == null) {
      return defaultValue;
    }
    return value;
  }
}
