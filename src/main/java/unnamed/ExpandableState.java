/*
 * Models a panel's expansion state. Expandable carries the current expanded flag and the callback
 * for a click on the panel. Static is a data-free singleton variant that is equal to any other
 * Static.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public interface ExpandableState {

    public static final class Expandable implements ExpandableState {
        public static final int VERSION = 0;
        public final boolean isExpanded;
        /**
         * Part of equals and hashCode, so two Expandable values with the same flag are unequal
         * unless their callbacks are equal too. Two separate lambdas usually are not.
         */
        public final Function0 onExpansionPanelClick;

        public Expandable(boolean isExpanded, Function0 onExpansionPanelClick) {
            Intrinsics.checkNotNullParameter(onExpansionPanelClick, "onExpansionPanelClick");
            this.isExpanded = isExpanded;
            this.onExpansionPanelClick = onExpansionPanelClick;
        }

        public final Function0 getOnExpansionPanelClick() {
            return this.onExpansionPanelClick;
        }

        public final boolean isExpanded() {
            return this.isExpanded;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Expandable)) {
                return false;
            }
            Expandable expandable = (Expandable) other;
            if (this.isExpanded != expandable.isExpanded) {
                return false;
            }
            return Intrinsics.areEqual(this.onExpansionPanelClick, expandable.onExpansionPanelClick);
        }

        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false. That value is multiplied by
            // 31 and added to the callback's hash.
            return (Boolean.hashCode(this.isExpanded) * 31) + this.onExpansionPanelClick.hashCode();
        }

        public String toString() {
            return "Expandable(isExpanded=" + this.isExpanded + ", onExpansionPanelClick=" + this.onExpansionPanelClick + ")";
        }
    }

    public static final class Static implements ExpandableState {
        public static final Static INSTANCE = new Static();

        public boolean equals(Object other) {
            // Static has no state, so every instance counts as equal, including any created
            // outside INSTANCE. A fixed hashCode keeps that consistent.
            return this == other || (other instanceof Static);
        }

        public int hashCode() {
            return 1758497337;
        }

        public String toString() {
            return "Static";
        }
    }
}
