/*
 * fF3.a implementation that keeps only the owner: d returns the owner's layout direction and e
 * returns the owner's O0 value.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class OwnerLayoutScope extends fF3.a {
    public final androidx.compose.ui.node.i owner;

    public OwnerLayoutScope(androidx.compose.ui.node.i owner) {
        this.owner = owner;
    }

    @Override
    public LayoutDirection d() {
        return this.owner.getLayoutDirection();
    }

    @Override
    public int e() {
        return this.owner.O0();
    }
}
