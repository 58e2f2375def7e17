/*
 * Turns a clicked value into an ItemClicked carrying the stored index and passes it to the held
 * handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductIntentSender implements Function1 {
   public final Function1 handler;
   public final int index;

   public ProductIntentSender(Function1 handler, int index) {
      this.handler = handler;
      this.index = index;
   }

   public final void sendIndex(int value) {
      this.handler.invoke(new AskReviewVerticalBlockIntent.ItemClicked(this.index, value));
   }

   /**
    * invoke requires a Number argument; any other type fails with ClassCastException before the
    * handler is reached.
    */
   @Override
   public Object invoke(Object value) {
      sendIndex(((Number) value).intValue());
      return Unit.INSTANCE;
   }
}
