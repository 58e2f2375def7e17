package unnamed;

public final class ScaffoldLambda1 extends Fk2 implements wP1 {
    public static final ScaffoldLambda1 INSTANCE = new ScaffoldLambda1();

    public ScaffoldLambda1() {
        super(2);
    }

    // Empty slot: only the composition trace markers.
    public final void Content(SF0 $composer, int $changed) {
        // Trace markers run unless the low two bits of $changed equal 2 and $composer.t() is true;
        // then $composer.B() runs. Example: $changed 6 gives 2.
        if ((($changed & 3) != 2) || !$composer.t()) {
            if (fG0.H()) {
                fG0.Q(1519764251, $changed, -1, "androidx.compose.material3.ComposableSingletons$ScaffoldKt.lambda-1.<anonymous> (Scaffold.kt:85)");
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
