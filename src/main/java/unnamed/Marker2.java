/*
 * An empty abstract class with no fields or methods, so it can only serve as a supertype.
 */
package unnamed;

public abstract class Marker2 {}
