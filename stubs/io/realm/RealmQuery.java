// Stand-in for Realm's RealmQuery (see Realm.java): filters objects by the value of a field.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {

    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return filter(fieldName, value);
    }

    private RealmQuery<E> filter(String fieldName, Object value) {
        List<E> kept = new ArrayList<>();
        for (E row : rows) {
            if (Realm.equal(Realm.valueOf(Realm.field(row.getClass(), fieldName), row), value)) {
                kept.add(row);
            }
        }
        return new RealmQuery<>(kept);
    }

    /**
     * The results are a fixed list, unlike Realm's auto-updating results, which follow later
     * writes.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(new ArrayList<>(rows));
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
