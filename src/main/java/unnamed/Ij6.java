/*
 * Evaluates arithmetic operators: the constructor registers ten zzbv operators, and b dispatches
 * on ms6.c(name), passes each argument through scope.c and wraps numeric results in wg6. Names
 * outside the switch go to super.a.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbv;

import java.util.List;

public final class Ij6 extends Wh6 {
   public Ij6() {
      this.a.add(zzbv.ADD);
      this.a.add(zzbv.DIVIDE);
      this.a.add(zzbv.MODULUS);
      this.a.add(zzbv.MULTIPLY);
      this.a.add(zzbv.NEGATE);
      this.a.add(zzbv.POST_DECREMENT);
      this.a.add(zzbv.POST_INCREMENT);
      this.a.add(zzbv.PRE_DECREMENT);
      this.a.add(zzbv.PRE_INCREMENT);
      this.a.add(zzbv.SUBTRACT);
   }

   @Override
   public final nh6 b(String name, Lt6 scope, List args) {
      switch (ms6.c(name)) {
         case ADD: {
            ms6.f(zzbv.ADD, 2, args);
            nh6 left = scope.c((nh6) args.get(0));
            nh6 right = scope.c((nh6) args.get(1));
            // If either operand is Gg6 or yh6, the result is a yh6 built from the j() values
            // joined with +; otherwise the g() values are added as doubles into a wg6.
            if (!(left instanceof Gg6) && !(left instanceof yh6) && !(right instanceof Gg6) && !(right instanceof yh6)) {
               return new wg6(left.g() + right.g());
            }
            return new yh6(left.j() + right.j());
         }
         case DIVIDE: {
            ms6.f(zzbv.DIVIDE, 2, args);
            double dividend = scope.c((nh6) args.get(0)).g();
            double divisor = scope.c((nh6) args.get(1)).g();
            // Plain double division: a zero divisor yields Infinity, or NaN when the dividend is
            // also 0, and throws nothing.
            return new wg6(dividend / divisor);
         }
         case MODULUS: {
            ms6.f(zzbv.MODULUS, 2, args);
            double dividend = scope.c((nh6) args.get(0)).g();
            double divisor = scope.c((nh6) args.get(1)).g();
            // The floating remainder keeps the dividend's sign, so -7 % 3 gives -1.0, and a zero
            // divisor gives NaN.
            return new wg6(dividend % divisor);
         }
         case MULTIPLY: {
            ms6.f(zzbv.MULTIPLY, 2, args);
            double left = scope.c((nh6) args.get(0)).g();
            double right = scope.c((nh6) args.get(1)).g();
            return new wg6(left * right);
         }
         case NEGATE: {
            ms6.f(zzbv.NEGATE, 1, args);
            nh6 operand = scope.c((nh6) args.get(0));
            return new wg6(operand.g() * -1.0);
         }
         case POST_DECREMENT:
         case POST_INCREMENT: {
            // Both post forms take two arguments and evaluate both, but they return the first
            // evaluated operand and discard the second result.
            ms6.g(name, 2, args);
            nh6 operand = scope.c((nh6) args.get(0));
            scope.c((nh6) args.get(1));
            return operand;
         }
         case PRE_DECREMENT:
         case PRE_INCREMENT:
            ms6.g(name, 1, args);
            return scope.c((nh6) args.get(0));
         case SUBTRACT: {
            ms6.f(zzbv.SUBTRACT, 2, args);
            nh6 left = scope.c((nh6) args.get(0));
            nh6 right = scope.c((nh6) args.get(1));
            // Subtraction adds the negated right value, so 5 and 3 give 5 + (-3) = 2.0.
            nh6 negated = new wg6(right.g() * -1.0);
            return new wg6(left.g() + negated.g());
         }
         default:
            return super.a(name);
      }
   }
}
