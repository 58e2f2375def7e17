package unnamed;

/**
 * Binds a row index to the handler, sending the block's int callback as ItemClicked(index, value).
 * Used for every product row.
 */
public final class ProductIntentSender implements iP1 {
   public final iP1 handler;
   public final int index;

   public ProductIntentSender(iP1 handler, int index) {
      this.handler = handler;
      this.index = index;
   }

   public final void sendIndex(int value) {
      this.handler.h(new AskReviewVerticalBlockIntent.ItemClicked(this.index, value));
   }

   @Override
   public Object h(Object value) {
      sendIndex(((Number) value).intValue());
      return GN5.a;
   }
}
