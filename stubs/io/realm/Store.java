// In-memory stand-in for Realm Java (io.realm): the store behind all Realms of one file path. It
// holds the managed objects (the model instances themselves) per class in insertion order, runs one
// write transaction at a time, finds what each commit changed by comparing every object's fields
// with their values at the last commit (which also lets a failed transaction roll back) and, as
// Realm does, counts every object that the transaction wrote (a setter or insertOrUpdate) as changed
// even where a value stayed the same, and posts the change notifications to the Looper of each
// listener's thread.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

final class Store {
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, Meta> METAS = new ConcurrentHashMap<>();
    /** A change to an object counts as a change of the objects linking to it, this many links away. */
    private static final int LINK_DEPTH = 4;

    final RealmConfiguration config;
    final Map<Thread, Realm> instances = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, List<RealmObject>> committedTables = new LinkedHashMap<>();
    private Map<RealmObject, Object[]> committed = new IdentityHashMap<>();
    private final Set<Notifier> notifiers = new LinkedHashSet<>();
    private final Set<Object> written = identitySet(); // objects the open transaction wrote
    Realm writer;
    long version;

    private Store(RealmConfiguration config) {
        this.config = config;
    }

    static Store of(RealmConfiguration config) {
        synchronized (STORES) {
            // Stores live only in this process's memory, keyed by the configuration's path, so
            // nothing is written to that file and all data is lost when the process ends, unlike
            // Realm, which persists every commit to the file at that path.
            return STORES.computeIfAbsent(config.path, p -> new Store(config));
        }
    }

    synchronized Realm open() {
        Realm realm = instances.computeIfAbsent(Thread.currentThread(), t -> new Realm(this));
        realm.opens++;
        return realm;
    }

    // ---- model classes, read by reflection

    Meta meta(Class<?> c) {
        if (!config.schema.isEmpty() && !config.schema.contains(c)) {
            throw new IllegalArgumentException(c.getSimpleName() + " is not part of the schema for this Realm.");
        }
        return Meta.of(c);
    }

    static final class Meta {
        final Field[] fields;
        final Field primaryKey;
        private final Map<String, Field> byName = new HashMap<>();
        private final Constructor<?> constructor;

        static Meta of(Class<?> c) {
            return METAS.computeIfAbsent(c, Meta::new);
        }

        private Meta(Class<?> c) {
            if (!RealmObject.class.isAssignableFrom(c)) throw new IllegalArgumentException(c.getName() + " does not extend RealmObject.");
            List<Field> list = new ArrayList<>();
            Field pk = null;
            for (Class<?> k = c; k != RealmObject.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) continue;
                    // Values are read and written straight from each model instance's own fields
                    // by reflection, whereas in Realm a managed object is a generated proxy whose
                    // accessors read and write the database, and its Java fields are left unset.
                    f.setAccessible(true);
                    list.add(f);
                    byName.putIfAbsent(f.getName(), f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) pk = f;
                }
            }
            fields = list.toArray(new Field[0]);
            primaryKey = pk;
            try {
                constructor = c.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(c.getName() + " needs a constructor without arguments.", e);
            }
        }

        /** The fields that a name such as "conversation.conversationId" walks through. */
        Field[] path(String name) {
            String[] parts = name.split("\\.");
            Field[] path = new Field[parts.length];
            Meta m = this;
            for (int i = 0; i < parts.length; i++) {
                path[i] = m.byName.get(parts[i]);
                if (path[i] == null) throw new IllegalArgumentException("Invalid query: field '" + name + "' not found.");
                if (i + 1 < parts.length) m = of(path[i].getType());
            }
            return path;
        }

        RealmObject newInstance() {
            try {
                return (RealmObject) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object follow(Field[] path, Object o) {
        for (Field f : path) o = o == null ? null : get(f, o);
        return o;
    }

    private static boolean sameKey(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).longValue() == ((Number) b).longValue();
        return Objects.equals(a, b);
    }

    private static <T> Set<T> identitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }

    // ---- objects

    List<RealmObject> table(Class<?> c) {
        return tables.computeIfAbsent(c, k -> new ArrayList<>());
    }

    synchronized void touch() {
        version++;
    }

    /** A model class's write of its field (RealmObject.realmWritten): one of the writer's, to a persisted field, is a change. */
    synchronized void written(RealmObject o, String field) {
        Realm w = writer;
        if (w != null && w.thread == Thread.currentThread() && Meta.of(o.getClass()).byName.containsKey(field)) written.add(o);
    }

    void checkWrite() {
        Realm w = writer;
        if (w == null || w.thread != Thread.currentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private RealmObject find(Class<?> c, Meta m, Object key) {
        // Lookup by primary key is a linear scan of the class's table, comparing each key with
        // sameKey, so it slows as the table grows, whereas Realm indexes primary-key fields.
        for (RealmObject o : table(c)) if (sameKey(get(m.primaryKey, o), key)) return o;
        return null;
    }

    private void attach(RealmObject o, Meta m) {
        o.store = this;
        o.deleted = false;
        table(o.getClass()).add(o);
        for (Field f : m.fields) {
            if (!RealmList.class.isAssignableFrom(f.getType())) continue;
            RealmList<?> list = (RealmList<?>) get(f, o);
            if (list == null) set(f, o, list = new RealmList<>());
            list.owner = o;
        }
        version++;
    }

    synchronized RealmObject create(Class<?> c, Object primaryKey) {
        Meta m = meta(c);
        if (m.primaryKey == null) throw new IllegalStateException("'" + c.getSimpleName() + "' does not have a primary key defined.");
        if (find(c, m, primaryKey) != null) throw new IllegalArgumentException("Primary key value already exists: " + primaryKey);
        RealmObject o = m.newInstance();
        set(m.primaryKey, o, primaryKey);
        attach(o, m);
        return o;
    }

    synchronized RealmObject copyIn(RealmModel object) {
        return copyIn((RealmObject) object, new IdentityHashMap<>());
    }

    /** The managed object for src: src itself if managed, else the one with its primary key (updated
     *  from src) or a new one; linked unmanaged objects are copied in the same way. */
    private RealmObject copyIn(RealmObject src, Map<RealmObject, RealmObject> done) {
        if (src.store == this) {
            if (src.deleted) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            return src;
        }
        RealmObject dst = done.get(src);
        if (dst != null) return dst;
        Meta m = meta(src.getClass());
        dst = m.primaryKey == null ? null : find(src.getClass(), m, get(m.primaryKey, src));
        if (dst == null) {
            dst = m.newInstance();
            if (m.primaryKey != null) set(m.primaryKey, dst, get(m.primaryKey, src));
            attach(dst, m);
        }
        done.put(src, dst);
        written.add(dst); // Realm writes every field (ImportFlag.CHECK_SAME_VALUES_BEFORE_SET is not given)
        for (Field f : m.fields) {
            Object v = get(f, src);
            if (v instanceof RealmList) {
                List<Object> items = new ArrayList<>();
                for (Object e : ((RealmList<?>) v).items) items.add(e instanceof RealmObject ? copyIn((RealmObject) e, done) : e);
                RealmList<Object> to = (RealmList<Object>) get(f, dst);
                to.items.clear();
                to.items.addAll(items);
            } else if (v != null || !RealmList.class.isAssignableFrom(f.getType())) {
                set(f, dst, v instanceof RealmObject ? copyIn((RealmObject) v, done) : v);
            }
        }
        return dst;
    }

    /** Copies in the unmanaged objects and lists that managed objects were given since the last commit. */
    private void adopt() {
        Map<RealmObject, RealmObject> done = new IdentityHashMap<>();
        for (List<RealmObject> t : new ArrayList<>(tables.values())) {
            for (RealmObject o : new ArrayList<>(t)) {
                for (Field f : Meta.of(o.getClass()).fields) {
                    Object v = get(f, o);
                    if (v instanceof RealmObject && ((RealmObject) v).store != this) {
                        set(f, o, copyIn((RealmObject) v, done));
                    } else if (v instanceof RealmList) {
                        RealmList<Object> list = (RealmList<Object>) v;
                        if (list.owner != o) {
                            if (list.owner != null) {
                                RealmList<Object> copy = new RealmList<>();
                                copy.items.addAll(list.items);
                                set(f, o, list = copy);
                            }
                            list.owner = o;
                        }
                        list.items.replaceAll(e -> e instanceof RealmObject && ((RealmObject) e).store != this ? copyIn((RealmObject) e, done) : e);
                    }
                }
            }
        }
    }

    synchronized void delete(RealmObject o) {
        checkWrite();
        table(o.getClass()).removeIf(x -> x == o);
        o.deleted = true;
        // links to the object become null and lists drop it
        for (List<RealmObject> t : tables.values()) {
            for (RealmObject x : t) {
                for (Field f : Meta.of(x.getClass()).fields) {
                    Object v = get(f, x);
                    if (v == o) set(f, x, null);
                    else if (v instanceof RealmList) ((RealmList<?>) v).items.removeIf(e -> e == o);
                }
            }
        }
        version++;
    }

    synchronized void deleteAll() {
        checkWrite();
        for (List<RealmObject> t : tables.values()) for (RealmObject o : t) o.deleted = true;
        tables.clear();
        version++;
    }

    // ---- transactions

    /** A list field's state at a commit: the list and its elements. */
    private static final class ListState {
        final RealmList<Object> list;
        final List<Object> items;

        ListState(RealmList<Object> list) {
            this.list = list;
            this.items = new ArrayList<>(list.items);
        }

        boolean same(Object other) {
            if (!(other instanceof ListState) || ((ListState) other).list != list || ((ListState) other).items.size() != items.size()) return false;
            for (int i = 0; i < items.size(); i++) if (items.get(i) != ((ListState) other).items.get(i)) return false;
            return true;
        }
    }

    private static Object[] values(RealmObject o) {
        Field[] fields = Meta.of(o.getClass()).fields;
        Object[] values = new Object[fields.length];
        for (int i = 0; i < fields.length; i++) {
            Object v = get(fields[i], o);
            values[i] = v instanceof RealmList ? new ListState((RealmList<Object>) v) : v;
        }
        return values;
    }

    private static boolean same(Object[] a, Object[] b) {
        for (int i = 0; i < a.length; i++) {
            boolean same = a[i] instanceof ListState ? ((ListState) a[i]).same(b[i])
                    : a[i] instanceof RealmObject ? a[i] == b[i] : Objects.equals(a[i], b[i]);
            if (!same) return false;
        }
        return true;
    }

    void begin(Realm realm) {
        // This lock only serialises write transactions among threads of this process, whereas
        // Realm's write transactions also block across processes that open the same file.
        writeLock.lock();
        synchronized (this) {
            writer = realm;
            realm.inTransaction = true;
            version++;
        }
    }

    synchronized void commit() {
        adopt();
        Map<RealmObject, Object[]> now = new IdentityHashMap<>();
        Set<Object> dirty = identitySet();
        for (List<RealmObject> t : tables.values()) {
            for (RealmObject o : t) {
                Object[] values = values(o);
                Object[] before = committed.get(o);
                if (before == null || written.contains(o) || !same(before, values)) dirty.add(o);
                now.put(o, values);
            }
        }
        for (RealmObject o : committed.keySet()) if (!now.containsKey(o)) dirty.add(o);
        committed = now;
        committedTables.clear();
        for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) committedTables.put(e.getKey(), new ArrayList<>(e.getValue()));
        finish();
        if (!dirty.isEmpty()) {
            Set<Object> affected = affected(dirty);
            for (Notifier n : notifiers) n.changed(affected);
        }
    }

    /** Puts every object, list and table back as the last commit left it. */
    synchronized void cancel() {
        if (writer == null) return;
        for (List<RealmObject> t : tables.values()) for (RealmObject o : t) if (!committed.containsKey(o)) o.deleted = true;
        tables.clear();
        for (Map.Entry<Class<?>, List<RealmObject>> e : committedTables.entrySet()) tables.put(e.getKey(), new ArrayList<>(e.getValue()));
        for (Map.Entry<RealmObject, Object[]> e : committed.entrySet()) {
            RealmObject o = e.getKey();
            o.deleted = false;
            Field[] fields = Meta.of(o.getClass()).fields;
            Object[] values = e.getValue();
            for (int i = 0; i < fields.length; i++) {
                if (values[i] instanceof ListState) {
                    ListState s = (ListState) values[i];
                    s.list.items.clear();
                    s.list.items.addAll(s.items);
                    s.list.owner = o;
                    set(fields[i], o, s.list);
                } else {
                    set(fields[i], o, values[i]);
                }
            }
        }
        finish();
    }

    private void finish() {
        written.clear();
        writer.inTransaction = false;
        writer = null;
        version++;
        writeLock.unlock();
    }

    /** The changed objects and those that reach one of them through at most LINK_DEPTH links. */
    private Set<Object> affected(Set<Object> dirty) {
        Map<Object, List<Object>> linkedFrom = new IdentityHashMap<>();
        for (List<RealmObject> t : tables.values()) {
            for (RealmObject o : t) {
                for (Field f : Meta.of(o.getClass()).fields) {
                    Object v = get(f, o);
                    if (v instanceof RealmObject) linkedFrom.computeIfAbsent(v, k -> new ArrayList<>()).add(o);
                    else if (v instanceof RealmList) for (Object e : ((RealmList<?>) v).items) linkedFrom.computeIfAbsent(e, k -> new ArrayList<>()).add(o);
                }
            }
        }
        Set<Object> seen = identitySet();
        seen.addAll(dirty);
        List<Object> level = new ArrayList<>(dirty);
        for (int d = 0; d < LINK_DEPTH && !level.isEmpty(); d++) {
            List<Object> next = new ArrayList<>();
            for (Object x : level) for (Object from : linkedFrom.getOrDefault(x, Collections.emptyList())) if (seen.add(from)) next.add(from);
            level = next;
        }
        return seen;
    }

    // ---- change notifications

    /** The listeners of one RealmObject, RealmResults or RealmList, all on one thread's Looper. */
    final class Notifier {
        private final Object target;
        private final Supplier<List<?>> contents; // null for an object; gives null once a list is invalid
        private final List<Object> listeners = new ArrayList<>();
        private final Set<Object> pending = identitySet();
        private Handler handler;
        private List<?> reported; // contents at the last call, null before the initial one
        private boolean posted;

        Notifier(Object target, Supplier<List<?>> contents) {
            this.target = target;
            this.contents = contents;
        }

        void add(Object listener) {
            if (listeners.contains(listener)) return;
            if (listeners.isEmpty()) {
                Looper looper = Looper.myLooper();
                if (looper == null) throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
                handler = new Handler(looper);
                notifiers.add(this);
                if (contents != null) post(); // the initial call
            }
            listeners.add(listener);
        }

        /** True when no listener is left. */
        boolean remove(Object listener) {
            listeners.remove(listener);
            if (!listeners.isEmpty()) return false;
            notifiers.remove(this);
            return true;
        }

        void changed(Set<Object> affected) {
            pending.addAll(affected);
            post();
        }

        private void post() {
            if (posted) return;
            posted = true;
            handler.post(this::deliver);
        }

        private void deliver() {
            Object changeSet;
            List<Object> calls;
            synchronized (Store.this) {
                posted = false;
                if (listeners.isEmpty()) return;
                if (contents == null) {
                    boolean deleted = ((RealmObject) target).deleted;
                    boolean changed = pending.contains(target);
                    pending.clear();
                    if (!deleted && !changed) return;
                    changeSet = (ObjectChangeSet) () -> deleted;
                    calls = new ArrayList<>(listeners);
                    if (deleted) {
                        listeners.clear();
                        notifiers.remove(this);
                    }
                } else {
                    List<?> now = contents.get();
                    boolean invalid = now == null;
                    if (invalid) now = Collections.emptyList();
                    ChangeSet set = reported == null ? new ChangeSet(OrderedCollectionChangeSet.State.INITIAL, new int[0], new int[0], new int[0])
                            : diff(reported, now, pending);
                    reported = now;
                    pending.clear();
                    if (set.isEmpty() && set.state != OrderedCollectionChangeSet.State.INITIAL) return;
                    changeSet = set;
                    calls = new ArrayList<>(listeners);
                    if (invalid) {
                        listeners.clear();
                        notifiers.remove(this);
                    }
                }
            }
            for (Object l : calls) {
                if (contents == null) ((RealmObjectChangeListener<RealmModel>) l).onChange((RealmModel) target, (ObjectChangeSet) changeSet);
                else ((OrderedRealmCollectionChangeListener<Object>) l).onChange(target, (OrderedCollectionChangeSet) changeSet);
            }
        }
    }

    /** Deletions of the elements that left or moved, insertions of those that came or moved, and
     *  changes of the others that a commit touched. The unmoved ones are the longest run that kept
     *  its order. */
    static ChangeSet diff(List<?> old, List<?> now, Set<Object> dirty) {
        Map<Object, ArrayDeque<Integer>> at = new IdentityHashMap<>();
        for (int i = 0; i < old.size(); i++) at.computeIfAbsent(old.get(i), k -> new ArrayDeque<>()).add(i);
        int n = now.size();
        int[] from = new int[n]; // old index of each element, -1 when new
        for (int j = 0; j < n; j++) {
            ArrayDeque<Integer> q = at.get(now.get(j));
            from[j] = q == null || q.isEmpty() ? -1 : q.poll();
        }
        int[] tails = new int[n];
        int[] prev = new int[n];
        int len = 0;
        for (int j = 0; j < n; j++) {
            if (from[j] < 0) continue;
            int lo = 0, hi = len;
            while (lo < hi) {
                int mid = (lo + hi) >>> 1;
                if (from[tails[mid]] < from[j]) lo = mid + 1;
                else hi = mid;
            }
            prev[j] = lo > 0 ? tails[lo - 1] : -1;
            tails[lo] = j;
            if (lo == len) len++;
        }
        boolean[] kept = new boolean[n];
        boolean[] keptOld = new boolean[old.size()];
        for (int j = len > 0 ? tails[len - 1] : -1; j >= 0; j = prev[j]) {
            kept[j] = true;
            keptOld[from[j]] = true;
        }
        int[] deletions = new int[old.size()], insertions = new int[n], changes = new int[n];
        int d = 0, i = 0, c = 0;
        for (int k = 0; k < old.size(); k++) if (!keptOld[k]) deletions[d++] = k;
        for (int j = 0; j < n; j++) {
            if (!kept[j]) insertions[i++] = j;
            else if (dirty.contains(now.get(j))) changes[c++] = j;
        }
        return new ChangeSet(OrderedCollectionChangeSet.State.UPDATE,
                java.util.Arrays.copyOf(deletions, d), java.util.Arrays.copyOf(insertions, i), java.util.Arrays.copyOf(changes, c));
    }

    static final class ChangeSet implements OrderedCollectionChangeSet {
        final State state;
        private final Range[] deletions, insertions, changes;

        ChangeSet(State state, int[] deletions, int[] insertions, int[] changes) {
            this.state = state;
            this.deletions = ranges(deletions);
            this.insertions = ranges(insertions);
            this.changes = ranges(changes);
        }

        private static Range[] ranges(int[] sorted) {
            List<Range> ranges = new ArrayList<>();
            for (int k = 0; k < sorted.length; ) {
                int start = k;
                while (k + 1 < sorted.length && sorted[k + 1] == sorted[k] + 1) k++;
                ranges.add(new Range(sorted[start], ++k - start));
            }
            return ranges.toArray(new Range[0]);
        }

        boolean isEmpty() {
            return deletions.length == 0 && insertions.length == 0 && changes.length == 0;
        }

        @Override
        public State getState() {
            return state;
        }

        @Override
        public Range[] getDeletionRanges() {
            return deletions;
        }

        @Override
        public Range[] getInsertionRanges() {
            return insertions;
        }

        @Override
        public Range[] getChangeRanges() {
            return changes;
        }
    }
}
