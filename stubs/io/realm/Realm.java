// In-memory stand-in for Realm Java (io.realm), which runs only on Android's native libraries. A
// Realm is one thread's handle on the in-memory store of its configuration's file path (so each
// app files folder, e.g. each Robolectric test, starts empty). getDefaultInstance hands the same
// handle to the same thread and counts the opens; close counts them down.
package io.realm;

import android.content.Context;

import java.io.Closeable;

public class Realm implements Closeable {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    final Store store;
    final Thread thread = Thread.currentThread();
    int opens;
    boolean inTransaction;
    private boolean closed;

    Realm(Store store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return Store.of(configuration).open();
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    private void checkWrite() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    public boolean isInTransaction() {
        checkOpen();
        return inTransaction;
    }

    /** Runs the transaction and commits it; if it throws, every change it made is rolled back. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        checkOpen();
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction in " + store.config.path);
        store.begin(this);
        try {
            transaction.execute(this);
            store.commit();
        } catch (Throwable e) {
            store.cancel();
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        store.meta(clazz);
        return new RealmQuery<>(store, clazz);
    }

    /** Creates a managed object with the given primary key; it must not exist yet. */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkWrite();
        return clazz.cast(store.create(clazz, primaryKeyValue));
    }

    /** Copies the object (and the unmanaged objects it links to) in, updating by primary key. */
    public void insertOrUpdate(RealmModel object) {
        checkWrite();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        store.copyIn(object);
    }

    public void deleteAll() {
        checkWrite();
        store.deleteAll();
    }

    @Override
    public void close() {
        if (thread != Thread.currentThread()) throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        synchronized (store) {
            if (closed) return;
            if (--opens == 0) {
                if (inTransaction) store.cancel();
                closed = true;
                store.instances.remove(thread);
            }
        }
    }
}
