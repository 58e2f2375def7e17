/*
 * Concrete subclass of HolderBase that declares no members, so it takes all its state and
 * behaviour from HolderBase.
 */
package unnamed;

public class BaseHolder extends HolderBase {}
