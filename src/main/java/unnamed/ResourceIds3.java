/*
 * Holds three fixed int constants as public static fields.
 */
package unnamed;

public abstract class ResourceIds3 {
    public static final int resourceIdFirst = 2131099686;
    public static final int resourceIdSecond = 2131100255;
    public static final int resourceIdThird = 2131100257;
}
