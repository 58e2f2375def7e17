/*
 * Returns whatever the stored RoomLauncher.Companion yields from get on each create, without
 * reading the scope.
 */
package unnamed;

public final class RoomLauncherProviderFactory implements wP1 {
   /**
    * Set once in defineModule with RoomLauncher.Companion.
    */
   public final RoomLauncher.Companion provider;

   public RoomLauncherProviderFactory(RoomLauncher.Companion provider) {
      this.provider = provider;
   }

   public final Object create(tY4 $this$factory, Dv3 it) {
      jf2.k($this$factory, "$this$factory");
      jf2.k(it, "it");
      return this.provider.get();
   }

   @Override
   public Object p(Object scope, Object params) {
      return create((tY4) scope, (Dv3) params);
   }
}
