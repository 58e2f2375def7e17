/*
 * Forwards each product block event to a store: invoke passes its argument to h, which casts it to
 * ProductBlockEvent and has onBlockAction wrap it in an OnBlockEvent intent for store.setState,
 * then returns GN5.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ua.midanor.b2c.core.vertical.product.block.mvi.ProductBlockEvent;

public final class BlockActionHandler implements Function1 {
   public final ProductBlockStore store;

   public BlockActionHandler(ProductBlockStore store) {
      this.store = store;
   }

   @Override
   public Object invoke(Object x) {
      return this.h(x);
   }

   public Object h(Object x) {
      // An argument that is not a ProductBlockEvent fails here with ClassCastException, before the
      // store is touched.
      this.onBlockAction((ProductBlockEvent)x);
      return GN5.a;
   }

   public final void onBlockAction(ProductBlockEvent it) {
      jf2.k(it, "it");
      this.store.setState(new ProductBlockIntent.OnBlockEvent(it));
   }
}
