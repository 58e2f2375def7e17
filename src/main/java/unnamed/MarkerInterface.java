package unnamed;

/**
 * Declares no members. Implementing it only adds this type.
 */
public interface MarkerInterface {
}
