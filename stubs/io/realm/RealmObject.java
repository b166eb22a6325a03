// In-memory stand-in for Realm Java (io.realm). Model classes extend it as plain classes (no
// annotation processor, no proxies): a managed object is the very instance the store holds, its
// fields are read and written by reflection, and field writes are seen when the transaction commits.
// As Realm's bytecode transformer routes the model classes' field writes through the proxy, the
// build's realm-transform step (src/build/RealmTransform.java) makes each of them call realmWritten.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient Store store;          // set once the object is managed
    transient boolean deleted;      // deleted from its store (or created in a cancelled transaction)
    transient Store.Notifier notifier;

    /** Unmanaged objects are always valid; managed ones until they are deleted. */
    public final boolean isValid() {
        return store == null || !deleted;
    }

    public final boolean isManaged() {
        return store != null;
    }

    /** Before each write of one of the model class's own fields: in the open transaction it counts
     *  as a change of the object even when it sets the value the field had, as in Realm. */
    protected final void realmWritten(String field) {
        if (store != null) store.written(this, field);
    }

    public final void deleteFromRealm() {
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        if (deleted) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        store.delete(this);
    }

    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        if (store == null) throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        if (deleted) throw new IllegalStateException("Cannot add listener to an invalid RealmObject.");
        synchronized (store) {
            if (notifier == null) notifier = store.new Notifier(this, null);
            notifier.add(listener);
        }
    }

    public final <E extends RealmModel> void removeChangeListener(RealmObjectChangeListener<E> listener) {
        if (store == null) throw new IllegalArgumentException("Cannot remove listener from this unmanaged RealmObject (created outside of Realm)");
        synchronized (store) {
            if (notifier != null && notifier.remove(listener)) notifier = null;
        }
    }
}
