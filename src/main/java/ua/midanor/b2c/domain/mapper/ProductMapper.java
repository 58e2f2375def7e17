/*
 * Converts cart contents between three shapes and carries only product id and quantity across:
 * basket network models grouped by company, Realm-persisted RealmQuantityProduct lists, and
 * QuantityProductModel values. The list methods loop over their input and hand each element to the
 * matching single-item converter. basketToRealmListQuantityProductModels is the exception: it
 * flattens company baskets straight into Realm objects.
 */
package ua.midanor.b2c.domain.mapper;

import io.realm.RealmList;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;
import ua.midanor.b2c.data.model.network.user.init.BasketProductItemModel;
import ua.midanor.b2c.data.model.rawdatabase.RealmQuantityProduct;
import ua.midanor.b2c.domain.model.QuantityProductModel;

public class ProductMapper {

    public static ArrayList<QuantityProductModel> toListQuantityProductModels(ArrayList<BasketCompanyModel> basketCompanyModels) {
        ArrayList<QuantityProductModel> newCartState = new ArrayList<>();
        // Flattens companies in order. Companies holding 2 and 3 items produce 5 entries, with the
        // first company's items first, and an empty input list gives an empty result.
        for (BasketCompanyModel basketCompanyModel : basketCompanyModels) {
            ArrayList<BasketProductItemModel> basketProductItemModels = basketCompanyModel.getItems();
            for (BasketProductItemModel basketProductItemModel : basketProductItemModels) {
                newCartState.add(toQuantityProductModel(basketProductItemModel));
            }
        }
        return newCartState;
    }

    public static ArrayList<QuantityProductModel> toListQuantityProductModels(RealmList<RealmQuantityProduct> realmList) {
        ArrayList<QuantityProductModel> list = new ArrayList<>();
        for (RealmQuantityProduct product : realmList) {
            list.add(toQuantityProductModel(product));
        }
        return list;
    }

    /**
     * Only product id and quantity survive; any other item fields are dropped.
     */
    public static QuantityProductModel toQuantityProductModel(BasketProductItemModel basketCompanyModel) {
        return new QuantityProductModel(basketCompanyModel.getProductId(), basketCompanyModel.getQuantity());
    }


    public static QuantityProductModel toQuantityProductModel(RealmQuantityProduct product) {
        return new QuantityProductModel(product.getProductId(), product.getQuantity());
    }

    public static RealmList<RealmQuantityProduct> toRealmListQuantityProductModels(ArrayList<QuantityProductModel> list) {
        // The RealmList and its RealmQuantityProduct entries are built with plain constructors,
        // not through a Realm instance, so they exist only in memory until a caller stores them.
        RealmList<RealmQuantityProduct> realmList = new RealmList<>();
        for (QuantityProductModel product : list) {
            realmList.add(toRealmQuantityProductModel(product));
        }
        return realmList;
    }

    public static RealmQuantityProduct toRealmQuantityProductModel(QuantityProductModel product) {
        RealmQuantityProduct realmProduct = new RealmQuantityProduct();
        // QuantityProductModel exposes the product id as getId(), which lands in the Realm
        // object's productId.
        realmProduct.setProductId(product.getId());
        realmProduct.setQuantity(product.getQuantity());
        return realmProduct;
    }

    public static RealmList<RealmQuantityProduct> basketToRealmListQuantityProductModels(ArrayList<BasketCompanyModel> bakset) {
        RealmList<RealmQuantityProduct> realmList = new RealmList<>();
        // Uses the same company-then-item flattening as toListQuantityProductModels. It builds the
        // Realm objects inline instead of going through toQuantityProductModel and
        // toRealmQuantityProductModel.
        for (BasketCompanyModel company : bakset) {
            for (BasketProductItemModel product : company.getItems()) {
                RealmQuantityProduct realmProduct = new RealmQuantityProduct();
                realmProduct.setProductId(product.getProductId());
                realmProduct.setQuantity(product.getQuantity());
                realmList.add(realmProduct);
            }
        }
        return realmList;
    }

}
