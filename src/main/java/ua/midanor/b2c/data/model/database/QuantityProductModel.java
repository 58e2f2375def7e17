/*
 * Immutable pair of a product id and its quantity held as text; the constructor overwrites the
 * empty-string default, even with null.
 */
package ua.midanor.b2c.data.model.database;

public class QuantityProductModel {
    private int mId;
    private String mQuantity = "";

    public QuantityProductModel(int id, String mQuantity) {
        this.mId = id;
        this.mQuantity = mQuantity;
    }

    public int getId() {
        return mId;
    }

    public String getQuantity() {
        return mQuantity;
    }
}
