/*
 * Records anchor constraints as deferred tasks in a caller-owned list. Each call to a appends one
 * Function1 and touches no layout state. When that function is later invoked with a layout state,
 * it asks the subclass for a constraint reference through createState. It then links the reference
 * to the captured anchor, using an operation picked from a table by this action's index and the
 * anchor, and applies the two offsets as Dp.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public abstract class BaseLayoutAction implements l22 {
    public final int index;
    public final List tasks;

    public BaseLayoutAction(List tasks, int index) {
        Intrinsics.k(tasks, "tasks");
        this.tasks = tasks;
        this.index = index;
    }

    /**
     * Called only when a deferred task runs, never during a, so it receives the state the task is
     * applied to.
     */
    public abstract androidx.constraintlayout.core.state.a createState(Nm5 state);

    /**
     * Captures anchor, dx and dy in a new task and appends it to tasks. The shared list is mutated
     * here, so the list's owner decides when and whether the task runs.
     */
    @Override // unnamed.l22
    public final void a(final yI0.b anchor, final float dx, final float dy) {
        Intrinsics.k(anchor, "anchor");
        // Applied later, once the layout state is available
        final class AnchorTask extends Fk2 implements Function1 {
            AnchorTask() {
                super(1);
            }

            /**
             * Picks the operation from the table by this action's index (row) and anchor.b()
             * (column), applies it with anchor.a(), then sets dx and dy, converted with Dp.l, on
             * the result.
             */
            public void apply(Nm5 state) {
                Intrinsics.k(state, "state");
                androidx.constraintlayout.core.state.a constraintState = BaseLayoutAction.this.createState(state);
                yI0.b anchorValue = anchor;
                float f = dx;
                float f2 = dy;

                ((androidx.constraintlayout.core.state.a) C7.a_4.e()[BaseLayoutAction.this.index][anchorValue.b()].p(constraintState, anchorValue.a())).J(Dp.l(f)).L(Dp.l(f2));
            }

            @Override // unnamed.ActionHandler
            public Object h(Object p1) {
                // Function1 entry point: casts its argument to Nm5, so any other argument type
                // fails with ClassCastException.
                apply((Nm5) p1);
                return Unit.a;
            }
        }
        this.tasks.add(new AnchorTask());
    }
}
