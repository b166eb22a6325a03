// In-memory stand-in for Realm Java (io.realm): the change set handed to a RealmObjectChangeListener.
// The app reads only whether the object was deleted.
package io.realm;

public interface ObjectChangeSet {
    boolean isDeleted();
}
