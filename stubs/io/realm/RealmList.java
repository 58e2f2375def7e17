// Stand-in for Realm's RealmList (see Realm.java): a list of stored objects, also held unstored.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(new ArrayList<>(this));
    }

    /** Deletes every object of the list from the store; the list is left empty. */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        for (E item : new ArrayList<>(this)) {
            Realm.delete((RealmObject) item);
        }
        clear();
        return any;
    }
}
