/*
 * Holds one static, mutable ServiceProvider reference, which stays null until something assigns
 * it.
 */
package unnamed;

public abstract class ProviderHolder {
    public static ServiceProvider instance;
}
