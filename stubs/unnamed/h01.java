// Stand-in: another name of the Kotlin runtime's constructor marker (kotlin.jvm.internal.DefaultConstructorMarker): the unused last parameter of synthetic default-argument constructors, always passed null.
package unnamed;

public final class h01 {
    private h01() {
    }
}
