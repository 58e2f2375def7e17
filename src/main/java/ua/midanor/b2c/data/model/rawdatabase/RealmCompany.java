/*
 * Realm stores each field as a column. The class has no primary key, so every copy of a company
 * written to Realm becomes a separate row, even when ids repeat.
 */
package ua.midanor.b2c.data.model.rawdatabase;

import io.realm.RealmObject;

/**
 * Company stored with a favourite product. The phones are one comma-separated string.
 */
public class RealmCompany extends RealmObject {

    private int id;
    private String name;
    private String phones;

    public RealmCompany() {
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

    public String getPhones() {
        return phones;
    }

    public void setPhones(String phones) {
        this.phones = phones;
    }
}
