/*
 * Hook that lets a caller handle a Realm change set itself; returning true suppresses the
 * adapter's own notifications.
 */
package com.alnenia.swingers.threefun.common.adapter;

import io.realm.OrderedCollectionChangeSet;

public interface onRealmDataChangeListener {

    public boolean onChange(Object collection, OrderedCollectionChangeSet changeSet);
}
