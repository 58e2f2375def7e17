/*
 * Converts a Realm-stored user record into a UserModel. The cookie is always passed to the
 * constructor, but the token, names, mail, phone and recent search queries are copied only when
 * the record has a non-null token.
 */
package ua.midanor.b2c.domain.mapper;

import ua.midanor.b2c.data.model.rawdatabase.RealmUser;
import ua.midanor.b2c.data.model.database.UserModel;

public class CitiesMapper {

    public static UserModel map(RealmUser realmUser) {
        UserModel userModel = new UserModel(realmUser.getCookie());
        if (realmUser.getToken() != null) {
            userModel.setToken(realmUser.getToken());
            userModel.setFirstName(realmUser.getFirstName());
            userModel.setSecondName(realmUser.getSecondName());
            userModel.setLastName(realmUser.getLastName());
            userModel.setMail(realmUser.getMail());
            userModel.setPhone(realmUser.getPhone());
            userModel.setLastSearchQueries(realmUser.getLastSearchQueries());
        }
        return userModel;
    }
}
