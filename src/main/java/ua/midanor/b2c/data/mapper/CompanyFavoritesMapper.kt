/*
 * Converts company favorites between the network detail entity, the app model and the Realm
 * record. The app model is the hub. A detail entity plus a separate photo array becomes a model,
 * and a model converts both to and from a Realm record. Realm keeps the image list as one
 * comma-joined string, which is split back on commas when it is read.
 */
package ua.midanor.b2c.data.mapper

import io.realm.RealmList
import ua.midanor.b2c.data.splitToArray
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity
import ua.midanor.b2c.data.model.network.favorites.CompanyFavoriteModel
import ua.midanor.b2c.data.model.rawdatabase.RealmCompanyFavorite

public object CompanyFavoritesMapper {
    public fun map(companyFullEntity: CompanyFullEntity, photos: Array<String>): CompanyFavoriteModel {
        return CompanyFavoriteModel().apply {
            id = companyFullEntity.id
            name = companyFullEntity.name
            opinionCount = companyFullEntity.opinion_count
            opinionRating = companyFullEntity.opinion_rating
            productImages = photos
        }
    }

    public fun map(companyRealm: RealmCompanyFavorite): CompanyFavoriteModel {
        return CompanyFavoriteModel().apply {
            id = companyRealm.id
            name = companyRealm.name
            opinionCount = companyRealm.opinionCount
            opinionRating = companyRealm.opinionRating
            // This round-trips with the join in the last map. ["a.jpg","b.jpg"] is stored as
            // "a.jpg,b.jpg" and splits back into two entries. An entry that itself contains a
            // comma comes back as more than one entry.
            productImages = companyRealm.productImages.splitToArray(',')
        }
    }

    /**
     * Keeps the Realm list order, with one model per record. An empty list gives an empty
     * ArrayList.
     */
    public fun map(realmList: RealmList<RealmCompanyFavorite>): ArrayList<CompanyFavoriteModel> {
        val returnList = ArrayList<CompanyFavoriteModel>()
        for (company in realmList) {
            returnList.add(map(company))
        }

        return returnList
    }

    public fun map(companyModel: CompanyFavoriteModel): RealmCompanyFavorite {
        return RealmCompanyFavorite().apply {
            id = companyModel.id
            name = companyModel.name
            opinionCount = companyModel.opinionCount
            opinionRating = companyModel.opinionRating
            // The comma delimiter must match the one used in splitToArray when the record is read
            // back.
            productImages = companyModel.productImages.joinToString(",")
        }
    }
}
