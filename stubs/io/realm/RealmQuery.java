// Stand-in for Realm Java (io.realm): Realm's native core cannot load on this JVM. Only the members the app calls.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;

/**
 * A query over the objects of one class. Conditions are joined by "and" unless or() stands between
 * them ("and" binds tighter); not() negates the next condition or group. Field names are the stored
 * names, and a dotted name follows links and lists (any element may match).
 */
public class RealmQuery<E> {
    private final Supplier<List<Object>> source;
    final RealmStore store;
    final Realm realm;
    final Class<?> type;
    private final List<Group> groups = new ArrayList<>();
    private boolean negateNext;
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private String distinctField;
    private long limit = -1;

    private static final class Group implements Predicate<Object> {
        final List<List<Predicate<Object>>> anyOf = new ArrayList<>();

        Group() {
            anyOf.add(new ArrayList<>());
        }

        @Override
        public boolean test(Object obj) {
            for (List<Predicate<Object>> all : anyOf) {
                boolean match = true;
                for (Predicate<Object> p : all) {
                    if (!p.test(obj)) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    return true;
                }
            }
            return false;
        }
    }

    RealmQuery(RealmStore store, Realm realm, Class<?> type) {
        this(() -> store.rows(type), store, realm, type);
    }

    RealmQuery(Supplier<List<Object>> source, RealmStore store, Realm realm, Class<?> type) {
        this.source = source;
        this.store = store;
        this.realm = realm;
        this.type = type;
        groups.add(new Group());
    }

    RealmQuery<E> copy(Supplier<List<Object>> newSource) {
        RealmQuery<E> query = new RealmQuery<>(newSource == null ? source : newSource, store, realm, type);
        query.groups.clear();
        query.groups.addAll(groups);
        query.sortFields.addAll(sortFields);
        query.sortOrders.addAll(sortOrders);
        query.distinctField = distinctField;
        query.limit = limit;
        return query;
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        Predicate<Object> p = negateNext ? condition.negate() : condition;
        negateNext = false;
        List<List<Predicate<Object>>> anyOf = groups.get(groups.size() - 1).anyOf;
        anyOf.get(anyOf.size() - 1).add(p);
        return this;
    }

    // The leaf values that a (dotted) field name reaches from obj; lists are opened.
    static List<Object> values(Object obj, String path) {
        List<Object> current = new ArrayList<>();
        current.add(obj);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    continue;
                }
                Object value = ModelInfo.value(o, name);
                if (value instanceof List) {
                    next.addAll((List<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    private RealmQuery<E> anyValue(String field, Predicate<Object> test) {
        return add(obj -> {
            for (Object v : values(obj, field)) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        });
    }

    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static boolean same(Object a, Object b, Case casing) {
        if (a instanceof String && b instanceof String && casing == Case.INSENSITIVE) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return Objects.equals(a, b);
    }

    // equalTo / notEqualTo
    public RealmQuery<E> equalTo(String field, String value) {
        return equalTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return anyValue(field, v -> same(v, value, casing));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return anyValue(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return anyValue(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return anyValue(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Date value) {
        return anyValue(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return not().equalTo(field, value);
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return not().equalTo(field, value);
    }

    public RealmQuery<E> notEqualTo(String field, Long value) {
        return not().equalTo(field, value);
    }

    public RealmQuery<E> notEqualTo(String field, Boolean value) {
        return not().equalTo(field, value);
    }

    // in: an empty array matches nothing
    public RealmQuery<E> in(String field, String[] values) {
        return in(field, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String field, String[] values, Case casing) {
        return inValues(field, values, casing);
    }

    public RealmQuery<E> in(String field, Integer[] values) {
        return inValues(field, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String field, Long[] values) {
        return inValues(field, values, Case.SENSITIVE);
    }

    private RealmQuery<E> inValues(String field, Object[] values, Case casing) {
        List<Object> wanted = Arrays.asList(values);
        if (casing == Case.SENSITIVE) {
            Set<Object> set = new HashSet<>(wanted);
            boolean numbers = !wanted.isEmpty() && wanted.get(0) instanceof Number;
            if (!numbers) {
                return anyValue(field, set::contains);
            }
        }
        return anyValue(field, v -> {
            for (Object w : wanted) {
                if (same(v, w, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> isNull(String field) {
        return add(obj -> {
            for (Object v : values(obj, field)) {
                if (v == null) {
                    return true;
                }
            }
            return values(obj, field).isEmpty() && field.contains(".");
        });
    }

    public RealmQuery<E> isNotNull(String field) {
        return not().isNull(field);
    }

    // Empty: a null or "" string, or an empty list.
    public RealmQuery<E> isEmpty(String field) {
        return add(obj -> {
            int dot = field.lastIndexOf('.');
            List<Object> owners = dot < 0 ? java.util.Collections.singletonList(obj) : values(obj, field.substring(0, dot));
            String last = field.substring(dot + 1);
            for (Object owner : owners) {
                Object v = owner == null ? null : ModelInfo.value(owner, last);
                if (v == null || "".equals(v) || (v instanceof Collection && ((Collection<?>) v).isEmpty())) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> isNotEmpty(String field) {
        return not().isEmpty(field);
    }

    public RealmQuery<E> contains(String field, String value) {
        return contains(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return anyValue(field, v -> v instanceof String && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : ((String) v).contains(value)));
    }

    public RealmQuery<E> beginsWith(String field, String value) {
        return anyValue(field, v -> v instanceof String && ((String) v).startsWith(value));
    }

    // like: * is any run of characters, ? one character.
    public RealmQuery<E> like(String field, String value) {
        return like(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> like(String field, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        Pattern pattern = Pattern.compile(regex.toString(), Pattern.DOTALL | (casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0));
        return anyValue(field, v -> v instanceof String && pattern.matcher((String) v).matches());
    }

    public RealmQuery<E> greaterThan(String field, long value) {
        return anyValue(field, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThan(String field, int value) {
        return greaterThan(field, (long) value);
    }

    public RealmQuery<E> greaterThan(String field, Date value) {
        return anyValue(field, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, long value) {
        return anyValue(field, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String field, long value) {
        return anyValue(field, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThan(String field, int value) {
        return lessThan(field, (long) value);
    }

    public RealmQuery<E> lessThan(String field, Date value) {
        return anyValue(field, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, long value) {
        return anyValue(field, v -> v != null && compare(v, value) <= 0);
    }

    // The objects whose (list or link) field holds target; backs @LinkingObjects.
    RealmQuery<E> linkedTo(String field, Object target) {
        return add(obj -> {
            Object v = ModelInfo.value(obj, field);
            if (v instanceof List) {
                for (Object item : (List<?>) v) {
                    if (item == target) {
                        return true;
                    }
                }
                return false;
            }
            return v == target;
        });
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> or() {
        groups.get(groups.size() - 1).anyOf.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> beginGroup() {
        Group group = new Group();
        add(group);
        groups.add(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without beginGroup()");
        }
        groups.remove(groups.size() - 1);
        return this;
    }

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort order) {
        sortFields.add(field);
        sortOrders.add(order);
        return this;
    }

    public RealmQuery<E> sort(String field1, Sort order1, String field2, Sort order2) {
        return sort(field1, order1).sort(field2, order2);
    }

    public RealmQuery<E> sort(String[] fields, Sort[] orders) {
        for (int i = 0; i < fields.length; i++) {
            sort(fields[i], orders[i]);
        }
        return this;
    }

    public RealmQuery<E> distinct(String field) {
        distinctField = field;
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only limits >= 1 are allowed.");
        }
        this.limit = limit;
        return this;
    }

    /** Runs the query now. */
    List<Object> evaluate() {
        // Distinct, then sort, then limit are always applied in that order, whatever order they
        // were called in. Real Realm applies them in call order, so a limit called before a sort
        // there sorts only the rows kept by the limit.
        Group root = groups.get(0);
        List<Object> out = new ArrayList<>();
        for (Object obj : source.get()) {
            if (root.test(obj)) {
                out.add(obj);
            }
        }
        if (distinctField != null) {
            Set<Object> seen = new HashSet<>();
            out.removeIf(obj -> !seen.add(ModelInfo.value(obj, distinctField)));
        }
        if (!sortFields.isEmpty()) {
            Comparator<Object> comparator = (a, b) -> 0;
            for (int i = 0; i < sortFields.size(); i++) {
                String field = sortFields.get(i);
                Comparator<Object> byField = (a, b) -> compare(ModelInfo.value(a, field), ModelInfo.value(b, field));
                comparator = comparator.thenComparing(sortOrders.get(i) == Sort.DESCENDING ? byField.reversed() : byField);
            }
            out.sort(comparator);
        }
        if (limit > 0 && out.size() > limit) {
            out = new ArrayList<>(out.subList(0, (int) limit));
        }
        return out;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public RealmResults<E> findAllAsync() {
        // This returns exactly what findAll returns. Real Realm returns results that are not
        // loaded yet and are filled in later by a background query.
        return findAll();
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        List<Object> all = evaluate();
        return all.isEmpty() ? null : (E) all.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    public Number max(String field) {
        Object best = null;
        for (Object obj : evaluate()) {
            Object v = ModelInfo.value(obj, field);
            if (v != null && (best == null || compare(v, best) > 0)) {
                best = v;
            }
        }
        return (Number) best;
    }

    public Number min(String field) {
        Object best = null;
        for (Object obj : evaluate()) {
            Object v = ModelInfo.value(obj, field);
            if (v != null && (best == null || compare(v, best) < 0)) {
                best = v;
            }
        }
        return (Number) best;
    }

    public Number sum(String field) {
        double sum = 0;
        boolean floating = false;
        for (Object obj : evaluate()) {
            Object v = ModelInfo.value(obj, field);
            // Values that are not numbers are skipped, so summing a text field gives 0. Real Realm
            // throws IllegalArgumentException for a field that is not a number type.
            if (v instanceof Number) {
                sum += ((Number) v).doubleValue();
                floating |= v instanceof Double || v instanceof Float;
            }
        }
        return floating ? (Number) sum : (Number) (long) sum;
    }
}
