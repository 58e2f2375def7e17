/*
 * Read-only holder pairing an int id with a quantity kept as text; only the constructor sets them.
 */
package ua.midanor.b2c.domain.model;

public class QuantityProductModel {

    private int mId;
    private String mQuantity = "";

    public QuantityProductModel(int id, String quantity) {
        mId = id;
        mQuantity = quantity;
    }

    public int getId() {
        return mId;
    }

    public String getQuantity() {
        return mQuantity;
    }
}
