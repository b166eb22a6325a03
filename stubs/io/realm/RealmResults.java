// In-memory stand-in for Realm Java (io.realm): the live result of a RealmQuery. It runs its query
// again whenever the store has changed since the last read (always inside a write transaction), so
// it reflects later writes; listeners hear of the changes after each commit.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Store store;
    private final RealmQuery<E> query;
    private List<E> rows;
    private long readAt = -1;
    private Store.Notifier notifier;

    RealmResults(Store store, RealmQuery<E> query) {
        this.store = store;
        this.query = query;
    }

    private List<E> rows() {
        synchronized (store) {
            if (rows == null || store.writer != null || readAt != store.version) {
                rows = query.run();
                readAt = store.version;
            }
            return rows;
        }
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    /** Deletes every object of these results; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        store.checkWrite();
        List<E> all = new ArrayList<>(rows());
        for (E e : all) store.delete((RealmObject) e);
        return !all.isEmpty();
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        synchronized (store) {
            if (notifier == null) notifier = store.new Notifier(this, query::run);
            notifier.add(listener);
        }
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        synchronized (store) {
            if (notifier != null && notifier.remove(listener)) notifier = null;
        }
    }
}
