// In-memory stand-in for Realm Java (io.realm). The stand-in keeps no file between runs, so a store
// always starts empty at the configured schema version and a migration is never needed.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
