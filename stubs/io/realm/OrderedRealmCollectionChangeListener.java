// In-memory stand-in for Realm Java (io.realm): called on the registering thread's Looper after a
// commit that changed the collection (and once with State.INITIAL after the first listener is added).
// Like Realm's own (its package is @ParametersAreNonnullByDefault), the collection is never null.
package io.realm;

import androidx.annotation.NonNull;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(@NonNull T t, OrderedCollectionChangeSet changeSet);
}
