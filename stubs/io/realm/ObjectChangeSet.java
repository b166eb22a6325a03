// In-memory stand-in for Realm Java (io.realm): the change set handed to a RealmObjectChangeListener.
// The app reads none of its members, so the stand-in declares none.
package io.realm;

public interface ObjectChangeSet {
}
