// Stand-in for Realm's DynamicRealm (see Realm.java): the schema a RealmMigration works on.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema;

    public DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
