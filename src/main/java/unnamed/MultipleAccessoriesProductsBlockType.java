/*
 * Marks a horizontal product block as the multiple-accessories kind. It is a stateless singleton
 * whose equals treats every instance of the class as equal, which matches its constant hashCode.
 * getName returns NAME, while toString returns a differently worded label.
 */
package unnamed;

public final class MultipleAccessoriesProductsBlockType implements HorizontalProductBlock.BlockType {
    public static final MultipleAccessoriesProductsBlockType INSTANCE = new MultipleAccessoriesProductsBlockType();
    public static final String NAME = "MultipleAccessoriesProducts";

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof MultipleAccessoriesProductsBlockType) && true;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public int hashCode() {
        return 1982876535;
    }

    @Override
    public String toString() {
        return "MultipleProductAccessoriesBlockType";
    }
}
