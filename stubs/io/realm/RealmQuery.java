// In-memory stand-in for Realm Java (io.realm): a query over the objects of one model class. Each
// condition is added to this query (and returns it); conditions are and-ed, or() starts an
// alternative; sort and limit apply in the order they are called. A field name may follow links
// ("conversation.conversationId").
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public class RealmQuery<E> {
    private final Store store;
    private final Class<E> clazz;
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
    private final List<UnaryOperator<List<E>>> steps = new ArrayList<>();

    RealmQuery(Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        alternatives.add(new ArrayList<>());
    }

    private RealmQuery(RealmQuery<E> from) {
        this(from.store, from.clazz);
        alternatives.clear();
        for (List<Predicate<Object>> a : from.alternatives) alternatives.add(new ArrayList<>(a));
        steps.addAll(from.steps);
    }

    private RealmQuery<E> condition(String fieldName, Predicate<Object> test) {
        Field[] path = store.meta(clazz).path(fieldName);
        alternatives.get(alternatives.size() - 1).add(o -> test.test(Store.follow(path, o)));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, v -> value == null ? v == null : v instanceof Number && ((Number) v).longValue() == value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalTo(fieldName, value == null ? null : value.longValue());
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, v -> Objects.equals(v, value));
    }

    /**
     * With a null value every object matches here, including those whose field is null, whereas
     * Realm's notEqualTo with null matches only objects whose field is not null.
     */
    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return condition(fieldName, v -> !(v instanceof Number && value != null && ((Number) v).longValue() == value));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return condition(fieldName, v -> v instanceof Number && ((Number) v).longValue() > value);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return condition(fieldName, v -> v instanceof Number && ((Number) v).longValue() <= value);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        boolean sensitive = casing == Case.SENSITIVE;
        // Case-insensitive matching lower-cases both sides with the default locale, so it covers
        // any letters, whereas Realm folds case only for Latin-1 characters.
        return condition(fieldName, v -> v instanceof String && (sensitive ? ((String) v).contains(value)
                : ((String) v).toLowerCase().contains(value.toLowerCase())));
    }

    /** The sum of a numeric field over the matches (0 when nothing matches). */
    public Number sum(String fieldName) {
        // Each value is cut to a long before it is added, so a float or double field gives a
        // whole-number Long here, where Realm returns a Double sum.
        Field[] path = store.meta(clazz).path(fieldName);
        long sum = 0;
        for (E e : run()) {
            Object n = Store.follow(path, e);
            if (n instanceof Number) sum += ((Number) n).longValue();
        }
        return sum;
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field[] path = store.meta(clazz).path(fieldName);
        Comparator<Object> byValue = Comparator.nullsFirst((a, b) -> ((Comparable<Object>) a).compareTo(b));
        Comparator<E> order = Comparator.comparing(e -> Store.follow(path, e), byValue);
        Comparator<E> c = sortOrder == Sort.DESCENDING ? order.reversed() : order;
        steps.add(rows -> {
            rows.sort(c);
            return rows;
        });
        return this;
    }

    /** Sorts by the first field, ties by the next, and so on. */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        for (int i = fieldNames.length - 1; i >= 0; i--) sort(fieldNames[i], sortOrders[i]);
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) throw new IllegalArgumentException("Only limits >= 1 are allowed. Yours was: " + limit);
        steps.add(rows -> rows.size() > limit ? new ArrayList<>(rows.subList(0, (int) limit)) : rows);
        return this;
    }

    /** The matching objects in store order, then sorted and limited as asked. */
    List<E> run() {
        synchronized (store) {
            List<E> rows = new ArrayList<>();
            for (Object o : store.table(clazz)) {
                for (List<Predicate<Object>> all : alternatives) {
                    if (all.stream().allMatch(p -> p.test(o))) {
                        rows.add(clazz.cast(o));
                        break;
                    }
                }
            }
            for (UnaryOperator<List<E>> step : steps) rows = step.apply(rows);
            return rows;
        }
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, new RealmQuery<>(this));
    }

    public long count() {
        return run().size();
    }

    /** The largest value of a numeric field among the matches, or null when nothing matches. */
    public Number max(String fieldName) {
        Field[] path = store.meta(clazz).path(fieldName);
        Number max = null;
        for (E e : run()) {
            Number n = (Number) Store.follow(path, e);
            if (n == null) continue;
            boolean whole = !(n instanceof Double || n instanceof Float);
            if (max == null || (whole ? n.longValue() > max.longValue() : n.doubleValue() > max.doubleValue())) {
                max = whole ? (Number) n.longValue() : (Number) n.doubleValue();
            }
        }
        return max;
    }
}
