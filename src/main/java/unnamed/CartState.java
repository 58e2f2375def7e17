/*
 * Cart events as two nested variants of an abstract base: the stateless Init singleton and
 * CartStatusChanged, which carries a non-null CoreProductBasketStatus. Each variant defines its
 * own value equality.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.product.domain.model.CoreProductBasketStatus;

public abstract class CartState {
    public CartState() {
    }

    /**
     * The marker is never read. Subclasses pass null only to pick this overload, which delegates
     * to the no-argument constructor.
     */
    public CartState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class CartStatusChanged extends CartState {
        public final CoreProductBasketStatus basketStatus;

        public CartStatusChanged(CoreProductBasketStatus basketStatus) {
            super((DefaultConstructorMarker) null);
            // A null status fails here, so hashCode can rely on a non-null field.
            Intrinsics.checkNotNullParameter(basketStatus, "basketStatus");
            this.basketStatus = basketStatus;
        }

        public final CoreProductBasketStatus getBasketStatus() {
            return this.basketStatus;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CartState.CartStatusChanged)) {
                return false;
            } else {
                // Statuses are compared with ==, so two events are equal only when they hold the
                // same status object.
                return this.basketStatus == ((CartState.CartStatusChanged) other).basketStatus;
            }
        }

        @Override
        public int hashCode() {
            return basketStatus.hashCode();
        }

        @Override
        public String toString() {
            return "CartStatusChanged(basketStatus=" + this.basketStatus + ")";
        }
    }

    public static final class Init extends CartState {
        public static final CartState.Init INSTANCE = new CartState.Init();

        public Init() {
            super((DefaultConstructorMarker) null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                // Equality is by type, so any Init instance equals any other, not only INSTANCE.
                return other instanceof CartState.Init;
            }
        }

        @Override
        public int hashCode() {
            // A fixed hash stays consistent with equals, because all Init instances compare equal.
            return -963425385;
        }

        @Override
        public String toString() {
            return "Init";
        }
    }
}
