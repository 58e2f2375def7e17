/*
 * Placement block for one Placeable: when invoked with a placement scope, it places the stored
 * placeable through PlacementScope.n at IntOffset.Companion.a() and returns Unit.
 */
package unnamed;

public final class PlacementLambda extends Lambda implements Function1<Placeable.PlacementScope, Unit> {
    public final Placeable $placeable;

    @Override
    public Unit invoke(Placeable.PlacementScope placementScope) {
        place(placementScope);
        return Unit.INSTANCE;
    }

    public final void place(Placeable.PlacementScope placementScope) {
        Placeable.PlacementScope.n(placementScope, this.$placeable, IntOffset.Companion.a(), 0.0f, 2, null);
    }

    /**
     * super(1) gives the lambda an arity of one parameter, matching Function1.
     */
    public PlacementLambda(Placeable placeable) {
        super(1);
        this.$placeable = placeable;
    }
}
