// In-memory stand-in for Realm Java (io.realm): a list field of a model class. Unmanaged until its
// owner is managed; then changes need a write transaction, and listeners see them after the commit.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final List<E> items = new ArrayList<>();
    RealmObject owner;
    private Store.Notifier notifier;

    public RealmList() {
    }

    /**
     * Neither get nor size checks the thread or whether the Realm is still open, whereas Realm
     * throws when a managed list is read on another thread or after its Realm is closed.
     */
    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return isValid() ? items.size() : 0;
    }

    @Override
    public void add(int index, E element) {
        if (element == null) throw new IllegalArgumentException("RealmList does not accept null values.");
        write();
        items.add(index, element);
    }

    @Override
    public E set(int index, E element) {
        if (element == null) throw new IllegalArgumentException("RealmList does not accept null values.");
        write();
        return items.set(index, element);
    }

    @Override
    public E remove(int index) {
        write();
        return items.remove(index);
    }

    private void write() {
        if (owner == null) return;
        if (!isValid()) throw new IllegalStateException("This list is no longer valid: its object was deleted.");
        owner.store.checkWrite();
        owner.store.touch();
    }

    @Override
    public boolean isValid() {
        return owner == null || owner.isValid();
    }

    @Override
    public boolean isManaged() {
        return owner != null;
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        if (owner == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        Store store = owner.store;
        synchronized (store) {
            if (notifier == null) notifier = store.new Notifier(this, () -> isValid() ? new ArrayList<>(items) : null);
            notifier.add(listener);
        }
    }

    /**
     * A null listener is not rejected up front here, unlike Realm, which throws
     * IllegalArgumentException for it.
     */
    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        if (owner == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        synchronized (owner.store) {
            if (notifier != null && notifier.remove(listener)) notifier = null;
        }
    }
}
