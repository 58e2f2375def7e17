/*
 * Returns view model parameters from the factory held in parametersState, and falls back to
 * Ev3.a() when that factory or its result is null.
 */
package unnamed;

public final class VariationsViewModelFactory implements gP1 {
    public final Qm5 parametersState;

    public VariationsViewModelFactory(Qm5 parametersState) {
        this.parametersState = parametersState;
    }

    @Override
    public final Dv3 g() {
        Dv3 parameters;
        gP1 parametersFactory = Bb2.a(this.parametersState);
        return (parametersFactory == null || (parameters = (Dv3) parametersFactory.g()) == null) ? Ev3.a() : parameters;
    }
}
