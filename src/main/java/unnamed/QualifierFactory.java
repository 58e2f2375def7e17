package unnamed;

/**
 * Both functions build a new QualifierName from the same name; they differ only in their own name.
 */
public abstract class QualifierFactory {
    public static final QualifierName qualifierOf(String name) {
        Intrinsics.k(name, "name");
        return new QualifierName(name);
    }

    public static final QualifierName namedQualifier(String name) {
        Intrinsics.k(name, "name");
        return new QualifierName(name);
    }
}
