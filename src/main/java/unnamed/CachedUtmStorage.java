/*
 * Keeps UTM marks in a MemoryCache under one fixed key. saveUtm writes "cache_utm_marks" and
 * getUtm reads that same key, so the two strings must stay identical.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.library.analytics.event.param.UTM;

public final class CachedUtmStorage implements UtmStorage {
   public static final CachedUtmStorage.Companion Companion = new CachedUtmStorage.Companion(null);
   public final MemoryCache memoryCache;

   public CachedUtmStorage(MemoryCache memoryCache) {
      Intrinsics.checkNotNullParameter(memoryCache, "memoryCache");
      this.memoryCache = memoryCache;
   }

   @Override
   public UTM getUtm() {
      // The second argument is a fresh UTM built through Kotlin's default-argument constructor:
      // mask 7 (bits 1, 2 and 4) marks all three leading arguments as defaulted, so the explicit
      // nulls are replaced by the defaults.
      return (UTM)this.memoryCache.get("cache_utm_marks", new UTM(null, null, null, 7, null));
   }

   @Override
   public void saveUtm(UTM utm) {
      Intrinsics.checkNotNullParameter(utm, "utm");
      this.memoryCache.put("cache_utm_marks", utm);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
