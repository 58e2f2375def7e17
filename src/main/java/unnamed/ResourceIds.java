/*
 * Holds four resource ids in a static array, with the constants 0 to 3 as indexes into it.
 */
package unnamed;

public abstract class ResourceIds {

    public static final int INDEX_0;
    public static final int INDEX_1;
    public static final int INDEX_2;
    public static final int INDEX_3;
    public static final int[] resourceIds;

    static {
        INDEX_0 = 0;
        INDEX_1 = 1;
        INDEX_2 = 2;
        INDEX_3 = 3;
        resourceIds = new int[]{2130968646, 2130969065, 2130969189, 2130969993};
    }
}
