/*
 * Models the events that can reach a horizontal product block. The only variant here, UpdateBlock,
 * carries a replacement HorizontalProductBlock, and its value-based equals, hashCode and toString
 * make two updates with equal blocks the same event.
 */
package ua.midanor.b2c.core.horizontal.product.block.mvi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HorizontalProductBlock;

public abstract class BlockEvent {
    public static final int $stable;

    static {
        $stable = 0;
    }

    /**
     * Subclasses call super(null) to reach this overload. The marker is ignored, and control
     * passes to the no-argument constructor.
     */
    public BlockEvent(DefaultConstructorMarker marker) {
        this();
    }

    public BlockEvent() {}

    public static final class UpdateBlock extends BlockEvent {
        public final HorizontalProductBlock block;

        public UpdateBlock(HorizontalProductBlock block) {
            super(null);
            this.block = block;
        }

        public final UpdateBlock copy(HorizontalProductBlock block) {
            return new UpdateBlock(block);
        }

        public final HorizontalProductBlock getBlock() {
            return block;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateBlock)) {
                return false;
            }
            UpdateBlock other = (UpdateBlock) o;
            // Intrinsics.areEqual handles null, so two updates whose blocks are both null are
            // equal.
            if (!Intrinsics.areEqual(block, other.block)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            HorizontalProductBlock block = this.block;
            // A null block hashes to 0, which matches equals treating two null blocks as equal.
            return block == null ? 0 : block.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateBlock(block=" + block + ")";
        }
    }
}
