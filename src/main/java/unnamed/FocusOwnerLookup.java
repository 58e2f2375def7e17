/*
 * Finds the focus controller or focus owner for a focus target node. findFocusOwner walks several
 * accessors and returns null at the first missing link. requestFocusOn and getFocusOwner2 reach
 * the owner through NodeOwners.requireOwner instead.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.LayoutNode;

public abstract class FocusOwnerLookup {
    public static final FocusController resolveFocusOwner(FocusTargetNode node) {
        return findFocusOwner(node);
    }

    // Returns null when the node is not attached to a layout node with an owner.
    public static final FocusController findFocusOwner(FocusTargetNode node) {
        androidx.compose.ui.node.m coordinator = node.V0().L1();
        if (coordinator != null) {
            LayoutNode layoutNode = coordinator.r1();
            if (layoutNode != null) {
                androidx.compose.ui.node.n owner = layoutNode.n0();
                if (owner != null) {
                    FocusOwner focusOwner = owner.getFocusOwner();
                    if (focusOwner != null) {
                        return focusOwner.getFocusController();
                    }
                }
            }
        }
        return null;
    }

    public static final void requestFocusOn(FocusTargetNode node) {
        // Unlike findFocusOwner, nothing on this path is checked for null here before the call.
        NodeOwners.requireOwner(node).getFocusOwner().requestFocus(node);
    }

    public static final FocusController getFocusOwner2(FocusTargetNode node) {
        return NodeOwners.requireOwner(node).getFocusOwner().getFocusController();
    }
}
