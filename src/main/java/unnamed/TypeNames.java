/*
 * Returns a TypeInfo built from the argument's runtime simple class name.
 */
package unnamed;

public abstract class TypeNames {
    public static TypeInfo of(Object object) {
        Class<?> clazz = object.getClass();
        return new TypeInfo(clazz.getSimpleName(), null);
    }
}
