/*
 * Lazily creates a DefaultInstanceHolder on the first getInstance call and returns that same field
 * value afterwards.
 */
package unnamed;

public abstract class InstanceHolder {
    public static InstanceHolder instance;

    public static InstanceHolder getInstance() {
        if (instance == null) {
            instance = new DefaultInstanceHolder();
        }
        return instance;
    }
}
