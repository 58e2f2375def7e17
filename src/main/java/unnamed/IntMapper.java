package unnamed;

/**
 * Maps one int value to another; the rule is left to implementers.
 */
public interface IntMapper {
    int map(int value);
}
