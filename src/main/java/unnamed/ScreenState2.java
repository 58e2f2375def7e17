/*
 * Models a screen as one of three states: Error, Loading, or Content carrying a model. Error and
 * Loading each keep a shared INSTANCE, but their equals accepts any object of the same class, so
 * fresh instances still compare equal. Content compares by its model.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenState2 {

    /**
     * The marker constructor only chains to the no-argument one; every subclass calls it with
     * null.
     */
    public ScreenState2(DefaultConstructorMarker marker) {
        this();
    }

    public ScreenState2() {
    }

    public static final class Error extends ScreenState2 {

        public static final Error INSTANCE = new Error();

        public Error() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, consistent with equals treating all Error objects as one value.
            return 456314780;
        }

        @Override
        public String toString() {
            return "Error";
        }
    }

    public static final class Loading extends ScreenState2 {

        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loading)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -2047489584;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    public static final class Content<T> extends ScreenState2 {

        /**
         * May be null; equals and hashCode both allow for that.
         */
        public final T model;

        public Content(final T model) {
            super(null);
            this.model = model;
        }

        public T getModel() {
            return model;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Content)) {
                return false;
            }
            // The type argument is not checked, so Content<String> and Content<Object> holding
            // equal models are equal.
            Content<?> that = (Content<?>) other;
            if (!Intrinsics.areEqual(model, that.model)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null model hashes to 0, matching equals, which treats two null models as equal.
            return model == null ? 0 : model.hashCode();
        }

        @Override
        public String toString() {
            // toString prints "ContentItem" rather than the class name.
            return "ContentItem(model=" + model + ")";
        }
    }

}
