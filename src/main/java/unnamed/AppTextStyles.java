/*
 * Holds fifteen fixed values of type androidx.compose.ui.text.p, each created once in the static
 * initializer and shared by every caller. Every value comes from the same kind of call to p.c,
 * with the same first argument IL5.a() and the same constant arguments. The values differ only in
 * five arguments read from the shared PK5.a object. The getters on the singleton INSTANCE hand
 * back the static fields, so reading a field directly or through INSTANCE yields the same object.
 */
package unnamed;

public final class AppTextStyles {
    /**
     * Static initializers run in textual order, so INSTANCE is built before the fields below are
     * assigned. This is harmless because the implicit constructor reads none of them.
     */
    public static final AppTextStyles INSTANCE = new AppTextStyles();
    /**
     * All fifteen fields are static final and each is assigned exactly once in the static block at
     * the end of the class. A new field needs a matching assignment there or the class will not
     * compile.
     */
    public static final androidx.compose.ui.text.p textStyle1;
    public static final androidx.compose.ui.text.p textStyle2;
    public static final androidx.compose.ui.text.p textStyle3;
    public static final androidx.compose.ui.text.p textStyle4;
    public static final androidx.compose.ui.text.p textStyle5;
    public static final androidx.compose.ui.text.p textStyle6;
    public static final androidx.compose.ui.text.p textStyle7;
    public static final androidx.compose.ui.text.p textStyle8;
    public static final androidx.compose.ui.text.p textStyle9;
    public static final androidx.compose.ui.text.p textStyle10;
    public static final androidx.compose.ui.text.p textStyle11;
    public static final androidx.compose.ui.text.p textStyle12;
    public static final androidx.compose.ui.text.p textStyle13;
    public static final androidx.compose.ui.text.p textStyle14;
    public static final androidx.compose.ui.text.p textStyle15;

    /**
     * Each getter reads only its static field and no instance state, so any instance returns the
     * same values as INSTANCE.
     */
    public final androidx.compose.ui.text.p getTextStyle1() {
        return textStyle1;
    }

    public final androidx.compose.ui.text.p getTextStyle2() {
        return textStyle2;
    }

    public final androidx.compose.ui.text.p getTextStyle3() {
        return textStyle3;
    }

    public final androidx.compose.ui.text.p getTextStyle4() {
        return textStyle4;
    }

    public final androidx.compose.ui.text.p getTextStyle5() {
        return textStyle5;
    }

    public final androidx.compose.ui.text.p getTextStyle6() {
        return textStyle6;
    }

    public final androidx.compose.ui.text.p getTextStyle7() {
        return textStyle7;
    }

    public final androidx.compose.ui.text.p getTextStyle8() {
        return textStyle8;
    }

    public final androidx.compose.ui.text.p getTextStyle9() {
        return textStyle9;
    }

    public final androidx.compose.ui.text.p getTextStyle10() {
        return textStyle10;
    }

    public final androidx.compose.ui.text.p getTextStyle11() {
        return textStyle11;
    }

    public final androidx.compose.ui.text.p getTextStyle12() {
        return textStyle12;
    }

    public final androidx.compose.ui.text.p getTextStyle13() {
        return textStyle13;
    }

    public final androidx.compose.ui.text.p getTextStyle14() {
        return textStyle14;
    }

    public final androidx.compose.ui.text.p getTextStyle15() {
        return textStyle15;
    }

    static {
        // Every assignment below reads five accessors of this one PK5.a object, taken in
        // consecutive groups of five. textStyle1 uses a to e, textStyle2 uses f to j, textStyle11
        // uses Y, Z, a0, b0 and c0, and textStyle15 uses s0 to w0.
        PK5 tokens = PK5.a;
        // Within a group, the five values go to fixed argument positions: the first accessor is
        // the seventh argument, the second is the nineteenth, the third is the third, the fourth
        // is the ninth and the fifth is the fourth. For textStyle2 that puts h() third, j()
        // fourth, f() seventh, i() ninth and g() nineteenth. The remaining arguments are the same
        // null, zero and constant values in all fifteen calls.
        textStyle1 = androidx.compose.ui.text.p.c(IL5.a(), 0L, tokens.c(), tokens.e(), null, null, tokens.a(), null, tokens.d(), null, null, null, 0L, null, null, null, 0, 0, tokens.b(), null, null, null, 0, 0, null, 16645977, null);
        textStyle2 = androidx.compose.ui.text.p.c(IL5.a(), 0L, tokens.h(), tokens.j(), null, null, tokens.f(), null, tokens.i(), null, null, null, 0L, null, null, null, 0, 0, tokens.g(), null, null, null, 0, 0, null, 16645977, null);
        textStyle3 = androidx.compose.ui.text.p.c(IL5.a(), 0L, tokens.m(), tokens.o(), null, null, tokens.k(), null, tokens.n(), null, null, null, 0L, null, null, null, 0, 0, tokens.l(), null, null, null, 0, 0, null, 16645977, null);
        textStyle4 = androidx.compose.ui.text.p.c(IL5.a(), 0L, tokens.r(), tokens.t(), null, null, tokens.p(), null, tokens.s(), null, null, null, 0L, null, null, null, 0, 0, tokens.q(), null, null, null, 0, 0, null, 16645977, null);
        textStyle5 = androidx.compose.ui.text.p.c(IL5.a(), 0L, tokens.w(), tokens.y(), null, null, tokens.u(), null, tokens.x(), null, null, null, 0L, null, null, null, 0, 0, tokens.v(), null, null, null, 0, 0, null, 16645977, null);
        textStyle6 = androidx.compose.ui.text.p.c(IL5.a(), 0L, tokens.B(), tokens.D(), null, null, tokens.z(), null, tokens.C(), null, null, null, 0L, null, null, null, 0, 0, tokens.A(), null, null, null, 0, 0, null, 16645977, null);
        textStyle7 = androidx.compose.ui.text.p.c(IL5.a(), 0L, tokens.G(), tokens.I(), null, null, tokens.E(), null, tokens.H(), null, null, null, 0L, null, null, null, 0, 0, tokens.F(), null, null, null, 0, 0, null, 16645977, null);
        textStyle8 = androidx.compose.ui.text.p.c(IL5.a(), 0L, tokens.L(), tokens.N(), null, null, tokens.J(), null, tokens.M(), null, null, null, 0L, null, null, null, 0, 0, tokens.K(), null, null, null, 0, 0, null, 16645977, null);
        textStyle9 = androidx.compose.ui.text.p.c(IL5.a(), 0L, tokens.Q(), tokens.S(), null, null, tokens.O(), null, tokens.R(), null, null, null, 0L, null, null, null, 0, 0, tokens.P(), null, null, null, 0, 0, null, 16645977, null);
        textStyle10 = androidx.compose.ui.text.p.c(IL5.a(), 0L, tokens.V(), tokens.X(), null, null, tokens.T(), null, tokens.W(), null, null, null, 0L, null, null, null, 0, 0, tokens.U(), null, null, null, 0, 0, null, 16645977, null);
        textStyle11 = androidx.compose.ui.text.p.c(IL5.a(), 0L, tokens.a0(), tokens.c0(), null, null, tokens.Y(), null, tokens.b0(), null, null, null, 0L, null, null, null, 0, 0, tokens.Z(), null, null, null, 0, 0, null, 16645977, null);
        textStyle12 = androidx.compose.ui.text.p.c(IL5.a(), 0L, tokens.f0(), tokens.h0(), null, null, tokens.d0(), null, tokens.g0(), null, null, null, 0L, null, null, null, 0, 0, tokens.e0(), null, null, null, 0, 0, null, 16645977, null);
        textStyle13 = androidx.compose.ui.text.p.c(IL5.a(), 0L, tokens.k0(), tokens.m0(), null, null, tokens.i0(), null, tokens.l0(), null, null, null, 0L, null, null, null, 0, 0, tokens.j0(), null, null, null, 0, 0, null, 16645977, null);
        textStyle14 = androidx.compose.ui.text.p.c(IL5.a(), 0L, tokens.p0(), tokens.r0(), null, null, tokens.n0(), null, tokens.q0(), null, null, null, 0L, null, null, null, 0, 0, tokens.o0(), null, null, null, 0, 0, null, 16645977, null);
        textStyle15 = androidx.compose.ui.text.p.c(IL5.a(), 0L, tokens.u0(), tokens.w0(), null, null, tokens.s0(), null, tokens.v0(), null, null, null, 0L, null, null, null, 0, 0, tokens.t0(), null, null, null, 0, 0, null, 16645977, null);
    }
}
