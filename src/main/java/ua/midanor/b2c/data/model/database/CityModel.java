/*
 * Holds an id, a name and one boolean flag as plain mutable fields; each getter returns the last
 * value set, and a fresh model has null strings and a false flag.
 */
package ua.midanor.b2c.data.model.database;

/**
 * A Nova Poshta city or warehouse as the app keeps it.
 */
public class CityModel {

    private String mId;
    private String mName;
    private boolean mIsPrivatbankPochtomat;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public boolean isPrivatbankPochtomat() {
        return mIsPrivatbankPochtomat;
    }

    public void setPrivatbankPochtomat(boolean privatbankPochtomat) {
        mIsPrivatbankPochtomat = privatbankPochtomat;
    }
}
