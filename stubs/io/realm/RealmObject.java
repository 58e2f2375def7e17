// Stand-in for Realm's RealmObject (see Realm.java): the base of the stored model classes.
package io.realm;

public abstract class RealmObject {

    public RealmObject() {
    }

    /** Deletes this object from the store and from the links of the stored objects. */
    public final void deleteFromRealm() {
        Realm.delete(this);
    }
}
