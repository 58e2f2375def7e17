/*
 * Gives static access to a fixed set of long and String feature values. Each static accessor reads
 * the object currently held in INSTANCE and calls its get. That get asks configSupplier for a
 * value, casts it to FeatureConfigValues, and the accessor returns one field of that object.
 * configSupplier wraps a new FeatureConfigSupplier through Suppliers.b when INSTANCE is created,
 * so all accessors share that one supplier. The class also implements ConfigSupplier itself, so it
 * can stand wherever a supplier of the values object is expected.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class FeatureConfig implements ConfigSupplier {
    /**
     * Public, static and not final: it is built when the class is first initialised and can be
     * reassigned, and every static accessor reads whichever object the field holds at the moment
     * of the call.
     */
    public static FeatureConfig INSTANCE = new FeatureConfig();
    /**
     * Created once per FeatureConfig object, so two instances would each wrap their own
     * FeatureConfigSupplier; the static accessors only ever use the one in INSTANCE.
     */
    public final ConfigSupplier configSupplier = Suppliers.b(new FeatureConfigSupplier());

    // Static shortcuts to the values of the current config.
    public static long longFlag1() {
        // Each accessor goes through get() on every call and keeps nothing itself, so whether two
        // calls see the same values object depends only on what configSupplier returns.
        return ((FeatureConfigValues) INSTANCE.get()).longFlag1();
    }

    public static long longFlag2() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag2();
    }

    public static long longFlag3() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag3();
    }

    public static long longFlag4() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag4();
    }

    public static long longFlag5() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag5();
    }

    public static long longFlag6() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag6();
    }

    public static long longFlag7() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag7();
    }

    public static long longFlag8() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag8();
    }

    public static long longFlag9() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag9();
    }

    public static long longFlag10() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag10();
    }

    public static long longFlag11() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag11();
    }

    public static long longFlag12() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag12();
    }

    public static long longFlag13() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag13();
    }

    public static long longFlag14() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag14();
    }

    public static long longFlag15() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag15();
    }

    public static long longFlag16() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag16();
    }

    public static long longFlag17() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag17();
    }

    public static long longFlag18() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag18();
    }

    public static long longFlag19() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag19();
    }

    public static long longFlag20() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag20();
    }

    public static long longFlag21() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag21();
    }

    public static long longFlag22() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag22();
    }

    public static long longFlag23() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag23();
    }

    public static long longFlag24() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag24();
    }

    public static long longFlag25() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag25();
    }

    public static long longFlag26() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag26();
    }

    public static long longFlag27() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag27();
    }

    public static long longFlag28() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag28();
    }

    public static long longFlag29() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag29();
    }

    public static long longFlag30() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag30();
    }

    public static long longFlag31() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag31();
    }

    public static long longFlag32() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag32();
    }

    public static long longFlag33() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag33();
    }

    public static long longFlag34() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag34();
    }

    public static long longFlag35() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag35();
    }

    public static long longFlag36() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag36();
    }

    /**
     * The String accessors follow the same path as the long ones and return the field as the
     * values object gives it, with no default or null check applied here.
     */
    public static String stringFlag1() {
        return ((FeatureConfigValues) INSTANCE.get()).stringFlag1();
    }

    public static String stringFlag2() {
        return ((FeatureConfigValues) INSTANCE.get()).stringFlag2();
    }

    public static String stringFlag3() {
        return ((FeatureConfigValues) INSTANCE.get()).stringFlag3();
    }

    public static String stringFlag4() {
        return ((FeatureConfigValues) INSTANCE.get()).stringFlag4();
    }

    public static String stringFlag5() {
        return ((FeatureConfigValues) INSTANCE.get()).stringFlag5();
    }

    public static String stringFlag6() {
        return ((FeatureConfigValues) INSTANCE.get()).stringFlag6();
    }

    public static String stringFlag7() {
        return ((FeatureConfigValues) INSTANCE.get()).stringFlag7();
    }

    public static String stringFlag8() {
        return ((FeatureConfigValues) INSTANCE.get()).stringFlag8();
    }

    public static String stringFlag9() {
        return ((FeatureConfigValues) INSTANCE.get()).stringFlag9();
    }

    public static String stringFlag10() {
        return ((FeatureConfigValues) INSTANCE.get()).stringFlag10();
    }

    public static String stringFlag11() {
        return ((FeatureConfigValues) INSTANCE.get()).stringFlag11();
    }

    /**
     * Two more long values follow the String group; they are read the same way as longFlag1 to
     * longFlag36.
     */
    public static long longFlag37() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag37();
    }

    public static long longFlag38() {
        return ((FeatureConfigValues) INSTANCE.get()).longFlag38();
    }

    @Override
    public final Object get() {
        // Declared to return Object to match ConfigSupplier, yet it casts the supplier's result to
        // FeatureConfigValues first, so a result of another type throws ClassCastException here
        // rather than in each static accessor. A null result passes the cast, and an accessor
        // would then throw NullPointerException when calling the field method on it.
        return (FeatureConfigValues) this.configSupplier.get();
    }
}
