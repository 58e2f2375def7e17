// Stand-in for Realm's RealmMigration (see Realm.java): brings a schema from one version to another.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
