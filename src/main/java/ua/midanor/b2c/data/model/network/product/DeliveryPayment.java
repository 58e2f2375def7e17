package ua.midanor.b2c.data.model.network.product;

/**
 * What a delivery option and a payment option of a company share: id, name and comment.
 */
public abstract class DeliveryPayment {

    private int id;
    private String name;
    private String comment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
