/*
 * Stores the chosen quantity for one product id as a string. A new object starts at "1", so an
 * entry counts one unit until setQuantity changes it.
 */
package ua.midanor.b2c.data.model.rawdatabase;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmQuantityProduct extends RealmObject {

	@PrimaryKey
	private int id;
	private String quantity;

	public RealmQuantityProduct() {
		quantity = "1";
	}

	/**
	 * The primary key id is exposed under the name productId.
	 */
	public int getProductId() {
		return id;
	}

	public void setProductId(int id) {
		this.id = id;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

}
