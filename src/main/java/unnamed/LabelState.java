/*
 * Base type for label states. The nested Label wraps a non-null HorizontalProductBlockLabel and
 * compares and hashes by that label alone.
 */
package unnamed;

import ua.midanor.b2c.core.horizontal.product.block.mvi.HorizontalProductBlockLabel;

public abstract class LabelState {

    public static final class Label extends LabelState {
        /**
         * Copies the wrapped label type's VERSION constant.
         */
        public static final int VERSION = HorizontalProductBlockLabel.VERSION;

        public final HorizontalProductBlockLabel label;

        public Label(HorizontalProductBlockLabel horizontalProductBlockLabel) {
            // Chains to the marker-taking base constructor with null, which just delegates to the
            // no-argument one.
            super(null);
            WorkDatabase2.checkNotNullParameter(horizontalProductBlockLabel, "label");
            this.label = horizontalProductBlockLabel;
        }

        public final HorizontalProductBlockLabel getLabel() {
            return this.label;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two Label instances are equal exactly when their wrapped labels are equal, matching
            // hashCode, which uses only the label.
            return (other instanceof Label) && WorkDatabase2.areEqual(this.label, ((Label) other).label);
        }

        @Override
        public int hashCode() {
            return this.label.hashCode();
        }

        @Override
        public String toString() {
            return "HorizontalProductBlockLabelWrapper(label=" + this.label + ')';
        }
    }

    public LabelState() {
    }

    /**
     * The marker argument is ignored; this constructor exists only to run the no-argument
     * constructor.
     */
    public LabelState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
