// Stand-in: shrunk name of kotlin.Unit's instance (a = Unit.INSTANCE).
package unnamed;

public final class GN5 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private GN5() {
    }
}
