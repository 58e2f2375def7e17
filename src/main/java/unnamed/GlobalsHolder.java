/*
 * Exposes one shared DefaultGlobals instance, typed as Globals, created when the class
 * initialises.
 */
package unnamed;

public abstract class GlobalsHolder {
    public static final Globals instance = new DefaultGlobals();
}
