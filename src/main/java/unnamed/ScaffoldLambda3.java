package unnamed;

public final class ScaffoldLambda3 extends Fk2 implements wP1 {
    public static final ScaffoldLambda3 INSTANCE = new ScaffoldLambda3();

    public ScaffoldLambda3() {
        super(2);
    }

    // Empty slot: only the composition trace markers.
    public final void Content(SF0 $composer, int $changed) {
        // Trace markers run unless the low two bits of $changed equal 2 and $composer.t() is true;
        // then $composer.B() runs. Example: $changed 6 gives 2.
        if ((($changed & 3) != 2) || !$composer.t()) {
            if (fG0.H()) {
                fG0.Q(-297736342, $changed, -1, "androidx.compose.material3.ComposableSingletons$ScaffoldKt.lambda-3.<anonymous> (Scaffold.kt:87)");
            }

            if (fG0.H()) {
                fG0.P();
            }
        } else {
            $composer.B();
        }
    }

    @Override
    public Object p(Object p1, Object p2) {
        Content((SF0) p1, ((Number) p2).intValue());
        return GN5.a;
    }
}
