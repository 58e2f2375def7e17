/*
 * Returns a new Clock on every create without any scope lookups.
 */
package unnamed;

public final class ClockFactory implements wP1 {
   public final Object create(tY4 $this$factory, Dv3 it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      return new Clock();
   }

   @Override
   public Object p(Object scope, Object params) {
      return create((tY4) scope, (Dv3) params);
   }
}
