/*
 * Turns basket data into lists of product id and quantity pairs, either as QuantityProductModel
 * objects or as RealmQuantityProduct storage objects, and converts between those two forms. The
 * basket overloads flatten every company's items into one list, ordered by company and then by
 * item.
 */
package ua.midanor.b2c.data.mapper;

import io.realm.RealmList;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.database.QuantityProductModel;
import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;
import ua.midanor.b2c.data.model.network.user.init.BasketProductItemModel;
import ua.midanor.b2c.data.model.rawdatabase.RealmQuantityProduct;

public class ProductMapper {


    /**
     * Example: companies with two items and one item give three entries, with the first company's
     * pairs first; a company with an empty items list adds nothing.
     */
    public static ArrayList<QuantityProductModel> toListQuantityProductModels(ArrayList<BasketCompanyModel> basketCompanyModels) {
        ArrayList<QuantityProductModel> newCartState = new ArrayList<>();
        for (BasketCompanyModel basketCompanyModel : basketCompanyModels) {
            ArrayList<BasketProductItemModel> basketProductItemModels = basketCompanyModel.getItems();
            for (BasketProductItemModel basketProductItemModel : basketProductItemModels) {
                newCartState.add(toQuantityProductModel(basketProductItemModel));
            }
        }
        return newCartState;
    }

    /**
     * Keeps the order of the Realm list; an empty list gives an empty result.
     */
    public static ArrayList<QuantityProductModel> toListQuantityProductModels(RealmList<RealmQuantityProduct> realmList) {
        ArrayList<QuantityProductModel> list = new ArrayList<>();
        for (RealmQuantityProduct quantityProduct : realmList) {
            list.add(toQuantityProductModel(quantityProduct));
        }
        return list;
    }

    /**
     * Only product id and quantity are carried over; other item fields are dropped.
     */
    public static QuantityProductModel toQuantityProductModel(BasketProductItemModel basketCompanyModel) {
        return new QuantityProductModel(basketCompanyModel.getProductId(), basketCompanyModel.getQuantity());
    }

    public static QuantityProductModel toQuantityProductModel(RealmQuantityProduct realmQuantityProduct) {
        return new QuantityProductModel(realmQuantityProduct.getProductId(), realmQuantityProduct.getQuantity());
    }

    public static RealmList<RealmQuantityProduct> toRealmListQuantityProductModels(ArrayList<QuantityProductModel> list) {
        RealmList<RealmQuantityProduct> realmList = new RealmList<>();
        for (QuantityProductModel quantityProductModel : list) {
            realmList.add(toRealmQuantityProductModel(quantityProductModel));
        }
        return realmList;
    }

    /**
     * QuantityProductModel's id becomes the Realm productId, and toQuantityProductModel reads it
     * back as the model id.
     */
    public static RealmQuantityProduct toRealmQuantityProductModel(QuantityProductModel quantityProductModel) {
        RealmQuantityProduct realmQuantityProduct = new RealmQuantityProduct();
        realmQuantityProduct.setProductId(quantityProductModel.getId());
        realmQuantityProduct.setQuantity(quantityProductModel.getQuantity());
        return realmQuantityProduct;
    }

    /**
     * Creates Realm entries straight from the basket items, copying productId and quantity without
     * going through QuantityProductModel; the ordering is the same as in
     * toListQuantityProductModels.
     */
    public static RealmList<RealmQuantityProduct> basketToRealmListQuantityProductModels(ArrayList<BasketCompanyModel> bakset) {
        RealmList<RealmQuantityProduct> realmList = new RealmList<>();
        for (BasketCompanyModel companyModel : bakset) {
            for (BasketProductItemModel item : companyModel.getItems()) {
                RealmQuantityProduct realmQuantityProduct = new RealmQuantityProduct();
                realmQuantityProduct.setProductId(item.getProductId());
                realmQuantityProduct.setQuantity(item.getQuantity());
                realmList.add(realmQuantityProduct);
            }
        }
        return realmList;
    }

}
