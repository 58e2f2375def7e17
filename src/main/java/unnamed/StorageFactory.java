/*
 * Returns a new no-argument ProductSourceRegistry on each create; the PageSourceCoordinator
 * singleton takes one of these.
 */
package unnamed;

public final class StorageFactory implements wP1 {
   public final Object create(tY4 $this$factory, Dv3 it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      return new ProductSourceRegistry();
   }

   @Override
   public Object p(Object scope, Object params) {
      return create((tY4) scope, (Dv3) params);
   }
}
