/*
 * Realm persists each field of this class as a column, and the public no-argument constructor lets
 * Realm create instances when it reads rows.
 */
package ua.midanor.b2c.data.model.rawdatabase;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored Nova Poshta city (schema of PromRealmMigration).
 */
public class RealmCity extends RealmObject {

    /**
     * The id is unique among stored cities: Realm refuses a second object with the same id unless
     * it is written as an update.
     */
    @PrimaryKey
    private String id;
    private String name;
    /**
     * Realm names the column after the field, so renaming it changes the schema and needs a
     * migration.
     */
    private boolean isPrivatbankPochtomat;

    public RealmCity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPrivatbankPochtomat() {
        return isPrivatbankPochtomat;
    }

    public void setPrivatbankPochtomat(boolean privatbankPochtomat) {
        isPrivatbankPochtomat = privatbankPochtomat;
    }
}
