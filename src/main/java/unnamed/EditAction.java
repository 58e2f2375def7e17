/*
 * Describes an editing action as a payload value plus a string resource for its label, with one
 * subclass for copy and one for edit. Each subclass keeps a shared INSTANCE and defines equality
 * by class alone, so any two instances of one action compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EditAction {

    public final V72 payload;
    public final int labelRes;

    /**
     * The marker argument is ignored; this overload only forwards to the two-argument constructor.
     */
    public EditAction(V72 payload, int labelRes, DefaultConstructorMarker marker) {
        this(payload, labelRes);
    }

    public final V72 getPayload() {
        return payload;
    }

    public final int getLabelRes() {
        return labelRes;
    }

    public EditAction(V72 payload, int labelRes) {
        this.payload = payload;
        this.labelRes = labelRes;
    }

    public static final class CopyAction extends EditAction {
        public static final CopyAction INSTANCE = new CopyAction();
        public CopyAction() {
            // Passing null as a third argument selects the marker overload, which forwards to the
            // two-argument constructor.
            super(
                VM0.a(Zi4.a),
                StringResources.copyLabel,
                null
            );
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CopyAction)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The fixed hash matches the class-only equals, since every CopyAction must hash the
            // same.
            return -148442886;
        }

        @Override
        public String toString() {
            return "Copy";
        }
    }

    public static final class EditActionType extends EditAction {

        public static final EditActionType INSTANCE = new EditActionType();

        public EditActionType() {
            super(
                Vf1.a(Zi4.a),
                StringResources.editLabel,
                null
            );
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof EditActionType)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Same rule as for CopyAction, with its own constant.
            return -148394097;
        }

        @Override
        public String toString() {
            return "Edit";
        }
    }

}
