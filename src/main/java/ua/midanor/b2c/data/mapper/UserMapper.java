/*
 * Converts user data between the stored RealmUser, the in-memory UserModel and two network
 * results. The two map overloads mirror each other. The cookie is always copied. Identity,
 * contact, search history and basket fields are copied only when the source token is non-null, and
 * basket entries go through ProductMapper in both directions. mapToUserModel fills a UserModel
 * either from an AuthDataModel, with token, id and order contact fields, or from an InitModel with
 * just cookie and basket.
 */
package ua.midanor.b2c.data.mapper;

import ua.midanor.b2c.data.model.database.UserModel;
import ua.midanor.b2c.data.model.network.user.AuthDataModel;
import ua.midanor.b2c.data.model.network.user.init.InitModel;
import ua.midanor.b2c.data.model.rawdatabase.RealmUser;

public class UserMapper {

    public static UserModel map(RealmUser realmUser) {
        final UserModel userModel = new UserModel(realmUser.getCookie());
        userModel.setCookie(realmUser.getCookie());

        // A null token leaves the result with only the cookie and UserModel's own defaults: empty
        // strings for most text, id 0, null search queries and an empty basket list.
        if (realmUser.getToken() != null) {
            userModel.setToken(realmUser.getToken());
            userModel.setId(realmUser.getUserId());
            userModel.setTokenPush(realmUser.getPushToken());
            userModel.setFirstName(realmUser.getFirstName());
            userModel.setSecondName(realmUser.getSecondName());
            userModel.setLastName(realmUser.getLastName());
            userModel.setMail(realmUser.getMail());
            userModel.setPhone(realmUser.getPhone());
            userModel.setLastSearchQueries(realmUser.getLastSearchQueries());
            userModel.setQuantityProductModels(ProductMapper.toListQuantityProductModels(realmUser.getBasketProducts()));
        }

        return userModel;
    }

    public static RealmUser map(UserModel userModel) {
        final RealmUser realmUser = new RealmUser();
        realmUser.setCookie(userModel.getCookie());

        // UserModel starts with token "", not null, so this branch also runs for a model that was
        // never given a token unless setToken(null) was called; the empty token is then stored
        // along with the other fields.
        if (userModel.getToken() != null) {
            realmUser.setToken(userModel.getToken());
            realmUser.setUserId(userModel.getId());
            realmUser.setPushToken(userModel.getPushToken());
            realmUser.setFirstName(userModel.getFirstName());
            realmUser.setSecondName(userModel.getSecondName());
            realmUser.setLastName(userModel.getLastName());
            realmUser.setMail(userModel.getMail());
            realmUser.setPhone(userModel.getPhone());
            realmUser.setLastSearchQueries(userModel.getLastSearchQueries());
            realmUser.setInCartProducts(ProductMapper.toRealmListQuantityProductModels(userModel.getQuantityProductModels()));
        }

        return realmUser;
    }

    /**
     * The push token and last search queries are not taken from the response and keep their
     * UserModel defaults; getOrderDefaultFields() must return non-null, since it is dereferenced
     * five times.
     */
    public static UserModel mapToUserModel(AuthDataModel result) {
        UserModel userModel = new UserModel(result.getCookie());
        userModel.setToken(result.getToken());
        userModel.setId(result.getId());
        userModel.setFirstName(result.getOrderDefaultFields().getFromFirstName());
        userModel.setSecondName(result.getOrderDefaultFields().getFromSecondName());
        userModel.setLastName(result.getOrderDefaultFields().getFromLastName());
        userModel.setMail(result.getOrderDefaultFields().getFromEmail());
        userModel.setPhone(result.getOrderDefaultFields().getPhone());
        userModel.setQuantityProductModels(ProductMapper.toListQuantityProductModels(result.getBasket()));
        return userModel;
    }

    public static UserModel mapToUserModel(InitModel initModel) {
        UserModel userModel = new UserModel(initModel.getCookie());
        userModel.setQuantityProductModels(ProductMapper.toListQuantityProductModels(initModel.getBasket()));
        return userModel;
    }
}
