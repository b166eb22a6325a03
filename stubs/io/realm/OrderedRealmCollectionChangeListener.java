// In-memory stand-in for Realm Java (io.realm): called on the registering thread's Looper after a
// commit that changed the collection (and once with State.INITIAL after the first listener is added).
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
