/*
 * Defines the navigation requests the special-offers list can emit. Most variants carry no data
 * and expose a shared INSTANCE, compared by type alone. NavigateToSubscriptions is the only
 * variant with a field, a WebViewSource, and its equality depends on it.
 */
package ua.midanor.b2c.feature.special.offers.mvi.list;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.library.analytics.event.param.WebViewSource;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NavigationEvent {

    /**
     * A parameterless event: any two instances are equal, and hashCode returns a fixed constant so
     * equal instances hash alike. INSTANCE spares allocations, though the public constructor still
     * allows new ones.
     */
    public static final class NavigateToSignUp extends NavigationEvent {
        public static final NavigateToSignUp INSTANCE = new NavigateToSignUp();

        public NavigateToSignUp() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The ternary reduces to an instanceof check: true for any NavigateToSignUp and false
            // otherwise, null included.
            return !(other instanceof NavigateToSignUp)
                    ? false
                    : true;
        }

        @Override
        public int hashCode() {
            return 1194748717;
        }

        @Override
        public String toString() {
            return "NavigateToSignUp";
        }
    }

    /**
     * Same pattern as NavigateToSignUp: equality by type alone, a constant hash, and the simple
     * name as toString.
     */
    public static final class NavigateToSignIn extends NavigationEvent {
        public static final NavigateToSignIn INSTANCE = new NavigateToSignIn();

        public NavigateToSignIn() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof NavigateToSignIn)
                    ? false
                    : true;
        }

        @Override
        public int hashCode() {
            // The constant differs from the other variants' constants, but correctness needs only
            // that it is the same for every instance of this class.
            return 1194748343;
        }

        @Override
        public String toString() {
            return "NavigateToSignIn";
        }
    }

    /**
     * Parameterless variant; comparisons should use equals or instanceof, since the public
     * constructor means instances need not be INSTANCE.
     */
    public static final class NavigateToRozetka extends NavigationEvent {
        public static final NavigateToRozetka INSTANCE = new NavigateToRozetka();

        public NavigateToRozetka() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof NavigateToRozetka)
                    ? false
                    : true;
        }

        @Override
        public int hashCode() {
            return 1979051597;
        }

        @Override
        public String toString() {
            return "NavigateToRozetka";
        }
    }

    /**
     * Parameterless variant with the same equality, hashing and toString pattern as the others.
     */
    public static final class NavigateToReferralProgram extends NavigationEvent {
        public static final NavigateToReferralProgram INSTANCE = new NavigateToReferralProgram();

        public NavigateToReferralProgram() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof NavigateToReferralProgram)
                    ? false
                    : true;
        }

        @Override
        public int hashCode() {
            return 467027410;
        }

        @Override
        public String toString() {
            return "NavigateToReferralProgram";
        }
    }

    /**
     * Parameterless variant; because it has no fields, toString returns just its simple name.
     */
    public static final class NavigateToNovaPoshta extends NavigationEvent {
        public static final NavigateToNovaPoshta INSTANCE = new NavigateToNovaPoshta();

        public NavigateToNovaPoshta() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof NavigateToNovaPoshta)
                    ? false
                    : true;
        }

        @Override
        public int hashCode() {
            return -1261528894;
        }

        @Override
        public String toString() {
            return "NavigateToNovaPoshta";
        }
    }

    /**
     * Parameterless variant; equals accepts any instance of this class and nothing else.
     */
    public static final class NavigateToFreeDeliveries extends NavigationEvent {
        public static final NavigateToFreeDeliveries INSTANCE = new NavigateToFreeDeliveries();

        public NavigateToFreeDeliveries() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof NavigateToFreeDeliveries)
                    ? false
                    : true;
        }

        @Override
        public int hashCode() {
            return -1219898349;
        }

        @Override
        public String toString() {
            return "NavigateToFreeDeliveries";
        }
    }

    /**
     * Parameterless variant following the shared pattern, with its own fixed hash.
     */
    public static final class NavigateBack extends NavigationEvent {
        public static final NavigateBack INSTANCE = new NavigateBack();

        public NavigateBack() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof NavigateBack)
                    ? false
                    : true;
        }

        @Override
        public int hashCode() {
            return -928518783;
        }

        @Override
        public String toString() {
            return "NavigateBack";
        }
    }

    /**
     * The only variant with data; a null source is rejected at construction.
     */
    public static final class NavigateToSubscriptions extends NavigationEvent {
        public final WebViewSource source;

        public NavigateToSubscriptions(WebViewSource source) {
            super(null);
            Intrinsics.checkNotNullParameter(source, "source");
            this.source = source;
        }

        public final WebViewSource getSource() {
            return this.source;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateToSubscriptions)) {
                return false;
            }
            NavigateToSubscriptions the = (NavigateToSubscriptions) other;
            // source is compared by reference with ==, not by equals, so two events are equal only
            // when they hold the same WebViewSource object.
            return this.source == the.source;
        }

        @Override
        public int hashCode() {
            // Hashing the source keeps hashCode consistent with equals, because identical
            // references always hash alike.
            return this.source.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToSubscriptions(source=" + this.source + ")";
        }
    }

    public NavigationEvent() {
    }

    /**
     * Every subtype calls this with null; the marker is ignored and construction delegates to the
     * no-arg constructor.
     */
    public NavigationEvent(DefaultConstructorMarker marker) {
        this();
    }
}
