/*
 * Keeps a context and caches, in intercepted, the result of handing itself to the element stored
 * under IM0.g in that context. D passes the cached value back through that element's C and then
 * replaces it with Tr0.a.
 */
package unnamed;

public abstract class InterceptedContinuationImpl extends Ds {
   public final ER0 context;
   public transient EM0 intercepted;

   public InterceptedContinuationImpl(EM0 completion, ER0 context) {
      super(completion);
      this.context = context;
   }

   public InterceptedContinuationImpl(EM0 completion) {
      this(completion, completion != null ? completion.getContext() : null);
   }

   @Override
   public ER0 getContext() {
      ER0 context = this.context;
      jf2.h(context);
      return context;
   }

   // Falls back to this continuation when there is no interceptor or it returns none.
   public final EM0 getIntercepted() {
      EM0 intercepted = this.intercepted;
      if (intercepted == null) {
         IM0 interceptor = (IM0)getContext().l(IM0.g);
         // Example: with no element under IM0.g, intercepted becomes this, and later calls return
         // it without looking up again.
         if (interceptor == null || (intercepted = interceptor.b0(this)) == null) {
            intercepted = this;
         }
         this.intercepted = intercepted;
      }

      return intercepted;
   }

   @Override
   public void D() {
      EM0 intercepted = this.intercepted;
      if (intercepted != null && intercepted != this) {
         ER0.b interceptor = getContext().l(IM0.g);
         jf2.h(interceptor);
         ((IM0)interceptor).C(intercepted);
      }

      // This runs even when nothing was cached. Afterwards intercepted is Tr0.a, and
      // getIntercepted returns that value instead of looking up again.
      this.intercepted = Tr0.a;
   }
}
