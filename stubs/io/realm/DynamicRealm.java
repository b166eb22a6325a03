// In-memory stand-in for Realm Java (io.realm): the schema-less view handed to a RealmMigration.
package io.realm;

public class DynamicRealm {
    private final Store store;

    DynamicRealm(Store store) {
        this.store = store;
    }

    public void deleteAll() {
        store.deleteAll();
    }
}
