/*
 * Three screen states: Content with a non-null ContentBlock, and the stateless NoData and
 * Skeleton, each with a shared instance. The abstract base holds no data. Subclasses reach its
 * no-argument constructor through the marker overload.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScreenState {
    /**
     * Ignores its argument and delegates to the no-argument constructor. super(null) in the
     * subclasses picks this overload because it is the only one-parameter constructor.
     */
    public ScreenState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public ScreenState() {
    }

    public static final class Content extends ScreenState {
        /**
         * Mirrors the STABILITY value of ContentBlock, the type of the only field.
         */
        public static final int STABILITY = ContentBlock.STABILITY;
        public final ContentBlock block;

        public Content(ContentBlock contentBlock) {
            super(null);
            // Rejecting null here lets hashCode call block.hashCode without a check.
            Intrinsics.checkNotNullParameter(contentBlock, "block");
            this.block = contentBlock;
        }

        public final ContentBlock getBlock() {
            return this.block;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || ((other instanceof Content) && Intrinsics.areEqual(this.block, ((Content) other).block));
        }

        @Override
        public int hashCode() {
            return this.block.hashCode();
        }

        @Override
        public String toString() {
            return "Content(block=" + this.block + ")";
        }
    }

    public static final class NoData extends ScreenState {

        /**
         * The constructor stays public, so other instances can exist; equals accepts any NoData,
         * which keeps them interchangeable with this one.
         */
        public static final NoData instance = new NoData();

        public NoData() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof NoData);
        }

        @Override
        public int hashCode() {
            return -947786945;
        }

        @Override
        public String toString() {
            return "NoData";
        }
    }

    public static final class Skeleton extends ScreenState {

        /**
         * Same pattern as NoData: a shared instance, with equality by type alone.
         */
        public static final Skeleton instance = new Skeleton();

        public Skeleton() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Skeleton);
        }

        @Override
        public int hashCode() {
            return 1533377921;
        }

        @Override
        public String toString() {
            return "Skeleton";
        }
    }
}
