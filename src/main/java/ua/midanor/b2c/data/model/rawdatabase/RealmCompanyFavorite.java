/*
 * Each field is a Realm column, read and written through plain getters and setters. The int id is
 * the primary key, so one row exists per company id, and a second insert with the same id fails
 * unless it is done as an update.
 */
package ua.midanor.b2c.data.model.rawdatabase;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored favourite company (schema of PromRealmMigration). The product images are one
 * comma-separated string.
 */
public class RealmCompanyFavorite extends RealmObject {

    @PrimaryKey
    private int id;
    private String name;
    /**
     * Rating and count are kept as strings, so comparing or summing them takes parsing first.
     */
    private String opinionRating;
    private String opinionCount;
    private String productImages;

    public RealmCompanyFavorite() {
    }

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

    public String getOpinionRating() {
        return opinionRating;
    }

    public void setOpinionRating(String opinionRating) {
        this.opinionRating = opinionRating;
    }

    public String getOpinionCount() {
        return opinionCount;
    }

    public void setOpinionCount(String opinionCount) {
        this.opinionCount = opinionCount;
    }

    public String getProductImages() {
        return productImages;
    }

    public void setProductImages(String productImages) {
        this.productImages = productImages;
    }
}
