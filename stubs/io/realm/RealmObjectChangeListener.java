// In-memory stand-in for Realm Java (io.realm): called on the registering thread's Looper after a
// commit that changed the object, an object it links to (up to four links away) or deleted it.
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}
