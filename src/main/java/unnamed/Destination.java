/*
 * A closed set of navigation targets, Chat, Pay, NativePayment and OrderDetails, each a stateless
 * subclass with a shared INSTANCE. Any two objects of the same subclass are equal. hashCode
 * returns a fixed constant per subclass, so it agrees with equals, and toString gives the bare
 * subclass name.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Destination {

    public static final class Chat extends Destination {
        public static final Chat INSTANCE = new Chat();

        public Chat() {
            super(null);
        }

        /**
         * After the identity shortcut, any other Chat counts as equal because the class holds no
         * state. The other three subclasses follow the same pattern.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Chat)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1912159589;
        }

        @Override
        public String toString() {
            return "Chat";
        }
    }

    public static final class Pay extends Destination {
        public static final Pay INSTANCE = new Pay();

        public Pay() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Pay)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -631041797;
        }

        @Override
        public String toString() {
            return "Pay";
        }
    }

    public Destination() {
    }

    /**
     * The marker constructor lets each subclass call super(null); it just runs the no-argument
     * constructor.
     */
    public Destination(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class NativePayment extends Destination {
        public static final NativePayment INSTANCE = new NativePayment();

        public NativePayment() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NativePayment)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1235036542;
        }

        @Override
        public String toString() {
            return "NativePayment";
        }
    }

    public static final class OrderDetails extends Destination {
        public static final OrderDetails INSTANCE = new OrderDetails();

        public OrderDetails() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrderDetails)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1830806495;
        }

        @Override
        public String toString() {
            return "OrderDetails";
        }
    }
}
