/*
 * Binds a Realm ordered collection to a RecyclerView through MultiItemTypeAdapter and keeps the
 * list in step with database changes. When auto updates are on, a change listener is added to the
 * backing RealmResults or RealmList while the adapter is attached. It is removed on detach or when
 * the data is replaced. Each change set is first offered to an optional onRealmDataChangeListener,
 * which can claim it; otherwise it is turned into range notifications shifted past the header
 * rows. Accessors report empty or null whenever the backing list is not a valid Realm collection.
 */
package com.alnenia.swingers.threefun.common.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.quavimex.base.ui.adapter.MultiItemTypeAdapter;
import com.quavimex.base.ui.adapter.listener.OnLoadMoreListener;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollection;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class RealmMultiItemTypeAdapter<T extends RealmModel> extends MultiItemTypeAdapter<T> {

    /**
     * Null when hasAutoUpdates is false; addListener and removeListener are only reached with auto
     * updates on.
     */
    private final OrderedRealmCollectionChangeListener listener;
    protected final boolean hasAutoUpdates;
    private final boolean updateOnModification;
    private onRealmDataChangeListener onRealmDataChangeListener;

    private OrderedRealmCollectionChangeListener createListener(){
        return (collection, changeSet) -> {
            try{
                // If the custom listener returns true, the default notifications are skipped
                // entirely, so it must then update the adapter itself.
                if(onRealmDataChangeListener!=null&&onRealmDataChangeListener.onChange(collection,changeSet)){
                    return;
                }
                // The INITIAL change set carries no ranges, so the whole list is redrawn.
                if (changeSet.getState() == OrderedCollectionChangeSet.State.INITIAL) {
                    notifyDataSetChanged();
                } else {
                    // For deletions, the adapter has to be notified in reverse order.
                    final int headerLayoutCount = getHeaderLayoutCount();
                    OrderedCollectionChangeSet.Range[] deletions = changeSet.getDeletionRanges();
                    // Going from the last range down keeps earlier indices valid. Removing 5..6
                    // before 1..2 leaves positions 1..2 in place, while the opposite order would
                    // shift 5..6 down.
                    for (int i = deletions.length - 1; i >= 0; i--) {
                        OrderedCollectionChangeSet.Range range = deletions[i];
                        notifyItemRangeRemoved(range.startIndex + headerLayoutCount, range.length);
                    }

                    OrderedCollectionChangeSet.Range[] insertions = changeSet.getInsertionRanges();
                    // Insertions are reported in ascending order after all deletions, matching
                    // indices in the updated collection.
                    for (OrderedCollectionChangeSet.Range range : insertions) {
                        notifyItemRangeInserted(range.startIndex + headerLayoutCount, range.length);
                    }

                    if (updateOnModification) {
                        OrderedCollectionChangeSet.Range[] modifications = changeSet.getChangeRanges();
                        for (OrderedCollectionChangeSet.Range range : modifications) {
                            notifyItemRangeChanged(range.startIndex + headerLayoutCount, range.length);
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        };
    }

    public void setOnRealmDataChangeListener(onRealmDataChangeListener onRealmDataChangeListener) {
        this.onRealmDataChangeListener = onRealmDataChangeListener;
    }

    public RealmMultiItemTypeAdapter(Context context, List<T> data, boolean hasAutoUpdates) {
        this(context, data, hasAutoUpdates, true);
    }

    public RealmMultiItemTypeAdapter(Context context, List<T> data, boolean hasAutoUpdates, boolean updateOnModification) {
        super(context, data);

        // Rejects unmanaged Realm collections, which cannot take change listeners. Plain lists
        // that are not Realm collections pass this check but make isDataValid false.
        if (data != null && data instanceof OrderedRealmCollection) {
            OrderedRealmCollection realmCollection = (OrderedRealmCollection) data;
            if (!realmCollection.isManaged()) {
                throw new IllegalStateException("Only use this adapter with managed RealmCollection, for un-managed lists you can just use the BaseRecyclerViewAdapter");
            }
        }

        this.hasAutoUpdates = hasAutoUpdates;
        this.listener = hasAutoUpdates ? createListener() : null;
        this.updateOnModification = updateOnModification;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The listener is only attached while the adapter sits on a RecyclerView, pairing with the
        // removal in onDetachedFromRecyclerView.
        if (hasAutoUpdates && isDataValid()) {
            addListener(getRealmData());
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (hasAutoUpdates && isDataValid()) {
            removeListener(getRealmData());
        }
    }

    @Override
    public int getItemCount() {
        return isDataValid() ? super.getItemCount() : 0;
    }

    @Override
    public T getItem(int i) {
        return isDataValid() ? super.getItem(i) : null;
    }

    /**
     * Counts an invalid or non-Realm backing list as empty.
     */
    @Override
    public boolean isNullOrEmpty() {
        return !isDataValid() || getDatas().isEmpty();
    }

    /**
     * Unchecked cast; callers guard with isDataValid, because any other list type would throw
     * ClassCastException here.
     */
    @SuppressWarnings("unchecked")
    public OrderedRealmCollection<T> getRealmData() {
        return (OrderedRealmCollection<T>) getDatas();
    }


    /**
     * Moves the listener from the old collection to the new one before swapping mDatas. Null is
     * stored as an empty ArrayList, which isDataValid reports as invalid, so the item count
     * becomes 0.
     */
    public void replaceRealmData(OrderedRealmCollection<T> data) {
        if (hasAutoUpdates) {
            if (isDataValid()) {
                removeListener(getRealmData());
            }
            if (data != null) {
                addListener(data);
            }
        }

        mDatas = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    protected void addListener(OrderedRealmCollection<T> data) {
        if (data instanceof RealmResults) {
            RealmResults<T> results = (RealmResults<T>) data;
            results.addChangeListener(listener);
        } else if (data instanceof RealmList) {
            RealmList<T> list = (RealmList<T>) data;
            list.addChangeListener(listener);
        } else {
            // A null collection fails both instanceof checks and throws NullPointerException on
            // getClass; replaceRealmData checks for null before calling.
            throw new IllegalArgumentException("RealmCollection not supported: " + data.getClass());
        }
    }

    protected void removeListener(OrderedRealmCollection<T> data) {
        if (data instanceof RealmResults) {
            RealmResults<T> results = (RealmResults<T>) data;
            results.removeChangeListener(listener);
        } else if (data instanceof RealmList) {
            RealmList<T> list = (RealmList<T>) data;
            list.removeChangeListener(listener);
        } else {
            throw new IllegalArgumentException("RealmCollection not supported: " + data.getClass());
        }
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        super.setOnLoadMoreListener(onLoadMoreListener);
    }

    /**
     * Also false when mDatas is a non-Realm list, such as the empty ArrayList stored for null
     * data.
     */
    protected boolean isDataValid() {
        return mDatas instanceof OrderedRealmCollection && getRealmData().isValid();
    }

}
