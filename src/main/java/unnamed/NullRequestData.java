/*
 * Single shared instance whose toString returns a fixed qualified name.
 */
package unnamed;

public final class NullRequestData {

    public static final NullRequestData INSTANCE = new NullRequestData();

    @Override
    public String toString() {
        return "coil.request.NullRequestData";
    }
}
