// Stand-in for Realm's RealmResults (see Realm.java): the objects a query found, in stored order.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(new ArrayList<>(rows));
    }

    /** Deletes every found object from the store; the results are left empty. */
    public boolean deleteAllFromRealm() {
        boolean any = !rows.isEmpty();
        for (E row : new ArrayList<>(rows)) {
            Realm.delete((RealmObject) row);
        }
        rows.clear();
        return any;
    }
}
