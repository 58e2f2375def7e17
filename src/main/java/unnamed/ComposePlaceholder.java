/*
 * Declares an empty abstract class that has no fields, constructors of its own or methods.
 */
package unnamed;

public abstract class ComposePlaceholder {}
