/*
 * Converts city data between Realm storage objects and CityModel lists. For each entry it copies
 * the id, the name and the Privatbank pochtomat flag, and it keeps the input order.
 */
package ua.midanor.b2c.data.mapper;

import io.realm.RealmList;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.database.CityModel;
import ua.midanor.b2c.data.model.rawdatabase.RealmCity;
import ua.midanor.b2c.data.model.rawdatabase.RealmWarehouse;

public class CitiesMapper {

    /**
     * An empty input gives an empty list; a null list throws NullPointerException in the for-each.
     */
    public static ArrayList<CityModel> mapToCityModels(RealmList<RealmCity> cityModels) {
        ArrayList<CityModel> cityModelList = new ArrayList<>();
        for (RealmCity city : cityModels) {
            CityModel cityModel = new CityModel();
            cityModel.setId(city.getId());
            cityModel.setName(city.getName());
            cityModel.setPrivatbankPochtomat(city.isPrivatbankPochtomat());
            cityModelList.add(cityModel);
        }
        return cityModelList;
    }

    /**
     * Warehouses are also mapped into CityModel, with the same three fields; this class has no
     * reverse mapping for them.
     */
    public static ArrayList<CityModel> map(RealmList<RealmWarehouse> cityModels) {
        ArrayList<CityModel> cityModelList = new ArrayList<>();
        for (RealmWarehouse city : cityModels) {
            CityModel cityModel = new CityModel();
            cityModel.setId(city.getId());
            cityModel.setName(city.getName());
            cityModel.setPrivatbankPochtomat(city.isPrivatbankPochtomat());
            cityModelList.add(cityModel);
        }
        return cityModelList;
    }

    /**
     * Which overload runs depends on the static argument type: an ArrayList of CityModel becomes
     * Realm cities, while a RealmList of warehouses comes back as CityModels.
     */
    public static RealmList<RealmCity> map(ArrayList<CityModel> cityModels) {
        RealmList<RealmCity> cityModelList = new RealmList<>();
        for (CityModel city : cityModels) {
            RealmCity realmCity = new RealmCity();

            realmCity.setId(city.getId());
            realmCity.setName(city.getName());
            realmCity.setPrivatbankPochtomat(city.isPrivatbankPochtomat());

            cityModelList.add(realmCity);
        }
        return cityModelList;
    }
}
