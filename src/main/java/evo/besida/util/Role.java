/*
 * Lists user roles with the lowercase name each is known by. UNKNOWN is the default, which
 * isDefaultValue() tests for.
 */
package evo.besida.util;

public enum Role {
    BUYER("buyer"),
    MANAGER("manager"),
    SKK("skk"),
    COMPANY("company"),
    UNKNOWN("unknown");

    private String mName;

    Role(String name) {
        mName = name;
    }

    public String roleName() {
        return mName;
    }

    public Role defaultValue(){
        return UNKNOWN;
    }
    public boolean isDefaultValue() {
        return this == defaultValue();
    }
}
