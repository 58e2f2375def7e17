/*
 * Declares a copyable, cloneable type that exposes its copy through getCopy.
 */
package unnamed;

public interface ModelCopyable extends Copyable, Cloneable {
    ModelCopy getCopy();

}
