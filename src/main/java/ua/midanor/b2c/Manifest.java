/*
 * Holds a permission name as a string constant so code can refer to it.
 */
package ua.midanor.b2c;

public final class Manifest
{

    public static final class permission
    {
        public static final java.lang.String C2D_MESSAGE = "kz.satu.b2c.permission.C2D_MESSAGE";
    }

}
