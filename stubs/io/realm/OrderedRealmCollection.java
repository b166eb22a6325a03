// In-memory stand-in for Realm Java (io.realm): a list that is either a RealmResults or a RealmList.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    /** False once the collection can no longer be read, e.g. a RealmList whose owner was deleted. */
    boolean isValid();

    /** True when the collection is backed by a Realm (RealmResults always, RealmList once owned). */
    boolean isManaged();
}
