/*
 * Carries a basket size, either given directly or summed from the quantities of basket items.
 */
package ua.midanor.b2c.data.event;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.database.QuantityProductModel;

public class ChangeBasketSizeEvent {

    public int size = 0;

    public ChangeBasketSizeEvent(int size) {
        this.size = size;
    }

    /**
     * Each quantity string is parsed as a float and truncated into the int total at every step, so
     * "2.5" then "1.7" gives 2 and then 3.
     */
    public ChangeBasketSizeEvent(ArrayList<QuantityProductModel> quantityProductModels) {
        for (QuantityProductModel quantityProductModel : quantityProductModels)
            this.size += Float.parseFloat(quantityProductModel.getQuantity());
    }
}
