/*
 * Upgrades the stored Realm schema to the current layout when a database written with an older
 * schema version is opened. The migrate method walks a chain of version checks in order. Each step
 * moves the local oldVersion forward so that the next step also runs, and a database at version 2
 * therefore passes through every block down to the last one. Most steps test for the class or
 * field first, so parts that already exist are left alone instead of being added a second time.
 */
package ua.midanor.b2c.data;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class PromRealmMigration implements RealmMigration {

    public PromRealmMigration() {
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        final RealmSchema schema = realm.getSchema();

        // Versions 2 and 3 are both brought up to version 4
        if (oldVersion == 2 || oldVersion == 3) {
            RealmObjectSchema realmUserSchema = schema.get("RealmUser");
            // Checked first because Realm rejects adding a field name that already exists, which
            // would abort the migration.
            if (!realmUserSchema.hasField("lastSearchQueries")) {
                realmUserSchema.addField("lastSearchQueries", String.class);
            }

            // Both new classes use id as a String primary key. They are created only when missing,
            // so existing tables keep their data.
            if (!schema.contains("RealmCity")) {
                schema.create("RealmCity")
                        .addField("id", String.class).addPrimaryKey("id")
                        .addField("name", String.class)
                        .addField("isPrivatbankPochtomat", boolean.class);
            }

            if (!schema.contains("RealmWarehouse")) {
                schema.create("RealmWarehouse")
                        .addField("id", String.class).addPrimaryKey("id")
                        .addField("name", String.class)
                        .addField("isPrivatbankPochtomat", boolean.class);
            }

            // Assigned rather than incremented because this block serves two versions. Starting
            // from 2, adding one would give 3, and the version 4 step below would then be skipped.
            oldVersion = 4;
        }

        if (oldVersion == 4) {
            // Drops the class together with any stored objects of it.
            schema.remove("RealmProductCard");
            schema.rename("RealmProductFavorites", "RealmFavoriteProduct");
            schema.rename("RealmProduct", "RealmQuantityProduct");
            // The field is renamed while the class still has its old name, because after the
            // rename on the next line, looking up RealmSettings would find nothing.
            schema.get("RealmSettings").renameField("realmRegion", "checkedRegion");
            schema.rename("RealmSettings", "RealmRegionSetting");
            oldVersion += 1;
        }

        if (oldVersion == 5) {
            if (!schema.get("RealmUser").hasField("pushToken")) {
                schema.get("RealmUser").addField("pushToken", String.class);
            }

            // get returns null when the class is absent, so the two stock fields are added only
            // when the favorites class exists.
            if (schema.get("RealmFavoriteProduct") != null) {
                schema.get("RealmFavoriteProduct")
                        .addField("quantityInStock", int.class)
                        .addField("quantityInStockTitle", String.class);
            }
            oldVersion += 1;
        }

        if (oldVersion == 6) {
            if (!schema.contains("RealmCompanyFavorite")) {
                schema.create("RealmCompanyFavorite")
                        .addField("id", int.class).addPrimaryKey("id")
                        .addField("name", String.class)
                        .addField("opinionRating", String.class)
                        .addField("opinionCount", String.class)
                        .addField("productImages", String.class);
            }
            oldVersion += 1;
        }

        if (oldVersion == 7) {
            if (!schema.contains("RealmRoom")) {
                // The primary key is declared through FieldAttribute here, which has the same
                // effect as addPrimaryKey in the earlier steps.
                schema.create("RealmRoom")
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .addField("lastId", int.class)
                        .addField("lastReadId", int.class)
                        .addField("roomIdent", String.class)
                        .addField("role", String.class)
                        .addField("body", String.class)
                        .addField("dateSent", String.class)
                        .addField("roomName", String.class)
                        .addField("userIdent", String.class)
                        .addField("theme", String.class)
                        .addField("companyId", int.class)
                        .addField("isPortalChatVisible", boolean.class);
            }

            if (!schema.contains("RealmChatMessage")) {
                schema.create("RealmChatMessage")
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .addField("roomIdent", String.class)
                        .addField("dateSent", String.class)
                        .addField("body", String.class)
                        .addField("userIdent", String.class)
                        .addField("contextItemPrice", String.class)
                        .addField("contextItemCurrency", String.class)
                        .addField("contextTypeOrdinal", int.class)
                        .addField("contextDescription", String.class)
                        .addField("contextItemId", int.class)
                        .addField("messageStatusOrdinal", int.class);
            }
            oldVersion += 1;
        }

        // This is the last step, so oldVersion is not advanced; a step added after it would need
        // this block to increment it first.
        if (oldVersion == 8) {
            RealmObjectSchema realmChatMessageSchema = schema.get("RealmChatMessage");
            if (realmChatMessageSchema != null) {
                realmChatMessageSchema.addField("subjectTypeOrdinal", int.class);
            }
        }
    }
}
